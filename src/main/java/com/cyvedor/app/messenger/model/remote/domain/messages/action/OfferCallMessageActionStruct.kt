/*
 * Offer-call marker that holds no fields and only passes the offer-call message type to the
 * superclass, so every instance behaves alike.
 */
package com.cyvedor.app.messenger.model.remote.domain.messages.action

import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageTemplateStruct
import com.cyvedor.app.messenger.phrase.MessageTypes

class OfferCallMessageActionStruct : MessageTemplateStruct(
    MessageTypes.MESSAGE_OFFER_CALL.type
) {
    /**
     * Ignores data entirely, even when it is empty.
     */
    override fun provide(vararg data: Any): MessageTemplateStruct {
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
