/*
 * Carries an edited message. provide reads no arguments and returns this unchanged, so message
 * keeps the value given to the constructor.
 */
package com.cyvedor.app.messenger.model.remote.domain.messages.action

import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageTemplateStruct
import com.cyvedor.app.messenger.phrase.MessageTypes

data class EditActionStruct(
    var message: MessageStruct,
) : MessageTemplateStruct(MessageTypes.MESSAGE_EDIT.type) {
    override fun provide(vararg data: Any): MessageTemplateStruct? {
        return this.apply {

        }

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
