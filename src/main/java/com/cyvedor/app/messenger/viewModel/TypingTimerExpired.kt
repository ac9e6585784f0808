/*
 * Timer finish callback that tells the given ChatViewModel the user's status changed.
 */
package com.cyvedor.app.messenger.viewModel

internal class TypingTimerExpired(private val model: ChatViewModel) : () -> Unit {
	override fun invoke() {
		model.userStatusChanged()
	}
}
