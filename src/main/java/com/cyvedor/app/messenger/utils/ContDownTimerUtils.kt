/*
 * Adapts Android's CountDownTimer to lambdas: each tick passes the remaining milliseconds to
 * onPulse, and finishing calls end.
 */
package com.cyvedor.app.messenger.utils

import android.os.CountDownTimer

/**
 * A utility class for countdown timer
 */

class ContDownTimerUtils(
    millis: Long,
    countDownInterval: Long,
    val onPulse: (Long) -> Unit,
    val end: () -> Unit,
) : CountDownTimer(millis, countDownInterval) {

    /**
     * This stays false until the first onTick runs, and stop() clears it without calling end.
     */
    var isRunning = false

    override fun onTick(millisUntil: Long) {
        isRunning = true
        onPulse(millisUntil)
    }

    override fun onFinish() {
        isRunning = false
        end()
    }

    fun stop() {
        isRunning = false
        cancel()
    }
}
