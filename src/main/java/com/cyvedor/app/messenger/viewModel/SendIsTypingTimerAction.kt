/*
 * Timer callback that, while the chat box holds non-blank text, sends an is-typing action and
 * starts sendIsTypingTimer again.
 */
package com.cyvedor.app.messenger.viewModel

    internal class SendIsTypingTimerAction(private val model: ChatViewModel) : () -> Unit {
        override operator fun invoke() {
            if (!model.chatBoxContent.value.isNullOrBlank()) {
                model.sendIsTypingAction()

                model.sendIsTypingTimer.start()
            }

        }

    }
