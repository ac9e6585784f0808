/*
 * Reports a contact's online state. provide updates userId and isOnline in place from the first
 * two arguments through toIntFormat and returns this. activatedAt keeps whatever it already held,
 * such as a value read under activated_at.
 */
package com.cyvedor.app.messenger.model.remote.domain.messages.action

import com.google.gson.annotations.SerializedName
import com.cyvedor.app.messenger.extention.toIntFormat
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageTemplateStruct
import com.cyvedor.app.messenger.phrase.MessageTypes

data class ContactOnlineStatusActionStruct(
    @SerializedName("user_id") var userId: Int? = null,
    @SerializedName("is_online") var isOnline: Int? = null,
    @SerializedName("activated_at") var activatedAt: Long? = null,
) : MessageTemplateStruct(MessageTypes.MESSAGE_CONTACT_STATUS.type) {
    override fun provide(vararg data: Any): MessageTemplateStruct? {
        // At least two arguments are needed because data[1] is read. With fewer, the call throws
        // an index error.
        return this.apply {
            userId = data[0].toIntFormat()
            isOnline = data[1].toIntFormat()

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
