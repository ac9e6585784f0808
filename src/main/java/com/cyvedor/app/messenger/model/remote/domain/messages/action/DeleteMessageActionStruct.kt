/*
 * Names one deleted message by its server id. provide replaces deletedMessageServerId in place
 * with the first argument via toIntFormat and returns this. The instance answers true to both
 * comparisons.
 */
package com.cyvedor.app.messenger.model.remote.domain.messages.action

import com.google.gson.annotations.SerializedName
import com.cyvedor.app.messenger.extention.toIntFormat
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageTemplateStruct
import com.cyvedor.app.messenger.phrase.MessageTypes

data class DeleteMessageActionStruct(
    @SerializedName("deleted_message_server_id") var deletedMessageServerId: Int,
) : MessageTemplateStruct(MessageTypes.MESSAGE_DELETE.type) {
    override fun provide(vararg data: Any): MessageTemplateStruct? {
        return this.apply {
            // This needs a non-empty argument list. An empty call throws before the field changes.
            deletedMessageServerId = data[0].toIntFormat()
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
