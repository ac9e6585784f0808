/*
 * Removes a chat's messages and dialog for an id given as text. It posts no deleteDialog event.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.notificationCenter.FireCenter
import kotlinx.coroutines.CoroutineScope

internal class DeleteChatByStringId(
    private val viewModel: BottomViewModel,
    private val chatId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // toInt runs before any delete, so an id such as "42" becomes 42, while a non-numeric id
        // throws NumberFormatException and nothing is removed.
        viewModel.messageRepository.deleteMessageByChatId(chatId.toInt())
        viewModel.dialogRepository.deleteDialogByChatId(chatId.toInt())
        if (viewModel.messageRepository.currentChatId.value == chatId.toInt()) {
            FireCenter.chatClosed.postValue(Unit)
        }
    }
}
