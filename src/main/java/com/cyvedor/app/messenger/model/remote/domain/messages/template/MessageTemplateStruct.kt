package com.cyvedor.app.messenger.model.remote.domain.messages.template

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Base of every message content (text, media, ...) and action (seen, typing, delete, call ...).
 * type is the MessageTypes wire value under "type"; utils.MessageTemplateParserAdapter uses it to
 * pick the concrete class when parsing. provide(...) fills the template from positional values
 * and returns it. id/isSame/isSameContent let a list diff the contents (same names as DiffItem).
 */
abstract class MessageTemplateStruct(
    @SerializedName("type")
    val type: String
) : Serializable {

    abstract fun provide(vararg data: Any): MessageTemplateStruct?

    abstract fun id(): String?

    abstract fun isSame(newItem: Any?): Boolean

    abstract fun isSameContent(newItem: Any?): Boolean
}
