/*
 * Shared-contact message template pairing a caption with a ShareContactStruct, filled by position
 * in provide and compared by the diff methods.
 */
package com.cyvedor.app.messenger.model.remote.domain.messages.template

import com.cyvedor.app.messenger.model.remote.domain.messages.data.ShareContactStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.data.TextStruct
import com.cyvedor.app.messenger.phrase.MessageTypes.MESSAGE_CONTACT

class MessageShareContact(
    var caption: TextStruct? = null,
    var shareContactStruct: ShareContactStruct? = null
) : MessageTemplateStruct(MESSAGE_CONTACT.type) {
    /**
     * Needs six arguments: the caption at index 0, then indexes 1 to 5, each turned into a string,
     * passed in that order to ShareContactStruct.
     */
    override fun provide(vararg data: Any): MessageTemplateStruct {
        caption = TextStruct(data[0].toString())
        shareContactStruct = ShareContactStruct(data[1].toString(), data[2].toString(), data[3].toString(), data[4].toString(), data[5].toString())
        return this
    }

    override fun id(): String? = shareContactStruct?.id()

    override fun isSame(newItem: Any?): Boolean = true

    override fun isSameContent(newItem: Any?): Boolean {
        val content = newItem as MessageShareContact
        // newItem must be a MessageShareContact or the cast throws; a missing caption or contact
        // on either side gives false.
        return content.caption?.let { this.caption?.isSameContent(it) } ?: false && content.shareContactStruct?.let {
            this.shareContactStruct?.isSameContent(it)
        } ?: false
    }
}
