package com.cyvedor.app.messenger.model.remote.domain

import com.google.gson.annotations.SerializedName
import com.cyvedor.app.model.remote.domain.MarketStruct
import com.cyvedor.app.model.remote.domain.ProductStruct

/**
 * Answer of v3/search: the products and markets that match (same shape as the marketplace
 * search result).
 */
data class SearchResultStruct(
    @SerializedName("products")
    val productList: ArrayList<ProductStruct>? = null,
    @SerializedName("markets")
    val marketList: ArrayList<MarketStruct>? = null,
)
