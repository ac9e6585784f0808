/*
 * Converts a remote SliderStruct into a Realm entity keyed by id, keeping its type and picture.
 */
package com.cyvedor.app.model.local.entity

import com.cyvedor.app.model.remote.domain.SliderStruct
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SliderEntityStruct : RealmObject() {
    @PrimaryKey
    var id = 0
    var type: String? = null
    var picture: Picture? = null
    companion object{
        fun convert(sliderStruct: SliderStruct): SliderEntityStruct {
            val out = SliderEntityStruct()
            out.id = sliderStruct.id
            out.type = sliderStruct.type
            // The remote picture is already a Picture, so it is assigned without going through
            // Picture.convert.
            out.picture = sliderStruct.picture
            return out
        }
    }
}
