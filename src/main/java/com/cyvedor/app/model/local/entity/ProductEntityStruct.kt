/*
 * Converts a remote ProductStruct into a Realm entity for one order line, copying its scalar
 * fields as is, with prices kept as strings. Pictures go through Picture.convert one by one, and
 * the category goes through CategoryEntityStruct.convert.
 */
package com.cyvedor.app.model.local.entity

import com.cyvedor.app.model.remote.domain.ProductStruct
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ProductEntityStruct : RealmObject() {
    @PrimaryKey
    var id = 0
    /**
     * Nullable, so a missing market id stays null rather than becoming 0 as id does.
     */
    var marketId: Int? = null
     var title: String? = null
     var status: String? = null
     var barcode: String? = null
     var step: String? = null
     var price: String? = null
     var delPrice: String? = null
     var des: String? = null
     var categoryEntitiyStruct: CategoryEntityStruct?=null
     var picture : RealmList<Picture> = RealmList()

     companion object{
          fun convert(productStruct: ProductStruct): ProductEntityStruct {
               val out = ProductEntityStruct()
               out.id = productStruct.id
               out.marketId = productStruct.marketId
               out.title = productStruct.title
               out.status = productStruct.status
               out.barcode = productStruct.barcode
               out.step = productStruct.step
               out.price = productStruct.price
               out.delPrice = productStruct.delPrice
               out.des = productStruct.des
               // A null list leaves picture empty; two remote pictures yield two new Picture
               // objects in the same order.
               productStruct.picture?.let { out.picture.addAll(it.map { pic -> Picture.convert(pic) }) }
               // With no remote category this stays null.
               productStruct.categoryStruct?.let { out.categoryEntitiyStruct = CategoryEntityStruct.convert(it) }

               return out
          }
     }
}
