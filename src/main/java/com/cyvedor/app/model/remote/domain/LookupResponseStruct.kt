/*
 * Holds the temporary token that Gson reads from the temporary_token JSON field.
 */
package com.cyvedor.app.model.remote.domain

import com.google.gson.annotations.SerializedName

data class LookupResponseStruct(
    @SerializedName("temporary_token")
    val temporaryToken: String,
)
