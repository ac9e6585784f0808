/*
 * Updates unseen dialog state for a message, given the chat id currently open.
 */
package com.cyvedor.app.messenger.services

import com.cyvedor.app.messenger.model.remote.domain.MessageResponseStruct

internal fun updateUnseenDialogAction(message: MessageResponseStruct) {
	MessengerPushHandler.dialogRepository.updateUnseenDialog(message, MessengerPushHandler.messageRepository.currentChatId.value)
}
