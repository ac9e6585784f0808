/*
 * Passes the message's chat id, the view model's userId and the status action's timestamp to
 * updateSeenStatus.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.model.remote.domain.MessageResponseStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.StatusActionStruct
import kotlinx.coroutines.CoroutineScope

internal class MarkMessagesSeen(
    private val seen: StatusActionStruct,
    private val viewModel: BottomViewModel,
    private val message: MessageResponseStruct,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null timeStamp skips the update entirely; otherwise it is converted to Long with
        // toLong.
        seen.timeStamp?.let {
            viewModel.messageRepository.updateSeenStatus(
                message.chat_id,
                viewModel.userId,
                it.toLong(),
            )
        }
    }
}
