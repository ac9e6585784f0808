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
}
