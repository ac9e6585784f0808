/*
 * Wraps one chat message for list display: a decoded content template plus metadata held in Data.
 * convert copies a stored MessageEntityStruct's metadata and passes its raw JSON to parseMessage,
 * which reads the "type" field so provideRelatedClass can pick the class Gson deserializes into.
 * Any parse failure or unknown type leaves content null instead of throwing. isSame and
 * isSameContent serve as the adapter's diff hooks.
 */
package com.cyvedor.app.messenger.model.remote.domain.messages.template

import com.cyvedor.app.messenger.model.local.entity.MessageEntityStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.AcceptOfferCallMessageActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.AcceptRequestCallMessageActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.AdaptICEMessageActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.ContactOnlineStatusActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.DeleteDialogActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.DeleteMessageActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.DeleteOwnDialogActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.DialogUpdateActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.IsTypingActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.ModifyDialogActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.OfferCallMessageActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.RequestCallMessageActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.StatusActionStruct
import com.cyvedor.app.messenger.phrase.MessageTypes.*
import com.cyvedor.app.messenger.ui.adapter.baseAdapter.DiffItem
import com.cyvedor.app.messenger.utils.GsonParserProvider.provideMessageTemplate

import io.realm.annotations.Ignore

import java.io.Serializable

import org.json.JSONException
import org.json.JSONObject

/**
 * As a data class, its equals, hashCode and copy cover only content and showProgress; the Data
 * fields set in convert play no part in equality, and copy() builds a new instance whose Data
 * fields start from Data's constructor rather than from the original.
 */
data class MessageStruct(
    val content: MessageTemplateStruct?,
    @Ignore val showProgress: Boolean = false
) : Data(), DiffItem, Serializable {

    companion object {
        /**
         * Content is parsed first, then apply overwrites the Data fields from the entity, so a
         * message whose content cannot be decoded still gets its metadata, with content null.
         */
        fun convert(messageEntityStruct: MessageEntityStruct): MessageStruct {
            return MessageStruct(
                parseMessage(messageEntityStruct.messageContent)
            ).apply {
                this.id = messageEntityStruct.id
                this.serverId = messageEntityStruct.serverId
                this.createdAtSender = messageEntityStruct.createdAtSender
                this.updatedAtSender = messageEntityStruct.updatedAtSender
                this.createdAt = messageEntityStruct.createdAt
                this.updatedAt = messageEntityStruct.updatedAt
                this.chat_id = messageEntityStruct.chatId
                this.sender_user_id = messageEntityStruct.senderUserId
                this.reply_to_message_id = messageEntityStruct.replyToMessageId
                this.status = messageEntityStruct.status
            }
        }

        /**
         * Null input returns null; malformed JSON or a missing "type" key makes JSONObject or
         * getString throw JSONException, which is swallowed so the result is also null. Example:
         * "{}" has no type, so getString throws and null comes back.
         */
        fun parseMessage(data: String?): MessageTemplateStruct? {
            if (data != null) {
                try {
                    val obj = JSONObject(data)
                    // The string is parsed twice: JSONObject only pulls out the type, and the full
                    // original text is handed on for Gson to map onto the chosen class.
                    return provideRelatedClass(obj.getString("type"), data)
                } catch (e: JSONException) {
                }
            }
            return null
        }

        /**
         * Each branch deserializes the whole JSON into the class registered for that type,
         * covering both displayable templates and action structs for seen, delete, typing and call
         * signaling; any other type returns null, so a new message type needs its own branch here.
         */
        private fun provideRelatedClass(type: String, messageContent: String): MessageTemplateStruct? {
            return when (type) {
                MESSAGE_TEXT.type -> provideMessageTemplate().fromJson(messageContent, MessageText::class.java)
                MESSAGE_IMAGE.type -> provideMessageTemplate().fromJson(messageContent, MessageImage::class.java)
                MESSAGE_VIDEO.type -> provideMessageTemplate().fromJson(messageContent, MessageVideo::class.java)
                MESSAGE_AUDIO.type -> provideMessageTemplate().fromJson(messageContent, MessageAudio::class.java)
                MESSAGE_LOCATION.type -> provideMessageTemplate().fromJson(messageContent,MessageLocation::class.java)
                MESSAGE_CONTACT.type -> provideMessageTemplate().fromJson(messageContent, MessageShareContact::class.java)
                MESSAGE_DOCUMENT.type -> provideMessageTemplate().fromJson(messageContent, MessageDocument::class.java)
                MESSAGE_VOICE.type -> provideMessageTemplate().fromJson(messageContent, MessageVoice::class.java)
                MESSAGE_SEEN.type -> provideMessageTemplate().fromJson(messageContent, StatusActionStruct::class.java)
                MESSAGE_CONTACT_STATUS.type -> provideMessageTemplate().fromJson(messageContent, ContactOnlineStatusActionStruct::class.java)
                MESSAGE_DELETE.type -> provideMessageTemplate().fromJson(messageContent, DeleteMessageActionStruct::class.java)
                MESSAGE_DELETE_DIALOG.type -> provideMessageTemplate().fromJson(messageContent, DeleteDialogActionStruct::class.java)
                MESSAGE_DELETE_OWN_DIALOG.type -> provideMessageTemplate().fromJson(messageContent, DeleteOwnDialogActionStruct::class.java)
                MESSAGE_MODIFY_DIALOG.type -> provideMessageTemplate().fromJson(messageContent, ModifyDialogActionStruct::class.java)
                MESSAGE_DIALOG_UPDATE.type -> provideMessageTemplate().fromJson(messageContent, DialogUpdateActionStruct::class.java)
                MESSAGE_IS_TYPING.type -> provideMessageTemplate().fromJson(messageContent, IsTypingActionStruct::class.java)

                // CALL MESSAGE
                MESSAGE_REQUEST_CALL.type -> provideMessageTemplate().fromJson(messageContent, RequestCallMessageActionStruct::class.java)
                MESSAGE_OFFER_CALL.type -> provideMessageTemplate().fromJson(messageContent, OfferCallMessageActionStruct::class.java)
                MESSAGE_ADAPT_ICE_CALL.type -> provideMessageTemplate().fromJson(messageContent, AdaptICEMessageActionStruct::class.java)
                MESSAGE_ACCEPT_REQUEST_CALL.type -> provideMessageTemplate().fromJson(messageContent, AcceptRequestCallMessageActionStruct::class.java)
                MESSAGE_ACCEPT_OFFER_CALL.type -> provideMessageTemplate().fromJson(messageContent, AcceptOfferCallMessageActionStruct::class.java)
                else -> null
            }

        }
    }

    /**
     * The diff id comes from serverId alone, turned into a string; the local id plays no part in
     * it.
     */
    override fun id(): String = this.serverId.toString()
    /**
     * newItem must be a MessageStruct or the cast throws; both the local id and the server id must
     * be equal for the adapter to treat the two as the same row.
     */
    override fun isSame(newItem: Any?): Boolean =
        (this.id == (newItem as MessageStruct).id && this.serverId == (newItem).serverId)

    /**
     * Compares every copied metadata field, then the content; if either content is null the result
     * is false. The template comparison casts to its own class, so both messages must carry the
     * same template type: comparing a MessageText against a MessageLocation would throw.
     */
    override fun isSameContent(newItem: Any?): Boolean {
        val content = newItem as MessageStruct
        return this.createdAtSender == content.createdAtSender
                && this.updatedAtSender == content.updatedAtSender
                && this.createdAt == content.createdAt
                && this.updatedAt == content.updatedAt
                && this.chat_id == content.chat_id
                && this.sender_user_id == content.sender_user_id
                && this.reply_to_message_id == content.reply_to_message_id
                && this.status == content.status
                && content.content?.let { this.content?.isSameContent(it) } ?: false
    }
}
