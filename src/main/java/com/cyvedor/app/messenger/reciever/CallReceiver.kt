/*
 * Keeps one process-wide flag, isPhoneRinging, in step with the PhoneCallReceiver callbacks.
 * Incoming ringing, answered calls and outgoing calls set it true, and ended or missed calls set
 * it false. So true means any call is under way, not only ringing.
 */
package com.cyvedor.app.messenger.reciever

import android.content.Context
import java.util.Date

class CallReceiver : PhoneCallReceiver() {
    override fun onIncomingCallReceived(
        ctx: Context?,
        number: String?,
        start: Date?
    ) {
        isPhoneRinging = true
    }

    override fun onIncomingCallAnswered(
        ctx: Context?,
        number: String?,
        start: Date?
    ) {
        isPhoneRinging = true
    }

    override fun onIncomingCallEnded(
        ctx: Context?,
        number: String?,
        start: Date?,
        end: Date?
    ) {
        isPhoneRinging = false
    }

    override fun onOutgoingCallStarted(
        ctx: Context?,
        number: String?,
        start: Date?
    ) {
        isPhoneRinging = true
    }

    override fun onOutgoingCallEnded(
        ctx: Context?,
        number: String?,
        start: Date?,
        end: Date?
    ) {
        isPhoneRinging = false
    }

    override fun onMissedCall(
        ctx: Context?,
        number: String?,
        start: Date?
    ) {
        isPhoneRinging = false
    }

    companion object {
        @JvmStatic
        var isPhoneRinging = false
    }
}
