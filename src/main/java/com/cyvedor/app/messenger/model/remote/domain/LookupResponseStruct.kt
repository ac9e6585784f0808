/*
 * Carries the temporary token that Gson reads from the temporary_token field.
 */
package com.cyvedor.app.messenger.model.remote.domain

import com.google.gson.annotations.SerializedName

data class LookupResponseStruct(
    @SerializedName("temporary_token")
    val temporaryToken: String
)
