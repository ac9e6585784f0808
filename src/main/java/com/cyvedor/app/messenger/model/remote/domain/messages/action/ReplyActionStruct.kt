/*
 * Pairs a message with the integer replyToMessage under the reply message type. As a data class,
 * its equality and copies come from these two properties.
 */
package com.cyvedor.app.messenger.model.remote.domain.messages.action

import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageTemplateStruct
import com.cyvedor.app.messenger.phrase.MessageTypes

data class ReplyActionStruct(
    var replyToMessage: Int,
    var message: MessageStruct
) : MessageTemplateStruct(
    MessageTypes.MESSAGE_REPLY.type
) {
    /**
     * Returns this without reading data.
     */
    override fun provide(vararg data: Any): MessageTemplateStruct {
        return this
    }

    override fun id(): String? {
        return null
    }

    override fun isSame(newItem: Any?): Boolean {
        return true
    }

    override fun isSameContent(newItem: Any?): Boolean {
        return true
    }

}
