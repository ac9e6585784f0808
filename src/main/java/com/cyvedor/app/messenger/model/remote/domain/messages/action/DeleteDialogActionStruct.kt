/*
 * Names a chat to delete by its chat_id. provide replaces chatId in place with the first argument
 * passed through toIntFormat and returns this.
 */
package com.cyvedor.app.messenger.model.remote.domain.messages.action

import com.google.gson.annotations.SerializedName
import com.cyvedor.app.messenger.extention.toIntFormat
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageTemplateStruct
import com.cyvedor.app.messenger.phrase.MessageTypes

/**
 * chatId is non-null, so every instance must be built with a value even before provide runs.
 */
data class DeleteDialogActionStruct(
    @SerializedName("chat_id") var chatId: Int,
) : MessageTemplateStruct(MessageTypes.MESSAGE_DELETE_DIALOG.type) {
    override fun provide(vararg data: Any): MessageTemplateStruct? {
        return this.apply {
            chatId = data[0].toIntFormat()
        }

    }

    /**
     * No identity is given, so id is always null and callers cannot key this action by it.
     */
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
