/*
 * Holds one dialog as Gson maps it from JSON. The dialog refers to a group or a contact and also
 * carries the last message and the unseen count. As a DiffItem keyed by the dialog id, list
 * diffing first matches items by id and then compares their content. The class is also
 * Serializable. The companion convert builds one from a stored DialogEntityStruct and hands the
 * nested parts to the group, contact and message converters.
 */
package com.cyvedor.app.messenger.model.remote.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cyvedor.app.messenger.model.local.entity.DialogEntityStruct
import com.cyvedor.app.messenger.model.repository.DialogRepository
import com.cyvedor.app.messenger.ui.adapter.baseAdapter.DiffItem

import java.io.Serializable

data class DialogResponseStruct(
    @SerializedName("id")
    val id: Int,
    @SerializedName("chat_id")
    val chatId: Int,
    @SerializedName("group")
    val group: GroupStruct?,
    @SerializedName("contact")
    val contact: ContactStruct?,
    @SerializedName("last_message")
    var lastMessage: MessageResponseStruct?,
    @SerializedName("unseen_count")
    val unseenCount: Int?,
    @SerializedName("created_at")
    val createdAt: Long = 0,
    @SerializedName("updated_at")
    val updatedAt: Long? = 0,
    @Expose var isSelected: Boolean = false,
) : DiffItem, Serializable {
    fun getMessageSummary(): String? {
        return DialogRepository.getMessageSummary(lastMessage)
    }

    /**
     * The cast throws if newItem is null or is not a DialogResponseStruct. Identity rests on the
     * dialog id alone.
     */
    override fun isSame(newItem: Any?): Boolean {
        newItem as DialogResponseStruct
        return this.id == newItem.id
    }

    override fun isSameContent(newItem: Any?): Boolean {
        newItem as DialogResponseStruct
        // A null group or contact on this side counts as a match. A group here with none on
        // newItem returns false at once. chatId and isSelected are not compared.
        return this.group?.isSameContent(newItem.group ?: return false) != false &&
                this.contact?.isSameContent(newItem.contact) != false &&

                this.lastMessage == newItem.lastMessage &&
                this.unseenCount == newItem.unseenCount &&
                this.createdAt == newItem.createdAt &&
                this.updatedAt == newItem.updatedAt

    }

    override fun id(): String {
        return id.toString()
    }

    companion object {
        fun convert(dialogEntityStruct: DialogEntityStruct): DialogResponseStruct {
            val id = dialogEntityStruct.id
            val chat_id = dialogEntityStruct.chatId
            val group = if (dialogEntityStruct.group != null)
                GroupStruct.convert(dialogEntityStruct.group!!) else null
            val contact = if (dialogEntityStruct.contact != null)
                ContactStruct.convert(dialogEntityStruct.contact) else null
            val last_message = MessageResponseStruct.convert(dialogEntityStruct.lastMessage)
            val unseen_count = dialogEntityStruct.unseenCount
            val created_at = dialogEntityStruct.createdAt
            val updated_at = dialogEntityStruct.updatedAt
            return DialogResponseStruct(
                id,
                chat_id,
                group,
                contact,
                last_message,
                unseen_count,
                created_at,
                updated_at
            )
        }
    }

}
