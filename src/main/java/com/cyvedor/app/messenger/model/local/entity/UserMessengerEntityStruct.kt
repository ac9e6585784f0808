/*
 * Stores the registered user in Realm, keyed by phone, with the auth token and picture kept next
 * to the profile fields. Its converter copies each field from the registration response.
 */
package com.cyvedor.app.messenger.model.local.entity

import com.cyvedor.app.messenger.model.remote.domain.RegisterResponseStruct

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UserMessengerEntityStruct : RealmObject() {
    /**
     * Phone, not id, is the primary key, so a user saved again under the same phone maps to the
     * same row; the empty-string default also counts as a key value.
     */
    @PrimaryKey
    var phone: String? = ""
    /**
     * id is an ordinary column here, so Realm does not stop two phones from having the same id.
     */
    var id: Int = 0
    var name: String? = null
    var bio: String? = null
    var token: String? = null
    var picture: PictureMessengerEntityStruct? = null

    companion object {
        fun convert(registerResponseStruct: RegisterResponseStruct) = UserMessengerEntityStruct().apply {
            id = registerResponseStruct.id
            name = registerResponseStruct.name
            bio = registerResponseStruct.bio
            phone = registerResponseStruct.phone
            token = registerResponseStruct.token
            picture = registerResponseStruct.picture
        }
    }
}
