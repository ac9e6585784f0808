package com.cyvedor.app.messenger.model.remote.domain

import com.google.gson.annotations.SerializedName

/**
 * Answer of client-versions: status is "DEPRECATED", "SUGGESTED" or "STABLE"; update_link is
 * where the new version is found.
 */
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
