package com.cyvedor.app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over a list of DiffItems; updateCustom swaps in a new list and lets
 * DiffUtil dispatch only the rows that changed.
 */
abstract class DefaultDiffAdapter<VH : RecyclerView.ViewHolder, T : DiffItem> : RecyclerView.Adapter<VH>() {

    @get:JvmName("getItemList")
    val items: ArrayList<T> = ArrayList()

    fun getItems(): ArrayList<T> = items

    override fun getItemCount(): Int = items.size

    fun updateCustom(newList: List<T>) {
        val oldList = ArrayList(items)
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldList.size
            override fun getNewListSize() = newList.size
            // rows of mixed kinds (the cart's labels and items) cast the other row to their own kind
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                oldList[oldPosition].javaClass == newList[newPosition].javaClass &&
                    oldList[oldPosition].isSame(newList[newPosition])
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                oldList[oldPosition].isSameContent(newList[newPosition])
        })
        items.clear()
        items.addAll(newList)
        result.dispatchUpdatesTo(this)
    }
}
