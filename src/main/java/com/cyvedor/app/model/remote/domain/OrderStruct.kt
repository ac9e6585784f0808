/*
 * One order of the signed-in user as the server sends it (GET v3/order) and as it is rebuilt from
 * the stored OrderEntityStruct. Besides the raw fields it gives the item_order row its display
 * values: the total with thousands separators and the number of items over all lines.
 */
package com.cyvedor.app.model.remote.domain

import com.google.gson.annotations.SerializedName
import com.cyvedor.app.model.local.entity.OrderEntityStruct
import com.cyvedor.app.ui.adapter.DiffItem
import com.cyvedor.app.ui.adapter.isSameContent
import java.text.DecimalFormat

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor and Gson leaves a
 * key that is missing from the JSON at its default ("" or null) instead of null.
 * The field names created_at / updated_at are kept as OrderEntityStruct.convert reads them.
 */
data class OrderStruct(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("status") val status: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("address") val address: String = "",
    @SerializedName("phone") val phone: String = "",
    @SerializedName("total") val total: String = "",
    @SerializedName("created_at") val created_at: String = "",
    @SerializedName("updated_at") val updated_at: String = "",
    /**
     * The order lines. The server contract names the key "meta_orders".
     */
    @SerializedName("meta_orders") val metaOrders: List<MetaOrder>? = null,
) : DiffItem {

    /**
     * The total as "1,234,500 تومان", like the other price helpers. A total that is not a number
     * is shown as it came.
     */
    fun getTotalCommaSeparated(): String {
        val value = total.trim().toBigDecimalOrNull() ?: return total
        val formatter = DecimalFormat("#,###,###")
        return "${formatter.format(value.toLong())} تومان"
    }

    /**
     * How many items the order holds, summed over the counts of its lines; 0 without lines.
     */
    fun getItemCount(): Int = metaOrders?.sumOf { it.count } ?: 0

    override fun id(): String = id.toString()

    override fun isSame(newItem: Any?): Boolean {
        return id == (newItem as? OrderStruct)?.id
    }

    override fun isSameContent(newItem: Any?): Boolean {
        val other = newItem as? OrderStruct ?: return false
        // Compares every field except id, which isSame has already matched; the lines are
        // compared item by item through their own content checks.
        return status == other.status && name == other.name && address == other.address &&
                phone == other.phone && total == other.total &&
                created_at == other.created_at && updated_at == other.updated_at &&
                metaOrders.isSameContent(other.metaOrders)
    }

    companion object {
        /**
         * Rebuilds an order from its stored copy. A stored line whose product is missing is
         * dropped, since MetaOrder.convert returns null for it.
         */
        fun convert(orderEntityStruct: OrderEntityStruct): OrderStruct {
            return OrderStruct(
                id = orderEntityStruct.id,
                status = orderEntityStruct.status,
                name = orderEntityStruct.name,
                address = orderEntityStruct.address,
                phone = orderEntityStruct.phone,
                total = orderEntityStruct.total,
                created_at = orderEntityStruct.created_at,
                updated_at = orderEntityStruct.updated_at,
                metaOrders = orderEntityStruct.metaOrders.mapNotNull { metaOrderEntityStruct ->
                    metaOrderEntityStruct?.let { MetaOrder.convert(it) }
                },
            )
        }
    }
}
