/*
 * Creates a text message with a fresh UUID id, the given chat, the current user as sender and an
 * optional reply target, then stores it and publishes it.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageText
import java.util.UUID

internal class SendTextMessage(
    private val text: String?,
    private val chatId: Int?,
    private val model:ChatViewModel,
    private val replyToMessageId:Int?,
) {
    suspend operator fun invoke(){



        val message = MessageStruct(content = MessageText().provide(text.toString()))

        message.id = UUID.randomUUID().toString()
        message.chat_id = chatId
        message.sender_user_id = model.userInfo?.id
        message.reply_to_message_id = replyToMessageId


        // Because saveMessage suspends until it returns, the message is saved before the scroll
        // flag is cleared and before it is published.
        model.messageRepository.saveMessage(message)
        model.scrollChatListToEnd.value = false
        model.messageRepository.publishMessage(message)

    }
}
