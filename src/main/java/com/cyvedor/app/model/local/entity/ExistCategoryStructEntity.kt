/*
 * Realm wrapper holding one category, converted from ExistCategoryStruct; it has no primary key.
 */
package com.cyvedor.app.model.local.entity

import com.cyvedor.app.model.remote.domain.ExistCategoryStruct
import io.realm.RealmObject

open class ExistCategoryStructEntity : RealmObject() {
    var categoryEntitiyStruct: CategoryEntityStruct? = null
    companion object {
        fun convert(existCategoryStruct: ExistCategoryStruct): ExistCategoryStructEntity {
            return ExistCategoryStructEntity().apply {
                // A null category leaves the field null instead of creating an empty category.
                categoryEntitiyStruct = existCategoryStruct.category?.let { CategoryEntityStruct.convert(it) }
            }
        }
    }
}
