/*
 * Document message template: provide sets a caption and a DocumentStruct wrapping a FileStruct
 * from positional arguments, id() follows the document struct, and isSameContent requires both
 * parts to be non-null and matching.
 */
package com.cyvedor.app.messenger.model.remote.domain.messages.template

import com.cyvedor.app.messenger.extention.toLongFormat
import com.cyvedor.app.messenger.model.remote.domain.messages.data.DocumentStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.data.FileStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.data.TextStruct
import com.cyvedor.app.messenger.phrase.MessageTypes

data class MessageDocument(
    var caption: TextStruct? = null,
    var documentStruct: DocumentStruct? = null
) : MessageTemplateStruct(MessageTypes.MESSAGE_DOCUMENT.type) {

    /**
     * Expects at least four arguments in order: caption, remote id, mime type, size. Fewer throws
     * IndexOutOfBoundsException.
     */
    override fun provide(vararg data: Any): MessageTemplateStruct {
        // Arguments past the fourth are ignored. Example: provide("note", "r2", "application/pdf",
        // 5000) sets caption "note" and a file with remote id "r2", mime type "application/pdf"
        // and size from 5000.
        caption = TextStruct(data[0].toString())
        documentStruct = DocumentStruct(
            FileStruct(
                remoteId = data[1].toString(),
                mimeType = data[2].toString(),
                fileSize = data[3].toLongFormat()
            )
        )
        // Returns this same instance, so the call can be chained after construction.
        return this
    }

    override fun id(): String? {
        // Null until documentStruct is set, for example before provide runs.
        return documentStruct?.id()
    }

    override fun isSame(newItem: Any?): Boolean {
        // Returns true for any argument.
        return true
    }

    override fun isSameContent(newItem: Any?): Boolean {
        // Throws if newItem is not a MessageDocument. If a part is null on either side, let or the
        // safe call gives null, and null == true is false.
        newItem as MessageDocument
        return newItem.caption?.let { caption?.isSameContent(it) } == true
                && newItem.documentStruct?.let { documentStruct?.isSameContent(it) } == true
    }

}
