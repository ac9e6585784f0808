package com.cyvedor.app.messenger.reciever

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import java.util.Date

/**
 * Turns the phone-state broadcasts (PHONE_STATE: RINGING / OFFHOOK / IDLE) into call events.
 * RINGING starts an incoming call, OFFHOOK after RINGING answers it, OFFHOOK without RINGING is
 * an outgoing call, IDLE ends whichever call was going on (right after RINGING: a missed call).
 * Manifest receivers get a new instance per broadcast, so the state is kept per process.
 * The number is only present with READ_CALL_LOG (incoming) or NEW_OUTGOING_CALL (outgoing).
 */
abstract class PhoneCallReceiver : BroadcastReceiver() {

    @Suppress("DEPRECATION") // NEW_OUTGOING_CALL and EXTRA_INCOMING_NUMBER: still sent, no replacement for a receiver
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_NEW_OUTGOING_CALL -> savedNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER)

            TelephonyManager.ACTION_PHONE_STATE_CHANGED -> {
                val state = when (intent.getStringExtra(TelephonyManager.EXTRA_STATE)) {
                    TelephonyManager.EXTRA_STATE_RINGING -> TelephonyManager.CALL_STATE_RINGING
                    TelephonyManager.EXTRA_STATE_OFFHOOK -> TelephonyManager.CALL_STATE_OFFHOOK
                    TelephonyManager.EXTRA_STATE_IDLE -> TelephonyManager.CALL_STATE_IDLE
                    else -> return
                }
                val number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
                onCallStateChanged(context, state, number)
            }
        }
    }

    protected abstract fun onIncomingCallReceived(ctx: Context?, number: String?, start: Date?)

    protected abstract fun onIncomingCallAnswered(ctx: Context?, number: String?, start: Date?)

    protected abstract fun onIncomingCallEnded(ctx: Context?, number: String?, start: Date?, end: Date?)

    protected abstract fun onOutgoingCallStarted(ctx: Context?, number: String?, start: Date?)

    protected abstract fun onOutgoingCallEnded(ctx: Context?, number: String?, start: Date?, end: Date?)

    protected abstract fun onMissedCall(ctx: Context?, number: String?, start: Date?)

    private fun onCallStateChanged(context: Context?, state: Int, number: String?) {
        // Since Android 9 each change may come twice (with and without the number).
        if (number != null) savedNumber = number
        if (state == lastState) return
        when (state) {
            TelephonyManager.CALL_STATE_RINGING -> {
                isIncoming = true
                callStartTime = Date()
                onIncomingCallReceived(context, savedNumber, callStartTime)
            }

            TelephonyManager.CALL_STATE_OFFHOOK -> {
                callStartTime = Date()
                if (lastState == TelephonyManager.CALL_STATE_RINGING) {
                    isIncoming = true
                    onIncomingCallAnswered(context, savedNumber, callStartTime)
                } else {
                    isIncoming = false
                    onOutgoingCallStarted(context, savedNumber, callStartTime)
                }
            }

            TelephonyManager.CALL_STATE_IDLE -> when {
                lastState == TelephonyManager.CALL_STATE_RINGING -> onMissedCall(context, savedNumber, callStartTime)
                isIncoming -> onIncomingCallEnded(context, savedNumber, callStartTime, Date())
                else -> onOutgoingCallEnded(context, savedNumber, callStartTime, Date())
            }
        }
        lastState = state
        if (state == TelephonyManager.CALL_STATE_IDLE) savedNumber = null
    }

    companion object {
        private var lastState = TelephonyManager.CALL_STATE_IDLE
        private var callStartTime: Date? = null
        private var isIncoming = false
        private var savedNumber: String? = null
    }
}
