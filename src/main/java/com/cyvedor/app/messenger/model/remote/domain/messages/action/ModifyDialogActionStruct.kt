/*
 * Describes a dialog update holding a deleted message's server id, a chat id and a last message.
 * Gson maps each one from its snake_case JSON key. lastMessage is typed Any?, so its value stays
 * untyped.
 */
package com.cyvedor.app.messenger.model.remote.domain.messages.action

import com.google.gson.annotations.SerializedName
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageTemplateStruct
import com.cyvedor.app.messenger.phrase.MessageTypes

data class ModifyDialogActionStruct(
    @SerializedName("deleted_message_server_id")
    var deletedMessageServerId: Int,

    @SerializedName("chat_id")
    var chatId: Int,

    @SerializedName("last_message")
    val lastMessage: Any?
) : MessageTemplateStruct(
    MessageTypes.MESSAGE_MODIFY_DIALOG.type
) {
    /**
     * There is nothing to fill from the arguments, so the deserialized fields stay as they are and
     * the same object is returned.
     */
    override fun provide(vararg data: Any): MessageTemplateStruct {
        return this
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
