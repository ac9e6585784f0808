/*
 * Image message template: provide fills a caption and an ImageStruct from positional arguments,
 * id() follows the image struct, and isSameContent needs both caption and image present and
 * matching on each side.
 */
package com.cyvedor.app.messenger.model.remote.domain.messages.template

import com.cyvedor.app.messenger.extention.toIntFormat
import com.cyvedor.app.messenger.extention.toLongFormat
import com.cyvedor.app.messenger.model.remote.domain.messages.data.FileStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.data.ImageStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.data.TextStruct
import com.cyvedor.app.messenger.phrase.MessageTypes

data class MessageImage(
    var caption: TextStruct? = null,
    var imageStruct: ImageStruct? = null
) : MessageTemplateStruct(MessageTypes.MESSAGE_IMAGE.type) {

    /**
     * Expects at least seven arguments in order: caption, two ints, a string, remote id, mime type,
     * size. Fewer throws IndexOutOfBoundsException.
     */
    override fun provide(vararg data: Any): MessageTemplateStruct {
        // Arguments past the seventh are ignored. Example: provide("pic", 640, 480, "t", "r3",
        // "image/png", 900) sets caption "pic", passes 640 and 480 through toIntFormat, and builds
        // a file with remote id "r3" and size from 900.
        caption = TextStruct(data[0].toString())
        imageStruct = ImageStruct(
            data[1].toIntFormat(),
            data[2].toIntFormat(),
            data[3].toString(),
            FileStruct(
                remoteId = data[4].toString(),
                mimeType = data[5].toString(),
                fileSize = data[6].toLongFormat()
            )
        )
        // Returns this same instance, so the call can be chained after construction.
        return this
    }

    override fun id(): String? {
        // Null until imageStruct is set, for example before provide runs.
        return imageStruct?.id()
    }

    override fun isSame(newItem: Any?): Boolean {
        // Returns true for any argument.
        return true
    }

    override fun isSameContent(newItem: Any?): Boolean {
        // Throws if newItem is not a MessageImage; a null caption or image on either side yields
        // false.
        newItem as MessageImage
        return newItem.caption?.let { caption?.isSameContent(it) } == true
                && newItem.imageStruct?.let { imageStruct?.isSameContent(it) } == true
    }
}
