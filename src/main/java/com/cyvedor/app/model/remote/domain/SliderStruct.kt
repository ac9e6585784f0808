/*
 * Models a slider banner with an optional picture. It can be rebuilt from its stored entity form,
 * and a batch of banners can be turned into full image URLs.
 */
package com.cyvedor.app.model.remote.domain

import com.google.gson.annotations.SerializedName
import com.cyvedor.app.model.local.entity.Picture
import com.cyvedor.app.model.local.entity.SliderEntityStruct
import java.util.ArrayList

data class SliderStruct(
    @SerializedName("id") val id: Int,
    @SerializedName("type") val type: String? = null,
    @SerializedName("picture") val picture: Picture? = null
) {
    companion object {
        /**
         * A null array gives an empty list, and banners with no picture are skipped, so the result
         * can be shorter than the input.
         */
        fun convertToStrArray(transferData: Array<SliderStruct>?): ArrayList<String> {
            val res = ArrayList<String>()
            if (transferData != null) {
                transferData.forEach {
                    it.picture?.let { picture ->
                        res.add("https://shop.example/banners/${picture.url}")
                    }
                }
            }
            return res
        }

        /**
         * Rebuilds the banner from its stored entity, field by field.
         */
        fun convert(sliderStructEntity: SliderEntityStruct): SliderStruct {
            return SliderStruct(
                sliderStructEntity.id,
                sliderStructEntity.type,
                sliderStructEntity.picture
            )
        }
    }
}
