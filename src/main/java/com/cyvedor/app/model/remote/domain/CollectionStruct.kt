/*
 * Holds a titled, nullable list of diffable items for adapters. The title is both id and identity,
 * and content equality compares the two lists with the shared isSameContent helper.
 */
package com.cyvedor.app.model.remote.domain

import com.cyvedor.app.ui.adapter.DiffItem
import com.cyvedor.app.ui.adapter.isSameContent

open class CollectionStruct<T: DiffItem>(
    val title: String,
    var list: ArrayList<T>?
) : DiffItem, java.io.Serializable {
    override fun id() = title
    override fun isSame(newItem: Any?) = title == (newItem as? CollectionStruct<*>)?.title
    override fun isSameContent(newItem: Any?) = isSameContent(list, (newItem as? CollectionStruct<*>)?.list)

}
