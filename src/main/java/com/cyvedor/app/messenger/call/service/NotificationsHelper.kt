/*
 * Builds a notification channel and a call notification that offers a decline action. Both methods
 * use the same channel ID, so createNotificationChannel should run before the notification is
 * posted on devices that have channels. Tapping decline sends a broadcast to CallBroadcastReceiver
 * with CallState.CONTACT_DECLINE_CALL stored under the "decline" extra.
 */
package com.cyvedor.app.messenger.call.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat

import com.cyvedor.app.R

object NotificationsHelper {
	/**
	 * The channel is created under this ID, and every notification built here is posted under it.
	 */
	private const val NOTIFICATION_CHANNEL_ID = "general_notification_channel"

	fun createNotificationChannel(
		context: Context
	) {
		val notificationManager =
			context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
		// Creating a channel that already exists with the same values does nothing, so repeated
		// calls are harmless.
		notificationManager.createNotificationChannel(
			NotificationChannel(
				NOTIFICATION_CHANNEL_ID,
				context.getString(
					R.string.app_name
				),
				NotificationManager.IMPORTANCE_DEFAULT
			)
		)
	}

	fun buildNotification(
		context: Context,
	): Notification {
		// Build intent of the Broadcast.
		val intent = Intent(context, CallBroadcastReceiver::class.java)
		intent.putExtra("decline", CallState.CONTACT_DECLINE_CALL)

		// Request code 123 and an equal intent return the same PendingIntent each time this method
		// runs. FLAG_IMMUTABLE keeps receivers from altering the extra.
		val pendingIntentDecline =
			PendingIntent.getBroadcast(context, 123, intent, PendingIntent.FLAG_IMMUTABLE)

		// Build Action
		val actionDecline: NotificationCompat.Action = NotificationCompat.Action.Builder(
			IconCompat.createWithResource(context, R.drawable.ic_call),
			"decline",
			pendingIntentDecline,
		).build()

		return NotificationCompat
			.Builder(
				context,
				NOTIFICATION_CHANNEL_ID
			)
			.setContentTitle(
				context.getString(
					R.string.app_name
				)
			)
			.setContentText(
				context.getString(
					R.string.app_name
				)
			)
			.setSmallIcon(R.drawable.ic_call)
			.addAction(actionDecline)
			.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_DEFAULT)
			.build()
	}
}
