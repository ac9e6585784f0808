/*
 * Holds a typing indicator made of a timestamp and a status label. provide fills both from
 * positional arguments, and getLabelContent turns the label into display text. The identity and
 * comparison methods return fixed values.
 */
package com.cyvedor.app.messenger.model.remote.domain.messages.action

import com.cyvedor.app.messenger.extention.toLongFormat
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageTemplateStruct
import com.cyvedor.app.messenger.phrase.IsTypingStatus
import com.cyvedor.app.messenger.phrase.MessageTypes

data class IsTypingActionStruct(
    var timeStamp: Long? = null,
    var label: String? = null
) : MessageTemplateStruct(
    MessageTypes.MESSAGE_IS_TYPING.type
) {
    /**
     * Expects at least two arguments, timestamp first and label second. With fewer, indexing
     * throws before the missing field is set, and any extra arguments are ignored.
     */
    override fun provide(vararg data: Any): MessageTemplateStruct {
        timeStamp = data[0].toLongFormat()
        label = data[1].toString()
        return this
    }

    /**
     * A label equal to a status's toString() maps to that status's content, so a null or unmatched
     * label yields an empty string.
     */
    fun getLabelContent(): String {
        return when (label) {
            IsTypingStatus.TYPING.toString() -> {
                IsTypingStatus.TYPING.content
            }
            IsTypingStatus.SENDING_FILE.toString() -> {
                IsTypingStatus.SENDING_FILE.content
            }
            else -> {
                ""
            }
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
