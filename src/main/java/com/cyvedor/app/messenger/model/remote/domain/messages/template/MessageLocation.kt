/*
 * Location message template holding a caption and a LocationStruct, built by provide and compared
 * by the diff methods.
 */
package com.cyvedor.app.messenger.model.remote.domain.messages.template

import com.cyvedor.app.messenger.extention.toDoubleFormat
import com.cyvedor.app.messenger.model.remote.domain.messages.data.LocationStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.data.TextStruct
import com.cyvedor.app.messenger.phrase.MessageTypes.MESSAGE_LOCATION

class MessageLocation(
    var caption: TextStruct? = null,
    var locationStruct: LocationStruct? = null
) : MessageTemplateStruct(MESSAGE_LOCATION.type) {
    override fun provide(vararg data: Any): MessageTemplateStruct {
        caption = TextStruct(data[0].toString())
        locationStruct = LocationStruct(data[1].toDoubleFormat(), data[2].toDoubleFormat())
        return this
    }

    override fun id(): String? = locationStruct?.id()
    override fun isSame(newItem: Any?): Boolean = true
    override fun isSameContent(newItem: Any?): Boolean {
        val content = newItem as MessageLocation
        // Elvis binds tighter than &&, so both parts must exist on each side and match; any null
        // yields false.
        return content.caption?.let { this.caption?.isSameContent(it) } ?: false && content.locationStruct?.let {
            this.locationStruct?.isSameContent(it)
        } ?: false
    }
}
