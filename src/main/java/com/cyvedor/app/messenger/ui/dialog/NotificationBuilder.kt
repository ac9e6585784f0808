/*
 * Posts the single incoming-call notification. On API 26+ it first creates a high-importance
 * channel with the ringtone and vibration, if that channel is missing. The content tap, the
 * full-screen intent and Accept all share one activity PendingIntent; Decline uses a broadcast
 * PendingIntent. Every call uses the same notification id. A new call therefore replaces the one
 * already shown, and closeNotification removes it no matter which chat it was for.
 */
package com.cyvedor.app.messenger.ui.dialog

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.cyvedor.app.R
import com.cyvedor.app.messenger.ApplicationActivityMessenger
import com.cyvedor.app.messenger.call.service.CallBroadcastReceiver
import com.cyvedor.app.messenger.call.service.CallState

/**
 * The ringing notification of an incoming call. Tapping it (or Accept, or the full-screen intent)
 * opens ApplicationActivityMessenger on VideoCallFragment for the chat; Decline sends the
 * "decline" broadcast to CallBroadcastReceiver, which closes it again.
 */
object NotificationBuilder {

    /**
     * On Android O+, a channel's sound, vibration and importance can no longer be changed by code
     * once the channel exists. Later edits to the setup below only reach channels created under a
     * new id.
     */
    const val CALL_CHANNEL_ID = "messenger_call_channel"
    /**
     * A single id means at most one call notification can be shown at a time.
     */
    const val CALL_NOTIFICATION_ID = 7301
    /**
     * Passed to setTimeoutAfter, so the notification is removed after 60 s if nothing else closes
     * it.
     */
    private const val TIMEOUT_MS = 60_000L

    /**
     * @param firebaseMode true when the call came by push (the call screen then accepts at once
     * through CallBroadcastReceiver); false when it came through the open socket (the call screen
     * shows the incoming-call state and waits for Join).
     */
    fun showCallNotificationWithSound(
        context: Context,
        smallIcon: Int,
        largeIcon: Bitmap?,
        title: String,
        body: String?,
        chatId: Int,
        firebaseMode: Boolean
    ) {
        // Without a NotificationManager nothing is posted.
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        val ringtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        // Below API 26 there are no channels. The per-notification priority, sound and vibration
        // set on the builder apply instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CALL_CHANNEL_ID) == null) {
            val channel = NotificationChannel(
                CALL_CHANNEL_ID,
                context.getString(R.string.msgr_call_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.setSound(
                ringtone,
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            channel.enableVibration(true)
            // Starts at once, vibrates 800 ms, pauses 600 ms, then vibrates 800 ms again.
            channel.vibrationPattern = longArrayOf(0, 800, 600, 800)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            manager.createNotificationChannel(channel)
        }

        val openCall = Intent(context, ApplicationActivityMessenger::class.java).apply {
            putExtra("default_fragment", "VideoCallFragment")
            putExtra("chat_id", chatId)
            putExtra("firebase_mode", firebaseMode)
            // Always the opposite of firebase_mode: socket calls are marked as opened from the
            // full-screen intent.
            putExtra("from_full_screen_intent", !firebaseMode)
            // With SINGLE_TOP, an activity already on top receives the intent through onNewIntent
            // instead of a new instance being started.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        // The fixed request code with UPDATE_CURRENT means each new call overwrites the extras of
        // the same PendingIntent. The chat_id and mode of the latest call therefore win.
        val openPending = PendingIntent.getActivity(
            context, 7302, openCall, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // The "decline" extra carries CallState.CONTACT_DECLINE_CALL, together with the chat id,
        // to CallBroadcastReceiver.
        val decline = Intent(context, CallBroadcastReceiver::class.java).apply {
            putExtra("decline", CallState.CONTACT_DECLINE_CALL)
            putExtra("chat_id", chatId)
        }
        val declinePending = PendingIntent.getBroadcast(
            context, 7303, decline, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // The priority, sound and vibration set here are for API levels below 26; on newer levels
        // the channel's settings apply.
        val builder = NotificationCompat.Builder(context, CALL_CHANNEL_ID)
            .setSmallIcon(smallIcon)
            .setContentTitle(title)
            .setContentText(body ?: context.getString(R.string.msgr_incoming_call))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOngoing(true)
            .setAutoCancel(true)
            .setSound(ringtone)
            .setVibrate(longArrayOf(0, 800, 600, 800))
            .setTimeoutAfter(TIMEOUT_MS)
            .setContentIntent(openPending)
            .setFullScreenIntent(openPending, true)
            .addAction(R.drawable.ic_call, context.getString(R.string.msgr_call_accept), openPending)
            .addAction(R.drawable.ic_close, context.getString(R.string.msgr_call_decline), declinePending)
        // The large icon is optional; without it only the small icon is shown.
        if (largeIcon != null) builder.setLargeIcon(largeIcon)

        val notification = builder.build()
        // Rings until answered, declined or timed out.
        notification.flags = notification.flags or Notification.FLAG_INSISTENT
        // A SecurityException from notify is swallowed, so a refused permission never reaches the
        // caller.
        try {
            manager.notify(CALL_NOTIFICATION_ID, notification)
        } catch (e: SecurityException) {
            // POST_NOTIFICATIONS not granted (API 33+): nothing is shown.
        }
    }

    /** Removes the call notification (which also stops its ringing). */
    fun closeNotification(context: Context?) {
        // A null context or a missing service makes this a no-op.
        val manager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        manager.cancel(CALL_NOTIFICATION_ID)
    }
}
