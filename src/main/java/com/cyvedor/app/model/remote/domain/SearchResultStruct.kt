/*
 * Holds one search response: a required product list paired with a market list that may be null.
 */
package com.cyvedor.app.model.remote.domain

import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.serialization.Serializable

@Serializable
data class SearchResultStruct(
    @SerializedName("products") val productList: ArrayList<ProductStruct>,
    @SerializedName("markets") val marketList: ArrayList<MarketStruct>?,
)
