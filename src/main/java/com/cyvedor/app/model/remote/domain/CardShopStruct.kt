/*
 * Represents one shop card row for a list adapter, tagged SHOP_CARD as its template type. As a
 * DiffItem, isSame matches rows by id, and isSameContent checks the visible fields, including the
 * nested market, to decide whether a row must be redrawn. convert builds an instance from the
 * local entity. The two price helpers turn the numeric price strings into grouped text with a
 * currency suffix.
 */
package com.cyvedor.app.model.remote.domain

import com.cyvedor.app.model.local.entity.CardShopEntityStruct
import com.cyvedor.app.ui.adapter.DiffItem
import com.cyvedor.app.ui.adapter.ShopCardAdapter.Companion.ShopCardEnum.SHOP_CARD
import com.cyvedor.app.ui.adapter.ShopCardAdapter.ShopCardTemplateStruct

import java.text.DecimalFormat

data class CardShopStruct(
    var id: Int = 0,

    var count: Int = 0,

    var title: String? = "",

    var availableCount: Int = 0,

    var imageUrl: String? = "",

    var price: String? = "",

    var delPrice: String? = "",

    var marketStruct: MarketStruct? = null
) : ShopCardTemplateStruct(SHOP_CARD) , DiffItem{
    /**
     * Returns the numeric id as text, so it is unique only as long as ids are unique.
     */
    override fun id(): String {
        return id.toString()
    }

    /**
     * Casts without a check, so newItem must be a non-null CardShopStruct or the cast throws.
     */
    override fun isSame(newItem: Any?): Boolean {
        return this.id == (newItem as CardShopStruct).id
    }

    /**
     * The market clause is true when both markets are null, or both are non-null and match.
     */
    override fun isSameContent(newItem: Any?): Boolean {
        return (
                this.count == (newItem as CardShopStruct).count &&
                        this.title == newItem.title &&
                        this.availableCount == newItem.availableCount &&
                        this.imageUrl == newItem.imageUrl &&
                        this.price == newItem.price &&
                        this.delPrice == newItem.delPrice &&
                        (this.marketStruct == null && newItem.marketStruct == null ||
                                newItem.marketStruct?.let { this.marketStruct?.isSameContent(it) } == true)

                )
    }

    companion object {

        fun convert(cardShopEntityStruct: CardShopEntityStruct): CardShopStruct {
            val cardShopStruct: CardShopStruct = CardShopStruct()

            cardShopStruct.id = cardShopEntityStruct.id
            cardShopStruct.count = cardShopEntityStruct.count
            cardShopStruct.availableCount = cardShopEntityStruct.availableCount
            cardShopStruct.title = cardShopEntityStruct.title
            cardShopStruct.imageUrl = cardShopEntityStruct.imageUrl
            cardShopStruct.price = cardShopEntityStruct.price
            cardShopStruct.delPrice = cardShopEntityStruct.delPrice
            // Nested market is converted only when the entity has one; otherwise the field stays
            // null.
            cardShopStruct.marketStruct =
                if (cardShopEntityStruct.marketEntityStruct != null) MarketStruct.convert(cardShopEntityStruct.marketEntityStruct!!) else null;
            return cardShopStruct;
        }
    }

    /**
     * price must hold a whole number as text; for "1500000" this returns "1,500,000" plus the
     * currency word, with the separator taken from the default locale.
     */
    fun getPriceCommaSeparated() : String{
        val format: DecimalFormat = DecimalFormat("#,###,###")
        return format.format(price?.toInt()).toString()+" "+"تومان"
    }

    fun getDelPriceCommaSeparated() : String{
        // A null, empty or "0" discount hides the line.
        if (delPrice.isNullOrEmpty() || delPrice ==  "0"){
            return ""
        }else{
            val format: DecimalFormat = DecimalFormat("#,###,###")
            // Shows price minus delPrice; for price "50000" and delPrice "10000" the result is
            // "40,000" plus the currency word.
            val resault = price!!.toInt()-delPrice!!.toInt()
            return format.format(resault).toString()+" "+"تومان"
        }
    }
}
