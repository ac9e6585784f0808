package com.cyvedor.app.messenger.services

import com.cyvedor.app.messenger.model.remote.domain.MessageResponseStruct

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// The message is saved before the unseen dialog state is updated.
internal suspend fun CoroutineScope.processReceivedMessage(message: MessageResponseStruct) {
    async { saveMessageAction(message) }.await()
    async { updateUnseenDialogAction(message) }.await()
}
