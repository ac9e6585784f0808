/*
 * Carries the sdp_link value for an accepted call request. provide fills it in place from its
 * first argument and returns this. id and both comparisons give fixed answers.
 */
package com.cyvedor.app.messenger.model.remote.domain.messages.action

import com.google.gson.annotations.SerializedName
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageTemplateStruct
import com.cyvedor.app.messenger.phrase.MessageTypes

data class AcceptRequestCallMessageActionStruct(
    @SerializedName("sdp_link") var sdpLink: String? = null,
) : MessageTemplateStruct(MessageTypes.MESSAGE_ACCEPT_REQUEST_CALL.type) {
    override fun provide(vararg data: Any): MessageTemplateStruct? {
        return this.apply {
            // Needs at least one argument, or the index throws. Any object is stored as the text
            // its toString gives.
            sdpLink = data[0].toString()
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
