/*
 * Publishes one message through the chat model's repository, then sets the model's
 * scrollChatListToEnd flag to false.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct

internal class PublishContactMessage(private val model: ChatViewModel,private val message:MessageStruct) {
     operator fun invoke() {

        model.messageRepository.publishMessage(message)
        model.scrollChatListToEnd.value = false

    }

}
