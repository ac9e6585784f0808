/*
 * Stores a chat message as a Realm row and builds it from two remote shapes: a server response and
 * a message template. Both converters copy the same fields one by one. They differ only in how
 * content becomes the messageContent string: the response path calls toString, while the template
 * path serializes to JSON with a Gson instance taken from Koin. Realm keys rows by the string id,
 * so an entity converted with an existing id refers to that stored row.
 */
package com.cyvedor.app.messenger.model.local.entity

import com.cyvedor.app.messenger.model.remote.domain.MessageResponseStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct
import com.cyvedor.app.messenger.utils.GsonParserProvider

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import org.koin.core.context.GlobalContext

open class MessageEntityStruct : RealmObject() {
    /**
     * Realm requires primary keys to be unique, so two entities left at the empty-string default
     * would share one key.
     */
    @PrimaryKey
    var id: String = ""
    /**
     * The defaults of 0 or "" apply only to a fresh object; the converters copy nulls from the
     * source as they are, so a stored row can still hold null.
     */
    var serverId: Int? = 0
    var updatedAtSender: Long? = null
    var createdAtSender: Long? = null
    var createdAt: String? = ""
    var updatedAt: String? = ""
    var chatId: Int? = 0
    var senderUserId: Int? = 0
    var replyToMessageId: Int? = 0
    var status: Int? = 0
    var messageContent: String? = ""

    companion object {
        /**
         * A null response yields null rather than an empty entity, so callers must handle a
         * nullable result.
         */
        fun convert(messageResponseStruct: MessageResponseStruct?) = if (messageResponseStruct == null) null
        else MessageEntityStruct().apply {
            id = messageResponseStruct.id
            serverId = messageResponseStruct.serverId
            createdAtSender = messageResponseStruct.createdAtSender
            updatedAtSender = messageResponseStruct.updatedAtSender
            updatedAt = messageResponseStruct.updatedAt
            createdAt = messageResponseStruct.createdAt
            chatId = messageResponseStruct.chat_id
            senderUserId = messageResponseStruct.sender_user_id
            status = messageResponseStruct.status
            replyToMessageId = messageResponseStruct.reply_to_message_id
            // The stored text is whatever the content's toString returns, not the JSON form
            // written by the template converter.
            messageContent = messageResponseStruct.content.toString()
        }

        fun convert(messageStruct: MessageStruct): MessageEntityStruct {
            // This is looked up from Koin's global context on every call, so Koin must be started
            // before any template message is converted.
            val gsonParserProvider = GlobalContext.get().get<GsonParserProvider>()
            return MessageEntityStruct().apply {
                id = messageStruct.id
                serverId = messageStruct.serverId
                createdAtSender = messageStruct.createdAtSender
                updatedAtSender = messageStruct.updatedAtSender
                createdAt = messageStruct.createdAt
                updatedAt = messageStruct.updatedAt
                updatedAt = messageStruct.updatedAt
                chatId = messageStruct.chat_id
                senderUserId = messageStruct.sender_user_id
                status = messageStruct.status
                replyToMessageId = messageStruct.reply_to_message_id
                // Readers of messageContent need a parser that matches this template Gson to
                // rebuild the content.
                messageContent = gsonParserProvider.provideMessageTemplate().toJson(messageStruct.content)
            }
        }
    }

    // Builds a new entity from the response; this instance is left unchanged.
    fun update(messageResponseStruct: MessageResponseStruct?) = if (messageResponseStruct == null) null
    else MessageEntityStruct().apply {
        // The id comes from the response rather than from this row, so the caller must keep and
        // store the returned object.
        id = messageResponseStruct.id
        serverId = messageResponseStruct.serverId
        createdAtSender = messageResponseStruct.createdAtSender
        updatedAtSender = messageResponseStruct.updatedAtSender
        updatedAt = messageResponseStruct.updatedAt
        createdAt = messageResponseStruct.createdAt
        chatId = messageResponseStruct.chat_id
        senderUserId = messageResponseStruct.sender_user_id
        status = messageResponseStruct.status
        replyToMessageId = messageResponseStruct.reply_to_message_id
        messageContent = messageResponseStruct.content.toString()
    }

}
