/*
 * Same cleanup as deleteChatAndNotify but for a textual id, and without posting a deleteDialog
 * event.
 */
package com.cyvedor.app.messenger.services

import com.cyvedor.app.messenger.notificationCenter.FireCenter

suspend fun deleteChatByStringId(chatId: String) {
    // toInt throws on non-numeric text before anything is deleted.
    MessengerPushHandler.messageRepository.deleteMessageByChatId(chatId.toInt())
    MessengerPushHandler.dialogRepository.deleteDialogByChatId(chatId.toInt())
    val chatIdCurrent = MessengerPushHandler.messageRepository.currentChatId.value
    if (chatIdCurrent != null && chatIdCurrent == chatId.toInt()) {
        FireCenter.chatClosed.postValue(Unit)
    }
}
