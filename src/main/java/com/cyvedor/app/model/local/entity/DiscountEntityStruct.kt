/*
 * Local Realm record of a market's discount, copied field for field from DiscountStruct by
 * convert.
 */
package com.cyvedor.app.model.local.entity

import com.cyvedor.app.model.remote.domain.DiscountStruct
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DiscountEntityStruct : RealmObject() {

    /**
     * The market id is the primary key, so at most one discount record per market is stored.
     */
    @PrimaryKey
    var marketId: Int = 0
    var validTime: Int = 0
    var discount: Long = 0L
    var updatedAt: String = ""

    companion object {
        fun convert(discountStruct: DiscountStruct) =
            DiscountEntityStruct().apply {
                marketId = discountStruct.marketId
                validTime = discountStruct.validTime
                discount = discountStruct.discount
                updatedAt = discountStruct.updatedAt
            }

    }


}
