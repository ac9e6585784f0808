/*
 * Handles a dialog modification by deleting the removed message and announcing it. It then saves
 * the supplied last message as the dialog's newest.
 */
package com.cyvedor.app.messenger.services

import com.google.gson.Gson
import com.cyvedor.app.messenger.model.remote.domain.MessageResponseStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.ModifyDialogActionStruct
import com.cyvedor.app.messenger.notificationCenter.FireCenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import org.koin.core.context.GlobalContext

suspend fun CoroutineScope.handleModifyDialog(action: ModifyDialogActionStruct) {
    MessengerPushHandler.messageRepository.deleteMessage(action.deletedMessageServerId)
    FireCenter.deleteMessage.postValue(action.deletedMessageServerId)
    val gson: Gson = GlobalContext.get().get()
    // A JSON round trip converts lastMessage, whatever its declared type, into a
    // MessageResponseStruct.
    val messageResponse = gson.fromJson(Gson().toJson(action.lastMessage), MessageResponseStruct::class.java)
    val lastMessageAsync = this.async { saveLastMessageAndUpdate(messageResponse) }
    // Awaiting suspends until the save completes and rethrows any failure from it.
    lastMessageAsync.await()
}
