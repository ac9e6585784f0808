package com.cyvedor.app.messenger.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.cyvedor.app.messenger.model.remote.domain.messages.action.AcceptOfferCallMessageActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.AcceptRequestCallMessageActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.AdaptICEMessageActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.ContactOnlineStatusActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.DeleteDialogActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.DeleteMessageActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.DeleteOwnDialogActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.DialogUpdateActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.EditActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.ForwardActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.IsTypingActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.ModifyDialogActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.OfferCallMessageActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.ReplyActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.RequestCallMessageActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.StatusActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageAudio
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageDocument
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageImage
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageLocation
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageShareContact
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageTemplateStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageText
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageVideo
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageVoice
import com.cyvedor.app.messenger.phrase.MessageTypes

import java.lang.reflect.Type

/**
 * Gson adapter for fields declared as the abstract MessageTemplateStruct (MessageStruct.content,
 * and nested messages of edit/forward/reply actions). Writing emits the concrete object as it is
 * (its "type" included); reading picks the concrete class from "type". An unknown or missing
 * type, or a value that is not a JSON object, reads as null.
 */
class MessageTemplateParserAdapter : JsonSerializer<MessageTemplateStruct>,
    JsonDeserializer<MessageTemplateStruct> {

    override fun serialize(
        src: MessageTemplateStruct,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement = context.serialize(src, src.javaClass)

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): MessageTemplateStruct? {
        if (!json.isJsonObject) return null
        val type = json.asJsonObject.get("type")?.takeIf { it.isJsonPrimitive }?.asString ?: return null
        val templateClass = templateClassOf(type) ?: return null
        return context.deserialize(json, templateClass)
    }

    companion object {
        /** The class for a MessageTypes wire value; null for types without one (e.g. stickers). */
        fun templateClassOf(type: String): Class<out MessageTemplateStruct>? = when (type) {
            MessageTypes.MESSAGE_TEXT.type -> MessageText::class.java
            MessageTypes.MESSAGE_IMAGE.type -> MessageImage::class.java
            MessageTypes.MESSAGE_VIDEO.type -> MessageVideo::class.java
            MessageTypes.MESSAGE_AUDIO.type -> MessageAudio::class.java
            MessageTypes.MESSAGE_LOCATION.type -> MessageLocation::class.java
            MessageTypes.MESSAGE_CONTACT.type -> MessageShareContact::class.java
            MessageTypes.MESSAGE_DOCUMENT.type -> MessageDocument::class.java
            MessageTypes.MESSAGE_VOICE.type -> MessageVoice::class.java
            MessageTypes.MESSAGE_SEEN.type -> StatusActionStruct::class.java
            MessageTypes.MESSAGE_DIALOG_UPDATE.type -> DialogUpdateActionStruct::class.java
            MessageTypes.MESSAGE_CONTACT_STATUS.type -> ContactOnlineStatusActionStruct::class.java
            MessageTypes.MESSAGE_DELETE.type -> DeleteMessageActionStruct::class.java
            MessageTypes.MESSAGE_DELETE_DIALOG.type -> DeleteDialogActionStruct::class.java
            MessageTypes.MESSAGE_DELETE_OWN_DIALOG.type -> DeleteOwnDialogActionStruct::class.java
            MessageTypes.MESSAGE_MODIFY_DIALOG.type -> ModifyDialogActionStruct::class.java
            MessageTypes.MESSAGE_IS_TYPING.type -> IsTypingActionStruct::class.java
            MessageTypes.MESSAGE_FORWARD.type -> ForwardActionStruct::class.java
            MessageTypes.MESSAGE_EDIT.type -> EditActionStruct::class.java
            MessageTypes.MESSAGE_REPLY.type -> ReplyActionStruct::class.java
            MessageTypes.MESSAGE_REQUEST_CALL.type -> RequestCallMessageActionStruct::class.java
            MessageTypes.MESSAGE_OFFER_CALL.type -> OfferCallMessageActionStruct::class.java
            MessageTypes.MESSAGE_ACCEPT_REQUEST_CALL.type -> AcceptRequestCallMessageActionStruct::class.java
            MessageTypes.MESSAGE_ACCEPT_OFFER_CALL.type -> AcceptOfferCallMessageActionStruct::class.java
            MessageTypes.MESSAGE_ADAPT_ICE_CALL.type -> AdaptICEMessageActionStruct::class.java
            else -> null
        }
    }
}
