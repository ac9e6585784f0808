/*
 * Holds one product as read from JSON, with Gson keys given by SerializedName; it is also marked
 * for kotlinx serialization and java.io.Serializable. Through DiffItem, list adapters match items
 * by id and then compare every field to decide whether a row changed. Prices are kept as strings
 * and parsed only when the formatting helpers build display text. The companion turns a locally
 * stored entity into this type.
 */
package com.cyvedor.app.model.remote.domain

import com.google.gson.annotations.SerializedName
import com.cyvedor.app.model.local.entity.ProductEntityStruct
import com.cyvedor.app.ui.adapter.DiffItem
import com.cyvedor.app.ui.adapter.isSameContent
import java.text.DecimalFormat
import kotlinx.serialization.Serializable

@Serializable
data class ProductStruct(
    @SerializedName("id")
    val id: Int,

    @SerializedName("market_id")
    val marketId: Int? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("barcode")
    val barcode: String? = null,

    @SerializedName("price")
    val price: String? = null,

    @SerializedName("step")
    val step: String? = null,

    @SerializedName("del_price")
    val delPrice: String? = null,

    @SerializedName("des")
    val des: String? = null,

    @SerializedName("pictures")
    val picture: List<PictureStruct>?,

    @SerializedName("category")
    var categoryStruct: CategoryStruct? = null,

    ) : DiffItem, java.io.Serializable {
    override fun id(): String = id.toString()

    /**
     * The cast throws ClassCastException for any other type or for null. Only id decides identity,
     * so an edited product still counts as the same item.
     */
    override fun isSame(newItem: Any?): Boolean {
        (newItem as ProductStruct)
        return (id == newItem.id)
    }

    override fun isSameContent(newItem: Any?): Boolean {
        (newItem as ProductStruct)

        // Each field is compared with ==, so null matches null; once a comparison is false, &&
        // skips the rest.
        var isContentSame = marketId == newItem.marketId
        isContentSame = isContentSame && (title == newItem.title)
        isContentSame = isContentSame && (status == newItem.status)
        isContentSame = isContentSame && (barcode == newItem.barcode)
        isContentSame = isContentSame && (price == newItem.price)
        isContentSame = isContentSame && (step == newItem.step)
        isContentSame = isContentSame && (delPrice == newItem.delPrice)
        isContentSame = isContentSame && (des == newItem.des)
        // The picture lists are compared through the isSameContent extension imported from the
        // adapter package.
        isContentSame = isContentSame && (picture.isSameContent(newItem.picture))

        // A missing category never counts as the same content
        isContentSame = isContentSame && (newItem.categoryStruct?.let { categoryStruct?.isSameContent(it) } == true)

        return isContentSame
    }

    fun getPriceCommaSeparated(): String {
        // The pattern groups digits by thousands, so 1234567 formats as "1,234,567".
        val formatter = DecimalFormat("#,###,###")
        // Parsing with toInt means a decimal string such as "1500.5" throws NumberFormatException,
        // while getDiscountPriceCommaSeparated parses through toFloat.
        val priceVal = price?.toInt()
        return "${formatter.format(priceVal)} تومان"
    }

    /**
     * Gives the price after the discount: price "150000" with delPrice "30000" shows "120,000
     * تومان". When delPrice is null, empty or "0" the full price is shown.
     */
    fun getDiscountPriceCommaSeparated(): String {
        if (delPrice.isNullOrEmpty() || delPrice == "0") {
            val formatter = DecimalFormat("#,###,###")
            // Going through toFloat and then toInt truncates, so "1500.75" becomes 1500.
            val priceVal = price?.toFloat()?.toInt()
            return "${formatter.format(priceVal)} تومان"
        }
        val formatter = DecimalFormat("#,###,###")
        // A null price throws here.
        val priceVal = price?.toFloat()?.toInt()!!
        val delPriceVal = delPrice?.toFloat()?.toInt()!!
        return "${formatter.format(priceVal - delPriceVal)} تومان"
    }

    /**
     * Returns an empty string when there is no discount (delPrice null, empty or "0"). Otherwise
     * it shows the same net amount as the discounted price, but both strings must be whole numbers.
     */
    fun getDelPriceCommaSeparated(): String {
        if (delPrice.isNullOrEmpty() || delPrice == "0") {
            return ""
        }
        val formatter = DecimalFormat("#,###,###")
        val priceVal = price?.toInt()!!
        val delPriceVal = delPrice?.toInt()!!
        return "${formatter.format(priceVal - delPriceVal)} تومان"
    }

    fun getDiscount(): String {
        // The blank checks smart-cast price and delPrice to non-null for the lines below. A
        // delPrice of "0.0" passes the "0" test and yields "0%".
        if (delPrice != "0" && !price.isNullOrBlank() && !delPrice.isNullOrBlank()) {
            val priceVal = price.toFloat()
            val delPriceVal = delPrice.toFloat()
            // The discount share is truncated: price 150000 with delPrice 30000 gives 0.2 * 100 =
            // 20, shown as "20%".
            return "${(((delPriceVal / priceVal) * 100).toInt())}%"
        }
        return ""
    }

    companion object {
        /**
         * Copies the entity field by field and converts each picture and the optional category to
         * its remote form.
         */
        fun convert(productEntityStruct: ProductEntityStruct): ProductStruct {
            return ProductStruct(
                id = productEntityStruct.id,
                marketId = productEntityStruct.marketId,
                title = productEntityStruct.title,
                status = productEntityStruct.status,
                barcode = productEntityStruct.barcode,
                price = productEntityStruct.price,
                step = productEntityStruct.step,
                des = productEntityStruct.des,
                picture = productEntityStruct.picture.map {
                    // The !! throws NullPointerException if the entity's list holds a null
                    // element.
                    PictureStruct.convert(it!!)
                },
                delPrice = productEntityStruct.delPrice,
                categoryStruct = productEntityStruct.categoryEntitiyStruct?.let {
                    CategoryStruct.convert(
                        it
                    )
                }
            )
        }
    }
}
