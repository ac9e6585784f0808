/*
 * Decodes a dialog pushed as a JSON string, stores it in the background, and shows a notification
 * for its last message.
 */
package com.cyvedor.app.messenger.services

import com.google.gson.Gson
import com.cyvedor.app.App
import com.cyvedor.app.messenger.model.remote.domain.DialogResponseStruct
import com.cyvedor.app.messenger.ui.dialog.NotificationCollection

import kotlinx.coroutines.launch

import org.koin.core.context.GlobalContext

internal fun handleReceivedDialog(arg: String, myId: Int?) {
    val dialog = GlobalContext.get().get<Gson>().fromJson(arg, DialogResponseStruct::class.java)
    // Launched without waiting, so the notification below can appear before the save finishes.
    MessengerPushHandler.scope.launch { saveDialogAction(dialog) }
    val message = dialog.lastMessage

    // Only notify about messages sent by someone else
    if (message?.sender_user_id != myId) {
        dialog.lastMessage?.run { NotificationCollection.showNewMessageNotification(App.instance, this) }
    }
}
