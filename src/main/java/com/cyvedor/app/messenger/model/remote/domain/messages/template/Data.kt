/*
 * Open holder of common message fields mapped to JSON keys by Gson annotations; every field is
 * mutable and starts with a default.
 */
package com.cyvedor.app.messenger.model.remote.domain.messages.template

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cyvedor.app.messenger.extention.currentTimeCheckTimeZone

open class Data() {

    @Expose
    var flash: Boolean = false

    @SerializedName("updated_at_sender")
    var updatedAtSender: Long? = null

    /**
     * The local id uses the JSON key client_id, while the server's numeric id uses the key id.
     */
    @SerializedName("client_id")
    var id: String = ""

    @SerializedName("id")
    var serverId: Int? = 0

    /**
     * The default is computed each time an instance is built, not once for the class.
     */
    @SerializedName("created_at_sender")
    var createdAtSender: Long? = currentTimeCheckTimeZone()

    @SerializedName("created_at")
    var createdAt: String? = ""

    @SerializedName("updated_at")
    var updatedAt: String? = ""

    @SerializedName("chat_id")
    var chat_id: Int? = 0

    @SerializedName("sender_user_id")
    var sender_user_id: Int? = 0

    @SerializedName("reply_to_message_id")
    var reply_to_message_id: Int? = 0

    @SerializedName("status")
    var status: Int? = 0
}
