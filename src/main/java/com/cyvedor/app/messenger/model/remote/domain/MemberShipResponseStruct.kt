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
     * The role is used as the diff id, so two members sharing a role look like the same item to
     * the adapter.
     */
    override fun id(): String {
        return role
    }

    override fun isSame(newItem: Any?): Boolean {
        newItem as MemberShipResponseStruct
        return this.role == newItem.role
    }

    /**
     * Content equality defers to the contact comparison; the role is covered by isSame.
     */
    override fun isSameContent(newItem: Any?): Boolean {
        newItem as MemberShipResponseStruct
        return this.contact.isSameContent(newItem.contact)
    }

}
