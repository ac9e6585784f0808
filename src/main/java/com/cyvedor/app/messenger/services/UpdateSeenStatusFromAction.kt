/*
 * Records a seen timestamp for the message's chat under the caller-supplied user id, but only when
 * the status action carries a timestamp.
 */
package com.cyvedor.app.messenger.services

import com.cyvedor.app.messenger.model.remote.domain.MessageResponseStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.StatusActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageTemplateStruct

suspend fun updateSeenStatusFromAction(action: MessageTemplateStruct, message: MessageResponseStruct, userId: Int?) {
    // The cast is unchecked, so any template that is not a StatusActionStruct throws here.
    val actionDetail = action as StatusActionStruct
    actionDetail.timeStamp?.let { timeStamp ->
        MessengerPushHandler.messageRepository.updateSeenStatus(message.chat_id, userId, timeStamp)
    }
}
