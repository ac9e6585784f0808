/*
 * Handles each incoming message the same way. It is skipped when its chat is open on screen.
 * Otherwise the code makes sure the channel exists and builds a summary line and a title, each
 * with a string fallback. The line is appended to that chat's in-memory list, capped at MAX_LINES,
 * and an InboxStyle notification is posted under a per-chat id, so newer messages replace the
 * chat's older notification. The per-chat lists are shared state, touched only inside
 * synchronized(linesByChat). clearChat drops the list together with the notification.
 */
package com.cyvedor.app.messenger.ui.dialog

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.cyvedor.app.R
import com.cyvedor.app.messenger.ApplicationActivityMessenger
import com.cyvedor.app.messenger.model.remote.domain.MessageResponseStruct
import com.cyvedor.app.messenger.model.repository.DialogRepository
import com.cyvedor.app.messenger.model.repository.MessageRepository
import org.koin.core.context.GlobalContext

/**
 * Notifications for incoming chat messages: one notification per chat listing its latest lines.
 * Tapping it opens ApplicationActivityMessenger on ChatFragment for that chat. Nothing is shown for
 * the chat that is open on screen.
 */
object NotificationCollection {

    /**
     * This channel is created with the default sound and vibration at high importance.
     */
    const val MESSAGE_CHANNEL_ID = "messenger_message_channel"
    /**
     * The notification id and the PendingIntent request code are this base plus the chat id; chat
     * 42 gives 8042.
     */
    private const val NOTIFICATION_ID_BASE = 8000
    /**
     * When a seventh line arrives, the oldest one is dropped, so the inbox shows at most six
     * lines.
     */
    private const val MAX_LINES = 6

    /** Lines already shown per chat id; cleared with [clearChat]. */
    private val linesByChat = HashMap<Int, ArrayList<String>>()

    fun showNewMessageNotification(context: Context, message: MessageResponseStruct) {
        // A message without a chat id produces no notification.
        val chatId = message.chat_id ?: return
        // A skipped message is not added to the chat's lines either.
        if (isChatOnScreen(chatId)) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(MESSAGE_CHANNEL_ID) == null) {
            manager.createNotificationChannel(
                NotificationChannel(
                    MESSAGE_CHANNEL_ID,
                    context.getString(R.string.msgr_message_channel_name),
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }

        // Falls back to the "new message" string when the summary throws, returns null or is
        // blank.
        val summary = try {
            DialogRepository.getMessageSummary(message)
        } catch (e: Exception) {
            null
        }?.takeIf { it.isNotBlank() } ?: context.getString(R.string.msgr_new_message)
        // The app name is used when the chat's title cannot be found.
        val title = chatTitle(chatId) ?: context.getString(R.string.app_name)

        // The copy is made inside the lock, so the style below is built from a snapshot that other
        // threads cannot change.
        val lines = synchronized(linesByChat) {
            val list = linesByChat.getOrPut(chatId) { ArrayList() }
            list.add(summary)
            while (list.size > MAX_LINES) list.removeAt(0)
            ArrayList(list)
        }
        // The expanded view shows the stored lines; the collapsed view shows only the latest
        // summary.
        val style = NotificationCompat.InboxStyle().setBigContentTitle(title)
        lines.forEach { style.addLine(it) }

        val open = Intent(context, ApplicationActivityMessenger::class.java).apply {
            putExtra("default_fragment", "ChatFragment")
            putExtra("chat_id", chatId)
            putExtra("message_id", message.id)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        // A per-chat request code keeps each chat's PendingIntent separate. UPDATE_CURRENT
        // refreshes its message_id to the newest message.
        val pending = PendingIntent.getActivity(
            context, NOTIFICATION_ID_BASE + chatId, open,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // setNumber gets the number of lines kept, so it stops rising at six.
        val notification = NotificationCompat.Builder(context, MESSAGE_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(summary)
            .setStyle(style)
            .setNumber(lines.size)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pending)
            .setWhen(message.createdAtSender ?: System.currentTimeMillis())
            .setShowWhen(true)
            .build()
        // A SecurityException is swallowed; the line is still stored for the next post.
        try {
            manager.notify(NOTIFICATION_ID_BASE + chatId, notification)
        } catch (e: SecurityException) {
            // POST_NOTIFICATIONS not granted (API 33+).
        }
    }

    /** Removes the notification of [chatId] and forgets its lines (e.g. when the chat is opened). */
    fun clearChat(context: Context?, chatId: Int) {
        // The lines are dropped even when the context is null and the notification cannot be
        // cancelled.
        synchronized(linesByChat) { linesByChat.remove(chatId) }
        (context?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
            ?.cancel(NOTIFICATION_ID_BASE + chatId)
    }

    /**
     * Any exception, for example when the dependency container is not running, counts as "not on
     * screen", so the notification is shown.
     */
    private fun isChatOnScreen(chatId: Int): Boolean = try {
        ApplicationActivityMessenger.isActivityStarted &&
                GlobalContext.get().get<MessageRepository>().currentChatId.value == chatId
    } catch (e: Exception) {
        false
    }

    /** The chat's name from the local dialogs; null when unknown or Realm is not usable on this thread. */
    private fun chatTitle(chatId: Int): String? = try {
        // A blank title is treated the same as a missing one.
        GlobalContext.get().get<DialogRepository>().provideChatFragmentTitle(chatId)?.takeIf { it.isNotBlank() }
    } catch (e: Exception) {
        null
    }
}
