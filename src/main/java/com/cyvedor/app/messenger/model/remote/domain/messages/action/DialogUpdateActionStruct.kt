/*
 * Wraps an updated dialog object under the dialog key. provide sets it in place from the first
 * argument and returns this. id is null and both comparisons return true.
 */
package com.cyvedor.app.messenger.model.remote.domain.messages.action

import com.google.gson.annotations.SerializedName
import com.cyvedor.app.messenger.model.remote.domain.DialogResponseStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageTemplateStruct
import com.cyvedor.app.messenger.phrase.MessageTypes

data class DialogUpdateActionStruct(
    @SerializedName("dialog") var dialog: DialogResponseStruct? = null,
) : MessageTemplateStruct(MessageTypes.MESSAGE_DIALOG_UPDATE.type) {
    override fun provide(vararg data: Any): MessageTemplateStruct? {
        return this.apply {
            // The safe cast stores null when the first argument is not a DialogResponseStruct, so
            // a wrong type clears the dialog instead of throwing. An empty argument list still
            // throws.
            dialog = data[0] as? DialogResponseStruct
        }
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
