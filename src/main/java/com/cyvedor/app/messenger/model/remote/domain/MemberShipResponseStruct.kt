package com.cyvedor.app.messenger.model.remote.domain

import com.google.gson.annotations.SerializedName
import com.cyvedor.app.messenger.ui.adapter.baseAdapter.DiffItem

/**
 * One member of a group, pairing a role with a contact.
 */
data class MemberShipResponseStruct(
    @SerializedName("role")
    val role: String,
    @SerializedName("contact")
    val contact: ContactStruct
): DiffItem{
    /**
     * The contact's id is used as the diff id, so each member is a distinct item to the adapter.
     */
    override fun id(): String {
        return contact.id()
    }

    override fun isSame(newItem: Any?): Boolean {
        newItem as MemberShipResponseStruct
        return this.contact.id() == newItem.contact.id()
    }

    /**
     * Content equality compares the role and defers to the contact comparison.
     */
    override fun isSameContent(newItem: Any?): Boolean {
        newItem as MemberShipResponseStruct
        return this.role == newItem.role && this.contact.isSameContent(newItem.contact)
    }

}
