/*
 * Defines the Realm-stored contact record, keyed by id, and a converter that copies a remote
 * ContactStruct into it field by field. DialogEntityStruct.convert calls this converter, so a
 * dialog with no contact ends up with a null contact instead of an empty record.
 */
package com.cyvedor.app.messenger.model.local.entity

import com.cyvedor.app.messenger.model.remote.domain.ContactStruct

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Contacts Local Model
 */
open class ContactEntityStruct: RealmObject() {

    /**
     * The id must be unique among stored contacts, because Realm indexes records by this key.
     */
    @PrimaryKey
    var id: Int = 0

    var phone: String? = ""

    var name: String? = ""

    var localName: String? = ""

    var bio: String? = ""

    var avatar: String? = ""

    var activatedAt: Long? = 0

    var isOnline: Int? = 0

    var chatId: Int? = 0

    var isBlocked: Int? = 0

    //------------------------------------------------------------------------

    companion object {
        /**
         * Builds a new unmanaged object that is not yet saved. Every field is copied one to one,
         * including nulls from the remote side.
         */
        fun convert(contactStruct: ContactStruct?
        ): ContactEntityStruct? {

            if (contactStruct != null) {
                return ContactEntityStruct().apply {
                    this.id              = contactStruct.id
                    this.phone           = contactStruct.phone
                    this.name            = contactStruct.name
                    this.localName       = contactStruct.localName
                    this.activatedAt     = contactStruct.activatedAt
                    this.bio             = contactStruct.bio
                    this.avatar          = contactStruct.avatar
                    this.isOnline        = contactStruct.isOnline
                    this.chatId          = contactStruct.chatId
                    this.isBlocked       = contactStruct.isBlocked
                }
            }

            // This point is reached only when the input is null.
            return null
        }
    }
}
