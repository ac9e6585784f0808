package com.cyvedor.app.messenger.model.remote.domain

import com.google.gson.annotations.SerializedName
import com.cyvedor.app.messenger.model.local.entity.PictureMessengerEntityStruct

/**
 * One banner of v3/banner: id, type and its picture.
 */
data class SliderStruct(
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("picture")
    val picture: PictureMessengerEntityStruct? = null
)
