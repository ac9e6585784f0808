/*
 * Same cleanup as deleteChatAndNotify but for a textual id, and without posting a deleteDialog
 * event.
 */
package com.cyvedor.app.messenger.services

import com.cyvedor.app.messenger.notificationCenter.FireCenter

suspend fun deleteChatByStringId(chatId: String) {
    // toInt throws on non-numeric text before anything is deleted.
    FirebaseService.messageRepository.deleteMessageByChatId(chatId.toInt())
    FirebaseService.dialogRepository.deleteDialogByChatId(chatId.toInt())
    val chatIdCurrent = FirebaseService.messageRepository.currentChatId.value
    if (chatIdCurrent != null && chatIdCurrent == chatId.toInt()) {
        FireCenter.chatClosed.postValue(Unit)
    }
}
