package com.cyvedor.app.messenger.model.remote.domain

import com.google.gson.annotations.SerializedName

/**
 * A picture as the server sends it: url (file name or address) and format.
 */
data class PictureStruct(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("format")
    val format: String? = null
)
