/*
 * Shows emoji characters in a RecyclerView and reports a tapped emoji to the listener given to the
 * constructor. Each row is bound from an AudioRecordView.JsonDiffStruct in the inherited items
 * list. Its charecter string becomes both the label text and the value passed to
 * OnChatClickedListener.
 */
package com.cyvedor.app.messenger.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.cyvedor.app.R
import com.cyvedor.app.databinding.ItemEmojiBinding
import com.cyvedor.app.messenger.ui.adapter.baseAdapter.DefaultDiffAdapter
import com.cyvedor.app.messenger.ui.customeView.audioRecordView.AudioRecordView

import org.json.JSONException

class EmojiAdapter(val onChatClickedListener: OnChatClickedListener) :  DefaultDiffAdapter<EmojiAdapter.EmojiViewHolder, AudioRecordView.JsonDiffStruct>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_emoji, parent, false
        )
        return EmojiViewHolder(binding as ItemEmojiBinding)
    }

    override fun onBindViewHolder(holder: EmojiViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class EmojiViewHolder(private val binding: ItemEmojiBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: AudioRecordView.JsonDiffStruct) {
            try {
                binding.icon.text = data.charecter
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The click listener is set again on every bind, so a recycled view reports its
            // current emoji and not an earlier one.
            binding.root.setOnClickListener {
                onChatClickedListener.onChatClicked(data.charecter)
            }
        }
    }


    /**
     * The owner implements this to receive the tapped emoji string.
     */
    interface OnChatClickedListener{
        fun onChatClicked(emoji :String)
    }
}
