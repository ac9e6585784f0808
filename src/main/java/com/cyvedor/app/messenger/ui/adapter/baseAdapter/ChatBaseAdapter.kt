/*
 * Base for chat message lists. It appends batches of MessageStruct items, finds a row by server id
 * and marks a row to flash, while binding is left to subclasses.
 */
package com.cyvedor.app.messenger.ui.adapter.baseAdapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct

open class ChatBaseAdapter<T : RecyclerView.ViewHolder> :
    DefaultDiffAdapter<T, MessageStruct>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): T {
        return super.createViewHolder(parent, viewType)
    }

    open fun addGroupMessage(list: List<MessageStruct>) {
        val size = items.size
        // With more than one item, the batch is appended and only the new range is notified: 5
        // items plus 3 new ones inserts positions 5 to 7.
        if (size > 1) {
            items.addAll(list)
            notifyItemRangeInserted(size, list.size)

        } else {
            // Add only if the list holds at least one message not already present
            if (list.filter { message -> items.filter { it.id == message.id }.isEmpty() }.isNotEmpty()) {
                // When the check passes, the whole list is appended, including ids already
                // present.
                items.addAll(list)
                notifyDataSetChanged()
            }
        }
    }

    fun findPosition(serverId: Int?): Int? {
        // Returns null when no item has that serverId.
        return items.firstOrNull { it.serverId == serverId }?.let { items.indexOf(it) }
    }

    fun flash(position: Int) {
        if (items.size > position) {
            items[position].apply {
                flash = true
            }
            notifyItemChanged(position)
        }
    }

    override fun onBindViewHolder(holder: T, position: Int) {
    }
}
