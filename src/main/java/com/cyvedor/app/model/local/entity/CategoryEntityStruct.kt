/*
 * Local Realm copy of a category, built from the remote CategoryStruct by convert, which copies
 * the scalar fields and derives marketCount from the child categories.
 */
package com.cyvedor.app.model.local.entity

import com.cyvedor.app.model.remote.domain.CategoryStruct
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CategoryEntityStruct : RealmObject() {

    /**
     * Primary key, so a stored category is identified by its id.
     */
    @PrimaryKey
    var id: Int = 0
    var parent: Int = 0
    var title: String = ""
    var type: String = ""
    var childCount: Int = 0
    var parentCount: Int = 0
    var marketCount: Int = 0
    companion object {
        fun convert(categoryStruct: CategoryStruct): CategoryEntityStruct {
            return CategoryEntityStruct().apply {
                 id = categoryStruct.id
                 parent = categoryStruct.parent
                 title = categoryStruct.title
                 type = categoryStruct.type
                 childCount = categoryStruct.childCount
                 parentCount = categoryStruct.parentCount
                 // total number of markets across all child categories
                 marketCount = 0
                // With null childs the count stays 0; children with marketsCount 3 and 5 give 8.
                categoryStruct.childs?.forEach {
                    marketCount += it.marketsCount
                }
            }
        }
    }
}
