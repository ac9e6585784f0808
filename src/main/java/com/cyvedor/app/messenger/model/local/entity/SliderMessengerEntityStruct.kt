/*
 * Stores a slider item in Realm, keyed by its integer id, with an optional type and a linked
 * picture. Its converter copies those three fields from a remote SliderStruct.
 */
package com.cyvedor.app.messenger.model.local.entity

import com.cyvedor.app.messenger.model.remote.domain.SliderStruct

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SliderMessengerEntityStruct : RealmObject() {
    /**
     * Items that keep the default 0 would collide on the same key.
     */
    @PrimaryKey
    var id: Int = 0
    var type: String? = null
    var picture: PictureMessengerEntityStruct? = null

    companion object {
        fun convert(sliderStruct: SliderStruct) = SliderMessengerEntityStruct().apply {
            id = sliderStruct.id
            type = sliderStruct.type
            picture = sliderStruct.picture
        }
    }
}
