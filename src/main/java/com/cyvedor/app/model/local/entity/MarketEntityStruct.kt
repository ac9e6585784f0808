/*
 * Local Realm copy of a market, built by convert from the remote MarketStruct. Scalar fields are
 * copied directly, while the discount, pictures, category list and main category are each built
 * through their own convert methods, so the whole market tree becomes Realm entities in one call.
 * Shop cards reach this code through CardShopEntityStruct.convert.
 */
package com.cyvedor.app.model.local.entity

import com.cyvedor.app.model.remote.domain.MarketStruct
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MarketEntityStruct : RealmObject() {
    @PrimaryKey
    var id: Int? = 0
    var name: String? = null
    var content: String? = null
    var rate: String? = null
    var status: String? = null
    var tell: String? = null
    var lat: String? = null
    var lng: String? = null
    var message: String? = null
    var whatsapp: String? = null
    var instagram: String? = null
    var telegram: String? = null
    var shipping: String? = null
    var discountEntityStruct: DiscountEntityStruct? = null
    /**
     * Unmanaged RealmLists start empty; convert appends to them rather than replacing them.
     */
    var picture = RealmList<Picture>()
    var existCategoryStructList = RealmList<ExistCategoryStructEntity>()
    var categoryStruct: CategoryEntityStruct? = null

    companion object {
        /**
         * A null marketStruct returns a fresh entity with default values: id 0, other fields null
         * and empty lists.
         */
        fun convert(marketStruct: MarketStruct?): MarketEntityStruct {
            val marketEntityStruct = MarketEntityStruct()
            marketStruct?.apply {
                with(marketEntityStruct){
                    id = this@apply.id
                    name = this@apply.name
                    content = this@apply.content
                    rate = this@apply.rate
                    status = this@apply.status
                    tell = this@apply.tell
                    lat = this@apply.lat
                    lng = this@apply.lng
                    message = this@apply.message
                    whatsapp = this@apply.whatsapp
                    instagram = this@apply.instagram
                    telegram = this@apply.telegram
                    shipping = this@apply.shipping
                    // Nested objects are created only when the remote value is present; otherwise
                    // the field stays null.
                    discountEntityStruct = this@apply.discountStruct?.let { DiscountEntityStruct.convert(it) }
                    picture.addAll(this@apply.picture.map { Picture.convert(it) })
                    existCategoryStructList.addAll(this@apply.existCategoryStruct.map {  ExistCategoryStructEntity.convert(it) })
                    categoryStruct=this@apply.categoryStruct?.let { CategoryEntityStruct.convert(it) }
                }
            }
            return marketEntityStruct
        }
    }

}
