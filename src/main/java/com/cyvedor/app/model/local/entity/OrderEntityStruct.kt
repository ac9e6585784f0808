/*
 * Turns a remote OrderStruct into a Realm entity, copying its text fields and converting each meta
 * order, which in turn converts its product. The text fields are non-null with empty defaults, so
 * the source must supply non-null values.
 */
package com.cyvedor.app.model.local.entity

import com.cyvedor.app.model.remote.domain.OrderStruct
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class OrderEntityStruct : RealmObject() {
    @PrimaryKey
    var id = 0;
    var status : String = ""
    var name : String = ""
    var address : String = ""
    var phone : String = ""
    var total : String = ""
    var created_at : String = ""
    var updated_at : String = ""
    /**
     * Starts as an empty list, and convert only appends to it.
     */
    var metaOrders : RealmList<MetaOrderEntityStruct> = RealmList()
    companion object{
        fun convert(orderStruct: OrderStruct): OrderEntityStruct {
            val out = OrderEntityStruct()
            out.id = orderStruct.id
            out.status = orderStruct.status
            out.name = orderStruct.name
            out.address = orderStruct.address
            out.phone = orderStruct.phone
            out.total = orderStruct.total
            out.created_at = orderStruct.created_at
            out.updated_at = orderStruct.updated_at
            // A null remote list leaves metaOrders empty, never null.
            orderStruct.metaOrders?.let {
                out.metaOrders.addAll(it.map { metaOrder -> MetaOrderEntityStruct.convert(metaOrder) })

            }
            return out
        }
    }
}
