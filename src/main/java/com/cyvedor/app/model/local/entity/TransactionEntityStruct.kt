/*
 * Copies a remote TransactionStruct into a Realm entity keyed by id. It links to its order only
 * through the integer orderId, not an object reference, and keeps dates, price, status and
 * authority as strings.
 */
package com.cyvedor.app.model.local.entity

import com.cyvedor.app.model.remote.domain.TransactionStruct
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TransactionEntityStruct : RealmObject() {
    @PrimaryKey
    var id = 0
    var createdAt: String = ""
    var updatedAt: String = ""
    var orderId = 0
    /**
     * Defaults to "0" rather than empty; convert overwrites it with the remote price.
     */
    var price: String = "0"
    var status: String = ""
    var authority: String = ""

    companion object{
        fun convert(transactionStruct: TransactionStruct): TransactionEntityStruct {
            val out = TransactionEntityStruct()
            out.id = transactionStruct.id
            out.orderId = transactionStruct.orderId
            out.price = transactionStruct.price
            out.status = transactionStruct.status
            out.authority = transactionStruct.authority
            out.createdAt = transactionStruct.createdAt
            out.updatedAt = transactionStruct.updatedAt
            return out
        }
    }

}
