/*
 * Callback for timer ticks that ignores the tick value and does nothing.
 */
package com.cyvedor.app.messenger.viewModel

internal object  SendIsTypingTimerTick : (Long) -> Unit  {
    override  fun invoke(p1: Long) {
    }
}
