/*
 * Holds a city record parsed by Gson; each property takes the JSON key in its annotation, with
 * market_id read as a String.
 */
package com.cyvedor.app.model.remote.domain

import com.google.gson.annotations.SerializedName

data class CityStruct(
    @SerializedName("id") val id: Int,
    @SerializedName("root") val root: String,
    @SerializedName("right") val right: String,
    @SerializedName("left") val left: String,
    @SerializedName("count") val count: Int,
    @SerializedName("market_id") val marketId: String,
    @SerializedName("address") val address: String

)
