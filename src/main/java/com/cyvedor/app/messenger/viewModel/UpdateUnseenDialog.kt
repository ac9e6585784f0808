/*
 * Forwards an incoming message with the current chat id to dialogRepository.updateUnseenDialog.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.model.remote.domain.MessageResponseStruct
import kotlinx.coroutines.CoroutineScope

internal class UpdateUnseenDialog(
    private val viewModel: BottomViewModel,
    private val message: MessageResponseStruct,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // currentChatId.value is read when invoke runs, not when this object is built, so it
        // reflects the chat current at that moment.
        viewModel.dialogRepository.updateUnseenDialog(message, viewModel.messageRepository.currentChatId.value)
    }
}
