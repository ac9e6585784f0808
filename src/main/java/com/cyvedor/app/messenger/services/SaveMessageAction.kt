/*
 * Saves the message unconditionally, unlike the saveMessageIfNotExist path used for last messages.
 */
package com.cyvedor.app.messenger.services

import com.cyvedor.app.messenger.model.remote.domain.MessageResponseStruct

suspend fun saveMessageAction(message: MessageResponseStruct) {
    MessengerPushHandler.messageRepository.saveMessage(message)
}
