/*
 * Shows chat dialogs in a RecyclerView through data binding and edits that list in place: it
 * removes dialogs by chat id, replaces a dialog's last message and toggles selection flags. Each
 * change alters the items list inherited from DefaultDiffAdapter and then sends the matching
 * notify call, so only the affected rows rebind. Each row gets both its dialog and the
 * DialogViewModel. A long press passes the dialog at the holder's current position to the view
 * model.
 */
package com.cyvedor.app.messenger.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.cyvedor.app.R
import com.cyvedor.app.databinding.ItemDialogListBinding
import com.cyvedor.app.messenger.model.remote.domain.DialogResponseStruct
import com.cyvedor.app.messenger.model.remote.domain.MessageResponseStruct
import com.cyvedor.app.messenger.ui.adapter.baseAdapter.DefaultDiffAdapter
import com.cyvedor.app.messenger.viewModel.DialogViewModel

class DialogListAdapter(val dialogViewModel: DialogViewModel) :
    DefaultDiffAdapter<DialogListAdapter.DialogViewHolder, DialogResponseStruct>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_dialog_list, parent, false
        )
        // The cast relies on item_dialog_list generating ItemDialogListBinding, because inflate
        // returns the general type.
        return DialogViewHolder(binding as ItemDialogListBinding)
    }

    override fun onBindViewHolder(holder: DialogViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun delete(chatId: Int?) {
        // Ends up holding the last matching position, since later matches overwrite it. A null
        // chatId removes nothing.
        var index = -1
        items.forEachIndexed { i, dialog ->
            if (chatId != null)
                if (dialog.chatId == chatId)
                    index = i
        }
        if (index != -1) {
            // The item is removed before notifying, so the index matches what the RecyclerView
            // still shows.
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }
    fun deleteGroup(chatIds: List<Int>?) {
        chatIds?.forEach {
            delete(it)
        }
    }
    /**
     * Updates every dialog with a matching chat_id, not only the first.
     */
    fun updateLastMessage(messageResponseStruct: MessageResponseStruct) {
        items.forEachIndexed { i, dialog ->
            if (dialog.chatId == messageResponseStruct.chat_id) {
                dialog.lastMessage = messageResponseStruct
                notifyItemChanged(i)
            }
        }
    }
    fun changeSelectMode(id: Int, isSelect: Boolean) {
        // The index == -1 check keeps the first dialog with this id.
        var index = -1
        items.forEachIndexed { i, dialog ->
            if (index == -1 && dialog.id == id) {
                index = i
            }
        }
        if (index > -1) {
            items[index].isSelected = isSelect
            notifyItemChanged(index)
        }
    }
    fun setAllSelectMode(isSelect: Boolean) {
        // An empty list sends no notification.
        items.forEach {
            it.isSelected = isSelect
            notifyItemRangeChanged(0, items.size)
        }
    }

    inner class DialogViewHolder(private val binding: ItemDialogListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(dialogResponseStruct: DialogResponseStruct) {
            binding.item = dialogResponseStruct
            binding.data = dialogViewModel
            binding.executePendingBindings()
        }
        init {
            binding.root.setOnLongClickListener {
                // The position can be NO_POSITION while a removal is pending. In that case the
                // long click is reported as unhandled.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnLongClickListener false
                dialogViewModel.onDialogLongClick(items[position])
                true
            }
        }

    }


}
