/*
 * Removes a chat's messages and dialog, posts its id to deleteDialog, and signals chatClosed only
 * when that chat is the currently open one.
 */
package com.cyvedor.app.messenger.services

import com.cyvedor.app.messenger.notificationCenter.FireCenter

suspend fun deleteChatAndNotify(chatId: Int) {
    MessengerPushHandler.messageRepository.deleteMessageByChatId(chatId)
    MessengerPushHandler.dialogRepository.deleteDialogByChatId(chatId)
    FireCenter.deleteDialog.postValue(chatId)
    val chatIdCurrent = MessengerPushHandler.messageRepository.currentChatId.value
    if (chatIdCurrent != null && chatIdCurrent == chatId) {
        FireCenter.chatClosed.postValue(Unit)
    }
}
