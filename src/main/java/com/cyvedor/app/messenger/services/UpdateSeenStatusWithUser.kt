/*
 * Records a seen timestamp for the message's chat, taking the viewer as the first entry of the
 * registered user list.
 */
package com.cyvedor.app.messenger.services

import com.cyvedor.app.messenger.model.remote.domain.MessageResponseStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.StatusActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageTemplateStruct

suspend fun updateSeenStatusWithUser(action: MessageTemplateStruct, message: MessageResponseStruct) {
    val actionDetail = action as StatusActionStruct
    // Nothing happens without a timestamp. A null list or null first entry passes a null user id.
    actionDetail.timeStamp?.let { timeStamp ->
        MessengerPushHandler.messageRepository.updateSeenStatus(
            message.chat_id,
            MessengerPushHandler.userRepository.userRegisterList.value?.firstOrNull()?.id,
            timeStamp
        )
    }
}
