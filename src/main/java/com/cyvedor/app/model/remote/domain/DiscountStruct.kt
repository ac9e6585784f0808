/*
 * Discount for one market, read from JSON via Gson field names or built from a local entity. The
 * market id drives adapter identity, and all four fields decide content equality.
 */
package com.cyvedor.app.model.remote.domain

import com.google.gson.annotations.SerializedName
import com.cyvedor.app.model.local.entity.DiscountEntityStruct
import com.cyvedor.app.ui.adapter.DiffItem
import kotlinx.serialization.Serializable
import java.text.DecimalFormat

@Serializable
data class DiscountStruct(
    @SerializedName("market_id")
    val marketId: Int,
    @SerializedName("valid_time")
    val validTime: Int,
    @SerializedName("discount")
    val discount: Long,
    @SerializedName("updated_at")
    val updatedAt: String = "",
) : DiffItem, java.io.Serializable {
    /**
     * DecimalFormat puts a separator between every three digits, so a discount of 1500000 becomes
     * "1,500,000", followed by the currency suffix. The separator character depends on the default
     * locale.
     */
    val priceCommaSeparated: String
        get() {
            val myFormatter = DecimalFormat("#,###,###")
            return "${myFormatter.format(discount.toInt())} تومان"
        }

    companion object {
        /**
         * Copies the entity's fields one to one, keeping its updatedAt instead of the empty
         * default.
         */
        fun convert(discountEntityStruct: DiscountEntityStruct) = DiscountStruct(
            discountEntityStruct.marketId,
            discountEntityStruct.validTime,
            discountEntityStruct.discount,
            discountEntityStruct.updatedAt,
        )
    }

    override fun id() = marketId.toString()
    /**
     * newItem must be a DiscountStruct, because the unchecked cast throws for any other type.
     */
    override fun isSame(newItem: Any?) = marketId == (newItem as DiscountStruct).marketId
    override fun isSameContent(newItem: Any?) = validTime == (newItem as DiscountStruct).validTime &&
            marketId == newItem.marketId &&
            discount == newItem.discount && updatedAt == newItem.updatedAt
}
