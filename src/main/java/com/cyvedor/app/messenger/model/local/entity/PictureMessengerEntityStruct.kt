/*
 * Holds a picture's url and format as a Realm object with no primary key. Its converter copies
 * both fields from a remote PictureStruct.
 */
package com.cyvedor.app.messenger.model.local.entity

import com.cyvedor.app.messenger.model.remote.domain.PictureStruct

import io.realm.RealmObject

open class PictureMessengerEntityStruct : RealmObject() {
    var url: String? = null
    var format: String? = null

    companion object {
        fun convert(pictureStruct: PictureStruct) = PictureMessengerEntityStruct().apply {
            url = pictureStruct.url
            format = pictureStruct.format
        }
    }

}
