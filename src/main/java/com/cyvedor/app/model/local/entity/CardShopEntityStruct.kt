/*
 * Local Realm copy of a shop card, filled from the remote CardShopStruct by convert, which copies
 * each field and builds the nested market through MarketEntityStruct.convert.
 */
package com.cyvedor.app.model.local.entity

import com.cyvedor.app.model.remote.domain.CardShopStruct
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Open because Realm subclasses its model classes.
 */
open class CardShopEntityStruct : RealmObject() {

    @PrimaryKey
    var id: Int = 0
    var count: Int = 0
    var title: String? = ""
    var imageUrl: String? = ""
    var availableCount: Int = 0
    var price: String? = ""
    var delPrice: String? = ""
    var marketEntityStruct: MarketEntityStruct? = null

    companion object{
        fun convert(cardShopStruct: CardShopStruct): CardShopEntityStruct {
            return CardShopEntityStruct().apply {
                id = cardShopStruct.id
                count = cardShopStruct.count
                title = cardShopStruct.title
                imageUrl = cardShopStruct.imageUrl
                availableCount = cardShopStruct.availableCount
                price = cardShopStruct.price
                delPrice = cardShopStruct.delPrice
                // Never null after convert: a null marketStruct still yields an empty market
                // entity with id 0.
                marketEntityStruct = MarketEntityStruct.convert(cardShopStruct.marketStruct)
            }
        }
    }

}
