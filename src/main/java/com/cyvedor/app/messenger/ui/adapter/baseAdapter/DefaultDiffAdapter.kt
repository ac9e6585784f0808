package com.cyvedor.app.messenger.ui.adapter.baseAdapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over a list of DiffItems; updateCustom swaps in a new list and lets
 * DiffUtil (through DefaultDiffCallback) dispatch only the rows that changed.
 */
abstract class DefaultDiffAdapter<VH : RecyclerView.ViewHolder, T : DiffItem> : RecyclerView.Adapter<VH>() {

    @get:JvmName("getItemList")
    val items: ArrayList<T> = ArrayList()

    fun getItems(): ArrayList<T> = items

    override fun getItemCount(): Int = items.size

    fun updateCustom(newList: List<T>) {
        val result = DiffUtil.calculateDiff(DefaultDiffCallback(ArrayList(items), newList))
        items.clear()
        items.addAll(newList)
        result.dispatchUpdatesTo(this)
    }

    /** Moves the row that isSame as [item] (or, if none, the new item) to the top, holding [item]. */
    fun updateAtFirstRow(item: T) {
        val index = items.indexOfFirst { it.isSame(item) }
        if (index == -1) return insertRow(item)
        items.removeAt(index)
        items.add(0, item)
        if (index != 0) notifyItemMoved(index, 0)
        notifyItemChanged(0)
    }

    fun insertRow(item: T) {
        items.add(0, item)
        notifyItemInserted(0)
    }

    /** Removes [range].second rows starting at position [range].first. */
    fun deleteRange(range: Pair<Int, Int>) {
        items.subList(range.first, range.first + range.second).clear()
        notifyItemRangeRemoved(range.first, range.second)
    }
}
