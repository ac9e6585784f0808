/*
 * Removes a chat's stored messages and its dialog, posts the chat id on FireCenter.deleteDialog,
 * and signals a close when that chat is the current one.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.notificationCenter.FireCenter
import kotlinx.coroutines.CoroutineScope

internal class DeleteChatAndNotify(
    private val viewModel: BottomViewModel,
    private val chatId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.messageRepository.deleteMessageByChatId(chatId)
        viewModel.dialogRepository.deleteDialogByChatId(chatId)
        FireCenter.deleteDialog.postValue(chatId)
        // Checked after the deletes, so chatClosed is posted only when the removed chat matches
        // currentChatId.
        if (viewModel.messageRepository.currentChatId.value == chatId) {
            FireCenter.chatClosed.postValue(Unit)
        }
    }
}
