/*
 * Realm-stored group record keyed by id, with a converter from the remote GroupStruct. Unlike the
 * contact model, title, isChannel, memberCount and mode are non-null here. The timestamps are
 * stored as strings, not as numbers.
 */
package com.cyvedor.app.messenger.model.local.entity

import com.cyvedor.app.messenger.model.remote.domain.GroupStruct

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Group Local Model
 */
open class GroupEntityStruct: RealmObject() {


    @PrimaryKey
    var id: Int = 0

    var title: String = ""

    var isChannel: Int = 0

    var username: String?  = ""

    var description: String? = ""

    var memberCount: Int = 0

    var avatar: String? = ""

    /**
     * chatId defaults to null here, whereas the contact model defaults it to 0.
     */
    var chatId: Int? = null

    /**
     * These timestamps are strings, while dialog timestamps are Long values. Comparing the two
     * needs parsing first.
     */
    var createdAt: String? = null

    var updatedAt: String? = null

    /**
     * The default "group" applies only to objects not built by convert, because convert always
     * overwrites it with the remote value.
     */
    var mode: String = "group"

    //----------------------------------------------------------------------

    companion object {
        /**
         * Returns a new unmanaged copy of every field, or null for null input.
         * DialogEntityStruct.convert relies on that null result for dialogs without a group.
         */
        fun convert(groupStruct: GroupStruct?
        ): GroupEntityStruct? {

            if (groupStruct != null) {
                return GroupEntityStruct().apply {
                    this.id           = groupStruct.id
                    this.title        = groupStruct.title
                    this.isChannel    = groupStruct.isChannel
                    this.username     = groupStruct.username
                    this.description  = groupStruct.description
                    this.memberCount  = groupStruct.memberCount
                    this.avatar       = groupStruct.avatar
                    this.chatId       = groupStruct.chatId
                    this.mode         = groupStruct.mode
                    this.createdAt    = groupStruct.createdAt
                    this.updatedAt    = groupStruct.updatedAt
                }
            }

            return null
        }
    }
}
