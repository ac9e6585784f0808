/*
 * Stores a user record in Realm, keyed by phone number, and builds one from a registration
 * response by copying its fields across. Fields the response does not supply here (email,
 * birthDay, gender, score) keep their defaults after convert.
 */
package com.cyvedor.app.model.local.entity

import com.cyvedor.app.model.remote.domain.RegisterResponseStruct

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UserEntityStruct : RealmObject() {

    /**
     * Realm primary key, so each stored user needs a distinct phone; convert takes it straight
     * from the response.
     */
    @PrimaryKey
    var phone : String? = ""

    var id: Int = 0
    var name: String? = null
    var email: String? = null
    var role: String? = null
    var birthDay: String? = null
    var gender: String? = null
    var address: String? = null
    var postalcode: String? = null
    var status: String? = null
    var url: String? = null
    var wallet: Int = 0
    var score: String? = null
    var token: String? = null
    var picture: Picture? = null

    companion object {
        /**
         * Returns a new, unmanaged instance that is not yet written to Realm; the caller decides
         * when to persist it.
         */
        fun convert(registerResponseStruct: RegisterResponseStruct): UserEntityStruct {
            val userEntityStruct: UserEntityStruct = UserEntityStruct()

            userEntityStruct.id = registerResponseStruct.id
            userEntityStruct.name = registerResponseStruct.name
            userEntityStruct.address = registerResponseStruct.address
            userEntityStruct.postalcode = registerResponseStruct.postalcode
            userEntityStruct.status = registerResponseStruct.status
            userEntityStruct.phone = registerResponseStruct.phone
            userEntityStruct.url = registerResponseStruct.url
            userEntityStruct.wallet = registerResponseStruct.wallet

            userEntityStruct.role = registerResponseStruct.role

            userEntityStruct.token = registerResponseStruct.token
            userEntityStruct.picture = registerResponseStruct.picture

            return userEntityStruct
        }
    }
}
