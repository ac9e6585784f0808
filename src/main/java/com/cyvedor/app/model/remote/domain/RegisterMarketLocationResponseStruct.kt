package com.cyvedor.app.model.remote.domain

import com.google.gson.annotations.SerializedName

/**
 * The data of a POST v3/saveLocation reply (a shop registered at a point on the map). The client
 * reads only the envelope's code and message, so every field is optional and the server may send
 * any object, or none.
 */
data class RegisterMarketLocationResponseStruct(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    /** "lat,lng" as sent. */
    @SerializedName("location")
    val location: String? = null,
) : java.io.Serializable
