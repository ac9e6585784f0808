/*
 * Holds one ice string under the ice key for a call. provide overwrites it in place from the first
 * argument and returns this. id, isSame and isSameContent return constants.
 */
package com.cyvedor.app.messenger.model.remote.domain.messages.action

import com.google.gson.annotations.SerializedName
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageTemplateStruct
import com.cyvedor.app.messenger.phrase.MessageTypes

data class AdaptICEMessageActionStruct(
    @SerializedName("ice") var ice: String? = null,
) : MessageTemplateStruct(MessageTypes.MESSAGE_ADAPT_ICE_CALL.type) {
    override fun provide(vararg data: Any): MessageTemplateStruct? {
        return this.apply {
            // An empty argument list makes data[0] throw. Otherwise the value's toString is
            // stored.
            ice = data[0].toString()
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
