/*
 * Holds a change-log reply parsed by Gson, where each property reads the JSON key in its
 * annotation, such as update_link into updateLink.
 */
package com.cyvedor.app.model.remote.domain

import com.google.gson.annotations.SerializedName

data class ChangeLogResponseStruct(
    @SerializedName("title")
    val title: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("version_name")
    val version_name: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("update_link")
    val updateLink: String
)
