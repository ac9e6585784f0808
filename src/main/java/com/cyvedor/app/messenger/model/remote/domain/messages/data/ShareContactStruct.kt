/*
 * Holds a shared contact whose fields may all be null, uses the phone number as its DiffItem id
 * and compares all five fields for content.
 */
package com.cyvedor.app.messenger.model.remote.domain.messages.data

import com.cyvedor.app.messenger.ui.adapter.baseAdapter.DiffItem

data class ShareContactStruct(
    val name: String?,
    val number: String?,
    val avatar: String?,
    val email: String?,
    val description: String?
) : DiffItem {
    override fun id(): String? {
        return number
    }

    override fun isSame(newItem: Any?): Boolean {
        return true
    }

    override fun isSameContent(newItem: Any?): Boolean {
        val it = newItem as ShareContactStruct
        return name == it.name &&
                number == it.number &&
                avatar == it.avatar &&
                email == it.email &&
                description == it.description
    }

    fun getFormattedNumber(): String? {
        // Removes only plain spaces, e.g. "+1 555 0100" becomes "+15550100"; other separators
        // stay, and a null number gives null.
        return this.number?.replace(" ", "")
    }
}
