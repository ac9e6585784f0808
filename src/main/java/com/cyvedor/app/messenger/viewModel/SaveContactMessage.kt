/*
 * Stores one message through the chat model's message repository, suspending until the save call
 * returns, without publishing it.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct

internal class SaveContactMessage(private val model: ChatViewModel, private val message: MessageStruct) {
    suspend operator fun invoke() {

        model.messageRepository.saveMessage(message)

    }

}
