/*
 * Carries a timestamp under the seen message type. It is set through the constructor or by provide
 * from the first argument, and the comparison methods return fixed answers.
 */
package com.cyvedor.app.messenger.model.remote.domain.messages.action

import com.cyvedor.app.messenger.extention.toLongFormat
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageTemplateStruct
import com.cyvedor.app.messenger.phrase.MessageTypes

data class StatusActionStruct(
    var timeStamp: Long? = null
) : MessageTemplateStruct(
    MessageTypes.MESSAGE_SEEN.type
) {
    /**
     * An empty data array throws an index exception before timeStamp changes.
     */
    override fun provide(vararg data: Any): MessageTemplateStruct {
        timeStamp = data[0].toLongFormat()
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
