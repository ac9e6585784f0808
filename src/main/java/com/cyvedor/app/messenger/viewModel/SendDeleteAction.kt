/*
 * Deletes a message either by publishing a delete action that carries its server id or, when the
 * server id is 0, by removing it locally in a coroutine on the model's scope.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.model.remote.domain.messages.action.DeleteMessageActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct
import java.util.UUID
import kotlinx.coroutines.launch

    internal class SendDeleteAction(private val message: MessageStruct, private val model: ChatViewModel) {
        operator fun invoke(){
            // A server id of 0 means the message only exists locally
            if (message.serverId == null || message.serverId!! != 0) {
                // The delete action gets its own fresh UUID id and carries the original message's
                // chat id and the current user as sender.
                model.messageRepository.publishActionMessage(MessageStruct(message.serverId?.let { DeleteMessageActionStruct(it) }).apply {
                    id = UUID.randomUUID().toString()
                    sender_user_id = model.userInfo?.id
                    chat_id = message.chat_id
                })
            } else {
                model.scope.launch {
                    DeleteLocalMessageAction(message, model).invoke()
                }

            }
        }

    }
