/*
 * Stores the incoming message only if absent and sets the stored result as the dialog's last
 * message. It then posts the incoming message to updateDialog.
 */
package com.cyvedor.app.messenger.services

import com.cyvedor.app.messenger.model.remote.domain.MessageResponseStruct
import com.cyvedor.app.messenger.notificationCenter.FireCenter

suspend fun saveLastMessageAndUpdate(lastMessage: MessageResponseStruct) {
    val message = MessengerPushHandler.messageRepository.saveMessageIfNotExist(lastMessage)
    MessengerPushHandler.dialogRepository.setLastMessage(message)
    FireCenter.updateDialog.postValue(lastMessage)
}
