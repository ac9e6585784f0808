/*
 * Maps a remote MetaOrder, one product with its count, into a Realm entity;
 * OrderEntityStruct.convert calls it for every line of an order.
 */
package com.cyvedor.app.model.local.entity

import com.cyvedor.app.model.remote.domain.MetaOrder
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MetaOrderEntityStruct : RealmObject() {
    @PrimaryKey
     var id = 0
     var productStruct: ProductEntityStruct? = null
     var count = 0;
    companion object{
        fun convert(metaOrder: MetaOrder): MetaOrderEntityStruct {
            val out = MetaOrderEntityStruct()
            out.id = metaOrder.id
            // A null remote product leaves this null instead of creating an empty product entity.
            out.productStruct = metaOrder.productStruct?.let { ProductEntityStruct.convert(it) }
            out.count = metaOrder.count
            return out
        }
    }
}
