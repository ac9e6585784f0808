/*
 * Carries a message being forwarded along with a chat_ids string, under the forward message type
 * passed to the superclass. provide hands back the same instance.
 */
package com.cyvedor.app.messenger.model.remote.domain.messages.action

import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageTemplateStruct
import com.cyvedor.app.messenger.phrase.MessageTypes

data class ForwardActionStruct(
    var message: MessageStruct,
    var chat_ids: String
) : MessageTemplateStruct(
    MessageTypes.MESSAGE_FORWARD.type
) {
    override fun provide(vararg data: Any): MessageTemplateStruct {
        return this
    }

    override fun id(): String? {
        return null
    }

    /**
     * Returns true whatever newItem is, null included, and isSameContent below does the same.
     */
    override fun isSame(newItem: Any?): Boolean {
        return true
    }

    override fun isSameContent(newItem: Any?): Boolean {
        return true
    }

}
