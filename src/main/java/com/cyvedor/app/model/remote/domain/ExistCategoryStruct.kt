/*
 * Wraps an optional category so it can be diffed in adapters, forwarding id, identity and content
 * checks to CategoryStruct. convert builds it from the local entity form.
 */
package com.cyvedor.app.model.remote.domain

import com.cyvedor.app.model.local.entity.ExistCategoryStructEntity
import com.cyvedor.app.ui.adapter.DiffItem
import kotlinx.serialization.Serializable

@Serializable
open class ExistCategoryStruct : java.io.Serializable, DiffItem {
    var category: CategoryStruct? = null

    override fun id() = category?.id()
    /**
     * Returns false when either category is null. newItem must be an ExistCategoryStruct, or the
     * cast throws.
     */
    override fun isSame(newItem: Any?) = (newItem as ExistCategoryStruct).category?.let { category?.isSame(it) } ?: false
    /**
     * Delegates to the category, comparing it with the other item's category.
     */
    override fun isSameContent(newItem: Any?) = (newItem as ExistCategoryStruct).category?.let { category?.isSameContent(it) } ?: false

    companion object {
        fun convert(existCategoryStructEntity: ExistCategoryStructEntity): ExistCategoryStruct {
            val existCategoryStruct = ExistCategoryStruct()
            // A null entity category leaves category null, so id() returns null and both
            // comparisons return false.
            existCategoryStruct.category =
                existCategoryStructEntity.categoryEntitiyStruct?.let { CategoryStruct.convert(it) }
            return existCategoryStruct
        }
    }
}
