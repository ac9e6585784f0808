/*
 * Realm-stored entry of the dialog list, keyed by id, linking a chat to its group, contact and
 * last message. convert turns a remote DialogResponseStruct into this entity and passes each
 * nested object to its own converter. The whole object tree is therefore built before it is saved.
 */
package com.cyvedor.app.messenger.model.local.entity

import com.cyvedor.app.messenger.model.remote.domain.DialogResponseStruct

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Dialog List Local Model
 */
open class DialogEntityStruct: RealmObject() {

    @PrimaryKey
    var id: Int = 0

    var chatId: Int = 0

    /**
     * Group and contact each stay null when the remote dialog has none, because their converters
     * return null for null input.
     */
    var group: GroupEntityStruct? = null

    var contact: ContactEntityStruct? = null

    var lastMessage: MessageEntityStruct? = null

    var unseenCount: Int? = 0

    var createdAt: Long = 0

    var updatedAt: Long? = 0

    //----------------------------------------------------------------------

    companion object {
        /**
         * Unlike the nested converters, this one requires non-null input and always returns an
         * object. Scalar fields are copied directly.
         */
        fun convert(dialogResponseStruct: DialogResponseStruct
        ): DialogEntityStruct {

            return DialogEntityStruct().apply{
                this.id             = dialogResponseStruct.id
                this.chatId         = dialogResponseStruct.chatId
                this.group          = GroupEntityStruct.convert(dialogResponseStruct.group)
                this.contact        = ContactEntityStruct.convert(dialogResponseStruct.contact)
                this.lastMessage    = MessageEntityStruct.convert(dialogResponseStruct.lastMessage)
                this.unseenCount    = dialogResponseStruct.unseenCount
                this.createdAt      = dialogResponseStruct.createdAt
                this.updatedAt      = dialogResponseStruct.updatedAt

            }
        }
    }
}
