/*
 * Lets DiffUtil compare two DiffItem lists by asking the items themselves. isSame decides whether
 * two positions hold the same item, and only for such pairs is isSameContent asked whether the row
 * needs rebinding. Both fields hold whole lists, not sizes.
 */
package com.cyvedor.app.messenger.ui.adapter.baseAdapter

import androidx.recyclerview.widget.DiffUtil

class DefaultDiffCallback(
        private val oldListSize: List<DiffItem>,
        private val newListSize: List<DiffItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldListSize.size
    }

    override fun getNewListSize(): Int {
        return newListSize.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

        return oldListSize[oldItemPosition].isSame(newListSize[newItemPosition])
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldListSize[oldItemPosition].isSameContent(newListSize[newItemPosition])
    }

}
