/*
 * Publishes a seen-status action to a chat, stamped with the current time from
 * currentTimeCheckTimeZone.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.extention.currentTimeCheckTimeZone
import com.cyvedor.app.messenger.model.remote.domain.messages.action.StatusActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct
import java.util.UUID

    internal class SendMessageActionSeen(private val chatId: Int, private val model: ChatViewModel) {
        operator fun invoke() {
            model.messageRepository.publishActionMessage(MessageStruct(StatusActionStruct().provide(currentTimeCheckTimeZone())
            ).apply {
                // Each seen action gets a fresh UUID id, and the sender is left null when userInfo
                // is null.
                id = UUID.randomUUID().toString()
                chat_id = chatId
                sender_user_id = model.userInfo?.id
            })
        }

    }
