/*
 * Plain text message template wrapping one TextStruct, filled from the first provide argument.
 */
package com.cyvedor.app.messenger.model.remote.domain.messages.template

import com.cyvedor.app.messenger.model.remote.domain.messages.data.TextStruct
import com.cyvedor.app.messenger.phrase.MessageTypes.MESSAGE_TEXT

data class MessageText(
    var text: TextStruct? = null
) : MessageTemplateStruct(MESSAGE_TEXT.type) {
    override fun provide(vararg data: Any): MessageTemplateStruct {
        text = TextStruct(data[0].toString())
        return this
    }

    override fun id(): String? = text?.id()

    /**
     * A null text on either side gives false; newItem must be a MessageText or the cast throws.
     */
    override fun isSameContent(newItem: Any?): Boolean = (newItem as MessageText).text?.let { this.text?.isSameContent(it) } ?: false

    override fun isSame(newItem: Any?): Boolean = true
}
