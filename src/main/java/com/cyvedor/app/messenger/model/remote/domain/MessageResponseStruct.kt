package com.cyvedor.app.messenger.model.remote.domain

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import com.cyvedor.app.messenger.model.local.entity.MessageEntityStruct

import java.io.Serializable

/**
 * A message as the server sends it (REST, socket, push), with the same keys as
 * messages.template.Data. content stays raw JSON ({"type": ..., ...}); its toString() is the JSON
 * text that MessageStruct.parseMessage turns into a template. Timestamps *_sender are epoch
 * milliseconds; status is 0 unsent, 1 sent, 2 seen.
 */
data class MessageResponseStruct(
    @SerializedName("client_id")
    val id: String = "",
    @SerializedName("id")
    val serverId: Int? = 0,
    @SerializedName("created_at_sender")
    val createdAtSender: Long? = null,
    @SerializedName("updated_at_sender")
    val updatedAtSender: Long? = null,
    @SerializedName("created_at")
    val createdAt: String? = "",
    @SerializedName("updated_at")
    val updatedAt: String? = "",
    @SerializedName("chat_id")
    val chat_id: Int? = 0,
    @SerializedName("sender_user_id")
    val sender_user_id: Int? = 0,
    @SerializedName("status")
    val status: Int? = 0,
    @SerializedName("reply_to_message_id")
    val reply_to_message_id: Int? = 0,
    @SerializedName("content")
    val content: JsonObject? = null,
) : Serializable {

    companion object {
        /** Null for a null entity; content is re-read from the stored JSON text (null if not an object). */
        fun convert(messageEntityStruct: MessageEntityStruct?): MessageResponseStruct? {
            val entity = messageEntityStruct ?: return null
            return MessageResponseStruct(
                id = entity.id,
                serverId = entity.serverId,
                createdAtSender = entity.createdAtSender,
                updatedAtSender = entity.updatedAtSender,
                createdAt = entity.createdAt,
                updatedAt = entity.updatedAt,
                chat_id = entity.chatId,
                sender_user_id = entity.senderUserId,
                status = entity.status,
                reply_to_message_id = entity.replyToMessageId,
                content = parseContent(entity.messageContent),
            )
        }

        private fun parseContent(text: String?): JsonObject? =
            try {
                text?.let { JsonParser.parseString(it) }?.takeIf { it.isJsonObject }?.asJsonObject
            } catch (e: RuntimeException) {
                null
            }
    }
}
