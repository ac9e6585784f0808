/*
 * Deletes one stored message by id, then posts that same id on FireCenter.deleteMessage for
 * observers.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.notificationCenter.FireCenter
import kotlinx.coroutines.CoroutineScope

internal class DeleteMessageAndNotify(
    private val viewModel: BottomViewModel,
    private val messageId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.messageRepository.deleteMessage(messageId)
        FireCenter.deleteMessage.postValue(messageId)
    }
}
