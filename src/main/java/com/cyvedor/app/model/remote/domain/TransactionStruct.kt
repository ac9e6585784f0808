/*
 * Represents a payment transaction for list display. It formats the price, maps the status string
 * to a Persian label and a color, and supplies identity and content checks for list diffing.
 * Instances can also be rebuilt from the stored entity.
 */
package com.cyvedor.app.model.remote.domain

import androidx.core.content.ContextCompat
import com.google.gson.annotations.SerializedName
import com.cyvedor.app.App
import com.cyvedor.app.R
import com.cyvedor.app.model.local.entity.TransactionEntityStruct
import com.cyvedor.app.ui.adapter.DiffItem
import java.text.DecimalFormat

data class TransactionStruct(
    @SerializedName("id") val id: Int,
    @SerializedName("order_id") val orderId: Int,
    @SerializedName("price") val price: String = "0",
    @SerializedName("status") val status: String = "",
    @SerializedName("created_at") val createdAt: String = "",
    @SerializedName("updated_at") val updatedAt: String = "",
    @SerializedName("authority") val authority: String = "",
) : DiffItem {
    fun getPriceCommaSeparated(): String {
        val formatter = DecimalFormat("#,###,###")
        // The price text must parse as a whole number, because price.toInt() throws on values such
        // as "12.5" or "". For example, "1500000" becomes "1,500,000" using the default locale's
        // grouping separator, followed by the toman suffix.
        return "${formatter.format(price.toInt())} تومان"
    }

    fun statusToString(): String {
        // Any unrecognized status, including the empty default, falls back to the unknown label.
        return when (status) {
            "completed" -> "موفق"
            "failed" -> "ناموفق"
            "pending" -> "در انتظار پرداخت"
            else -> "نا مشخص"
        }
    }

    fun statusColor(): Int {
        // Pending and unrecognized statuses share the gray color.
        return when (status) {
            "completed" -> ContextCompat.getColor(App.instance, R.color.successColor)
            "failed" -> ContextCompat.getColor(App.instance, R.color.errorColor)
            "pending" -> ContextCompat.getColor(App.instance, R.color.gray)
            else -> ContextCompat.getColor(App.instance, R.color.gray)
        }
    }
    override fun id(): String {
        return id.toString()
    }

    override fun isSame(newItem: Any?): Boolean {
        // The cast throws a ClassCastException if the diff passes null or a different type.
        newItem as TransactionStruct
        return id == newItem.id
    }

    override fun isSameContent(newItem: Any?): Boolean {
        newItem as TransactionStruct
        // Compares every field except id, which isSame has already matched.
        return orderId == newItem.orderId && price == newItem.price &&
                status == newItem.status && createdAt == newItem.createdAt &&
                updatedAt == newItem.updatedAt && authority == newItem.authority
    }
    companion object {
        /**
         * The seven fields are passed by position, so their order must match the constructor's
         * parameter order.
         */
        fun convert(transactionEntityStruct: TransactionEntityStruct): TransactionStruct {
            return TransactionStruct(
                transactionEntityStruct.id,
                transactionEntityStruct.orderId,
                transactionEntityStruct.price,
                transactionEntityStruct.status,
                transactionEntityStruct.createdAt,
                transactionEntityStruct.updatedAt,
                transactionEntityStruct.authority,
            )
        }

    }
}
