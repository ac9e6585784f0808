/*
 * Category record that Gson or kotlinx serialization reads from JSON, or that is built from a
 * local CategoryEntityStruct, and that a recycler-view diff compares. Items match on id, then the
 * other fields decide whether a matched row changed.
 */
package com.cyvedor.app.model.remote.domain

import com.google.gson.annotations.SerializedName
import com.cyvedor.app.model.local.entity.CategoryEntityStruct
import com.cyvedor.app.ui.adapter.DiffItem
import com.cyvedor.app.ui.adapter.isSameContent
import kotlinx.serialization.Serializable

@Serializable
data class CategoryStruct(
    @SerializedName("id") val id: Int,
    @SerializedName("parent") val parent: Int = 0,
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: String = "",
    @SerializedName("childs_count") val childCount: Int = 0,
    @SerializedName("parent_count") val parentCount: Int = 0,
    @SerializedName("childs") val childs: List<CategoryStruct>? = null,
    @SerializedName("markets_count") val marketsCount: Int = 0,
) : DiffItem, java.io.Serializable {
    companion object {
        /**
         * Copies the local entity field by field; childs is not passed, so it stays null, and the
         * entity's marketCount fills marketsCount.
         */
        fun convert(categoryStruct: CategoryEntityStruct) = CategoryStruct(
            categoryStruct.id,
            categoryStruct.parent,
            categoryStruct.title,
            categoryStruct.type,
            categoryStruct.childCount,
            categoryStruct.parentCount,
            marketsCount = categoryStruct.marketCount
        )
    }

    //region recycler view helpers

    override fun id() = id.toString()


    override fun isSame(newItem: Any?): Boolean {
        // The cast throws if the other item is not a CategoryStruct, so the diffed list must hold
        // only this type.
        newItem as CategoryStruct
        return this.id == newItem.id
    }

    override fun isSameContent(newItem: Any?): Boolean {
        newItem as CategoryStruct
        // id is left out because isSame already matched it; childs go through the list
        // isSameContent helper.
        return this.parent == newItem.parent
                && this.title == newItem.title
                && this.type == newItem.type
                && this.childCount == newItem.childCount
                && this.parentCount == newItem.parentCount
                && this.childs.isSameContent(newItem.childs)
                && this.marketsCount == newItem.marketsCount
    }
    //endregion
}
