/*
 * Stores a picture's url and format as a Realm object; products and sliders hold Picture values,
 * and convert copies both nullable fields.
 */
package com.cyvedor.app.model.local.entity

import com.cyvedor.app.model.remote.domain.PictureStruct
import io.realm.RealmObject

open class Picture : RealmObject() {
    var format: String? = null
    var url: String? = null

    companion object{
        fun convert(pictureStruct: PictureStruct): Picture {
            val out = Picture()
            out.url = pictureStruct.url
            out.format = pictureStruct.format
            return out
        }
    }

}
