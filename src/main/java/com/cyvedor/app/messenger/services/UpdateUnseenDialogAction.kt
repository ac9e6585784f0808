package com.cyvedor.app.messenger.services

import com.cyvedor.app.messenger.model.remote.domain.MessageResponseStruct

internal fun updateUnseenDialogAction(message: MessageResponseStruct) {
	FirebaseService.dialogRepository.updateUnseenDialog(message, FirebaseService.messageRepository.currentChatId.value)
}
