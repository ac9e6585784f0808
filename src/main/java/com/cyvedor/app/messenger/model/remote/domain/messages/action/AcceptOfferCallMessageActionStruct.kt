/*
 * Stands for an accepted call offer as a message template with no payload: provide ignores its
 * arguments and returns this same instance, id is null, and both comparisons always report a
 * match.
 */
package com.cyvedor.app.messenger.model.remote.domain.messages.action

import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageTemplateStruct
import com.cyvedor.app.messenger.phrase.MessageTypes

class AcceptOfferCallMessageActionStruct : MessageTemplateStruct(MessageTypes.MESSAGE_ACCEPT_OFFER_CALL.type) {
    override fun provide(vararg data: Any): MessageTemplateStruct? {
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
