/*
 * Lists message search results, with every row using one search layout whatever the view type.
 * Each holder binds the message, its text content and the search view model when the message is
 * text, and clears its fields for any other message. The items come from the list kept by the chat
 * base adapter.
 */
package com.cyvedor.app.messenger.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.cyvedor.app.R
import com.cyvedor.app.databinding.ItemMessageSearchBinding
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageText
import com.cyvedor.app.messenger.phrase.MessageTypes
import com.cyvedor.app.messenger.ui.adapter.baseAdapter.ChatBaseAdapter
import com.cyvedor.app.messenger.viewModel.SearchViewModel

class SearchMessageAdapter(val searchViewModel: SearchViewModel) :
        ChatBaseAdapter<SearchMessageAdapter.SearchMessageViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchMessageViewHolder {
        val binding: ItemMessageSearchBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_message_search, parent, false
        )
        return SearchMessageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchMessageViewHolder, position: Int) {
        holder.bind(getItems()[position])
    }

    inner class SearchMessageViewHolder(private val binding: ItemMessageSearchBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(messageStruct: MessageStruct) {

            // Only text messages are shown in search results
            if (messageStruct.content?.type.equals(MessageTypes.MESSAGE_TEXT.type)) {
                binding.message = messageStruct
                // The cast relies on text-typed content being a MessageText.
                binding.content = messageStruct.content as MessageText
                binding.data = searchViewModel
                binding.executePendingBindings()
            } else {
                // Holders are recycled, so without this step a non-text row would keep showing the
                // last text message bound to it.
                binding.message = null
                binding.content = null
                binding.executePendingBindings()
            }
        }
    }

}
