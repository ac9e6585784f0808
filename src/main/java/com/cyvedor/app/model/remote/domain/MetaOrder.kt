/*
 * Models an order line parsed by Gson, supplies DiffItem identity and content checks for list
 * diffing, and builds itself from a local entity struct, returning null if that entity's product
 * is missing or fails conversion.
 */
package com.cyvedor.app.model.remote.domain

import com.google.gson.annotations.SerializedName
import com.cyvedor.app.model.local.entity.MetaOrderEntityStruct
import com.cyvedor.app.ui.adapter.DiffItem

data class MetaOrder(
    @SerializedName("id") val id: Int,
    @SerializedName("count") val count: Int,
    @SerializedName("product") val productStruct: ProductStruct?
) : DiffItem {

    override fun id() = id.toString()

    override fun isSame(newItem: Any?) = this.id == (newItem as MetaOrder).id

    override fun isSameContent(newItem: Any?): Boolean {
        val order = newItem as MetaOrder
        // Equal content needs equal counts and both products present and matching; a null product
        // on either side gives false.
        return count == order.count &&
                order.productStruct?.let { productStruct?.isSameContent(it) } == true
    }

    companion object {
        fun convert(metaOrderEntityStruct: MetaOrderEntityStruct): MetaOrder? {
            val product = ProductStruct.convert(metaOrderEntityStruct.productStruct ?: return null)
                ?: return null
            return MetaOrder(metaOrderEntityStruct.id, metaOrderEntityStruct.count, product)
        }
    }
}
