/*
 * Removes a message from local storage by its client id, then posts the same id through
 * FireCenter.deleteLocalMessage so its observers receive it.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct
import com.cyvedor.app.messenger.notificationCenter.FireCenter

internal class DeleteLocalMessageAction(private val message: MessageStruct, private val model: ChatViewModel) {
    operator fun invoke() {
        model.messageRepository.deleteLocalMessage(message.id)

        FireCenter.deleteLocalMessage.postValue(message.id)


    }
}
