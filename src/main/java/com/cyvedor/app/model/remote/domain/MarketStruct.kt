/*
 * MarketStruct holds one market as read from the remote API, with Gson mapping JSON keys through
 * SerializedName, and convert rebuilds it from a stored MarketEntityStruct. For list diffing, id
 * and isSame match items by id, and isSameContent compares every field along with the nested
 * category, pictures and products. distance turns lat and lng into a kilometre string measured
 * from a user location.
 */
package com.cyvedor.app.model.remote.domain

import android.location.Location
import com.google.gson.annotations.SerializedName
import com.cyvedor.app.extention.meterToKm
import com.cyvedor.app.model.local.entity.MarketEntityStruct
import com.cyvedor.app.ui.adapter.DiffItem
import com.cyvedor.app.ui.adapter.isSameContent
import kotlinx.serialization.Serializable

@Serializable
class MarketStruct : java.io.Serializable, DiffItem {

    @SerializedName("id")
    var id: Int? = 0

    @SerializedName("name")
    var name: String? = null
    @SerializedName("content")
    var content: String? = null
    @SerializedName("rate")
    var rate: String? = null
    @SerializedName("status")
    var status: String? = null
    @SerializedName("tell")
    var tell: String? = null
    @SerializedName("lat")
    var lat: String? = null
    /**
     * The JSON key "long" maps to the property lng.
     */
    @SerializedName("long")
    var lng: String? = null
    @SerializedName("message")
    var message: String? = null
    @SerializedName("whatsapp")
    var whatsapp: String? = null
    @SerializedName("instagram")
    var instagram: String? = null
    @SerializedName("telegram")
    var telegram: String? = null
    @SerializedName("shipping")
    var shipping: String? = null

    @SerializedName("category")
    var categoryStruct: CategoryStruct? = null

    @SerializedName("pictures")
    var picture: List<PictureStruct> = emptyList()

    @SerializedName("products")
    var existCategoryStruct: List<ExistCategoryStruct> = emptyList()

    @SerializedName("discount")
    var discountStruct: DiscountStruct? = null

    companion object {
        /**
         * Fields are copied one by one, and nested entities go through their own convert
         * functions; a null discount or category in the entity stays null here.
         */
        fun convert(marketEntityStruct: MarketEntityStruct) = MarketStruct().apply {
            id = marketEntityStruct.id
            name = marketEntityStruct.name
            content = marketEntityStruct.content
            rate = marketEntityStruct.rate
            status = marketEntityStruct.status
            tell = marketEntityStruct.tell
            lat = marketEntityStruct.lat
            lng = marketEntityStruct.lng
            message = marketEntityStruct.message
            whatsapp = marketEntityStruct.whatsapp
            instagram = marketEntityStruct.instagram
            telegram = marketEntityStruct.telegram
            shipping = marketEntityStruct.shipping

            discountStruct = marketEntityStruct.discountEntityStruct?.let {
                DiscountStruct.convert(it)
            }
            // The !! makes a null element in the entity's picture or product list throw
            // NullPointerException.
            picture = marketEntityStruct.picture.map { PictureStruct.convert(it!!) }

            existCategoryStruct =
                marketEntityStruct.existCategoryStructList.map {
                    ExistCategoryStruct.convert(it!!)
                }

            categoryStruct = marketEntityStruct.categoryStruct?.let {
                CategoryStruct.convert(it)
            }

        }
    }

    /**
     * A null id becomes the string "null".
     */
    override fun id(): String {
        return id.toString()
    }

    /**
     * The cast throws ClassCastException when newItem is null or not a MarketStruct.
     */
    override fun isSame(newItem: Any?): Boolean {
        return id == (newItem as MarketStruct).id
    }

    /**
     * This returns false whenever this item's categoryStruct is null, even if the other item's is
     * also null. Pictures and products are compared element-wise by the imported isSameContent
     * helper.
     */
    override fun isSameContent(newItem: Any?): Boolean {
        val item = (newItem as MarketStruct)
        return (name == item.name && content == item.content
                &&
                rate == item.rate && status == item.status
                && tell == item.tell && lat == item.lat &&
                lng == item.lng && message == item.message
                && whatsapp == item.whatsapp && instagram == item.instagram &&
                telegram == item.telegram && shipping == item.shipping
                && categoryStruct != null &&
                item.categoryStruct?.let { categoryStruct?.isSameContent(it) } == true
                && isSameContent(picture, item.picture)
                &&
                isSameContent(existCategoryStruct, item.existCategoryStruct))
    }

    /**
     * The result is "-" when lat is null or blank or userLocation is null. Only lat is checked, so
     * once lat is set, lng must be non-null and numeric or the parsing below throws.
     */
    fun distance(userLocation: Location?): String {
        var distanceStr = "-"
        if (!lat.isNullOrBlank() && userLocation != null) {
            val marketLocation = Location("").apply {
                latitude = lat!!.toDouble()
                longitude = lng!!.toDouble()
            }
            // distanceTo gives metres as a Float, and a null result from meterToKm also falls back
            // to "-".
            distanceStr = (userLocation.distanceTo(marketLocation).meterToKm()) ?: "-"
        }
        return distanceStr
    }
}
