package com.cyvedor.app.ui.adapter

/**
 * An item that DefaultDiffAdapter can diff: isSame matches the same item, isSameContent tells
 * whether its shown content changed. id() may be null for items that have no identity.
 */
interface DiffItem {

    fun id(): String?

    fun isSame(newItem: Any?): Boolean

    fun isSameContent(newItem: Any?): Boolean
}

/**
 * Two lists hold the same content when both are null, or both have the same size and every pair
 * of items at the same index has the same content.
 */
fun isSameContent(oldList: List<DiffItem>?, newList: List<DiffItem>?): Boolean {
    if (oldList == null || newList == null) return oldList == newList
    if (oldList.size != newList.size) return false
    return oldList.indices.all { oldList[it].isSameContent(newList[it]) }
}

@JvmName("isSameContentExt")
fun List<DiffItem>?.isSameContent(newList: List<DiffItem>?): Boolean = isSameContent(this, newList)
