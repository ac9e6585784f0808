/*
 * Stores an incoming message through the view model's message repository and posts no FireCenter
 * event, unlike the deletion handlers.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.model.remote.domain.MessageResponseStruct
import kotlinx.coroutines.CoroutineScope

internal class SaveIncomingMessage(
    private val viewModel: BottomViewModel,
    private val message: MessageResponseStruct,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.messageRepository.saveMessage(message)
    }
}
