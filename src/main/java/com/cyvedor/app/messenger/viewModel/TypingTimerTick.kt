/*
 * Tick callback for a timer that takes a millisecond value and ignores it.
 */
package com.cyvedor.app.messenger.viewModel

internal object TypingTimerTick : (Long) -> Unit {
	override fun invoke(millis: Long) {
		// Nothing to do on each tick; only the finish matters.
	}
}
