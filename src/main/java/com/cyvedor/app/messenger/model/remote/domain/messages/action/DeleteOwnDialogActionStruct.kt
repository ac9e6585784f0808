/*
 * Lists chats to remove under chat_ids, held as one string. provide overwrites chatIds in place
 * with the first argument's toString and returns this.
 */
package com.cyvedor.app.messenger.model.remote.domain.messages.action

import com.google.gson.annotations.SerializedName
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageTemplateStruct
import com.cyvedor.app.messenger.phrase.MessageTypes

data class DeleteOwnDialogActionStruct(
    @SerializedName("chat_ids") var chatIds: String,
) : MessageTemplateStruct(MessageTypes.MESSAGE_DELETE_OWN_DIALOG.type) {
    override fun provide(vararg data: Any): MessageTemplateStruct? {
        return this.apply {
            chatIds = data[0].toString()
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
