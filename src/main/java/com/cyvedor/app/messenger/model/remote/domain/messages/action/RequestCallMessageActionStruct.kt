/*
 * Holds a call request made of videoCall as an Int, an SDP link and a call id. Gson reads these
 * from snake_case keys, or provide fills them from positional arguments.
 */
package com.cyvedor.app.messenger.model.remote.domain.messages.action

import com.google.gson.annotations.SerializedName
import com.cyvedor.app.messenger.extention.toIntFormat
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageTemplateStruct
import com.cyvedor.app.messenger.phrase.MessageTypes

data class RequestCallMessageActionStruct(
    @SerializedName("video_call")
    var videoCall: Int? = null,

    @SerializedName("sdp_link")
    var sdpLink: String? = null,

    @SerializedName("call_id")
    var callId: Int? = null
) : MessageTemplateStruct(MessageTypes.MESSAGE_REQUEST_CALL.type) {
    /**
     * Needs at least three arguments, in the order videoCall, sdpLink, callId. A shorter array
     * throws partway through, so the assignments made before that point stay in place.
     */
    override fun provide(vararg data: Any): MessageTemplateStruct {
        videoCall = data[0].toIntFormat()
        sdpLink = data[1].toString()
        callId = data[2].toIntFormat()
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
