/*
 * Shows billboard messages in a list, choosing by row position between a plain video card and an
 * auto-playing video card. onScrollChanged takes the first and last fully visible positions. It
 * marks each auto-play video row as playing inside that range and not playing outside it, and
 * rebinds only the rows whose flag changed. AutoVideoViewHolder then reads that isPlaying flag on
 * bind and switches between the preview image and a muted VideoView. The flag lives on the
 * MessageVideo's videoStruct, so it lasts across rebinds and holder recycling.
 */
package com.cyvedor.app.ui.adapter

import android.media.MediaPlayer
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyvedor.app.R
import com.cyvedor.app.databinding.ItemBillboardAutoPlayBinding
import com.cyvedor.app.databinding.ItemBillboardVideoBinding
import com.cyvedor.app.messenger.bindingAdapters.gone
import com.cyvedor.app.messenger.bindingAdapters.visible
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageVideo
import com.cyvedor.app.messenger.phrase.MessageTypes
import com.cyvedor.app.messenger.ui.adapter.baseAdapter.ChatBaseAdapter
import com.cyvedor.app.viewModel.BillBoardViewModel

class BillboardAdapter(val billBoardViewModel: BillBoardViewModel) : ChatBaseAdapter<BillboardAdapter.BaseViewHolder>() {


    /**
     * Common base for both holders, so onBindViewHolder can bind any row with its message and
     * position.
     */
    abstract inner class BaseViewHolder(val view:View):RecyclerView.ViewHolder(view){
        abstract fun bind(messageStruct: MessageStruct , position: Int )
    }

    inner class AutoVideoViewHolder(private val binding: ItemBillboardAutoPlayBinding) : BaseViewHolder(binding.root) {
        override fun bind(messageStruct: MessageStruct, position: Int) {
           binding.message = messageStruct
           binding.messageVideo = messageStruct.content as MessageVideo
           binding.data = billBoardViewModel
           binding.videoView.setVideoURI(Uri.parse((messageStruct.content as MessageVideo).videoStruct?.videoFile?.remoteId))

           // isPlaying has three states: null, when no scroll pass has set it or videoStruct is
           // missing, shows the still image; true means inside the visible range; false means
           // scrolled out.
           when ((messageStruct.content as MessageVideo).videoStruct?.isPlaying) {
                null -> {
                    binding.img.visible()
                    binding.videoView.gone()

                    binding.videoView.setVideoURI( Uri.parse(( messageStruct.content as MessageVideo).videoStruct?.videoFile?.remoteId ) )
                }
                true -> {
                    binding.img.gone()
                    binding.videoView.visible()
                    if(!binding.videoView.isPlaying) {
                        // Playback starts only once the media is prepared, and the sound is muted
                        // first, so autoplay on screen is silent.
                        binding.videoView.setOnPreparedListener {
                            // autoplay muted
                            it.setVolume(0f,0f)
                            binding.videoView.visible()
                            binding.videoView.start()
                        }
                        // On a playback error the row falls back to the still image. Returning
                        // true marks the error as handled, so MediaPlayer does not also call its
                        // completion listener.
                        binding.videoView.setOnErrorListener(object : MediaPlayer.OnErrorListener {
                            override fun onError(p0: MediaPlayer?, p1: Int, p2: Int): Boolean {
                                binding.videoView.gone()
                                binding.img.visible()
                                return true
                            }

                        })
                    }else{
                        binding.videoView.gone()
                        binding.img.visible()
                    }

                }
                false -> {
                    binding.img.visible()
                    binding.videoView.gone()
                    // Pauses a video only if it is still running while its view is not visible.
                    if(binding.videoView.isPlaying&&binding.videoView.visibility!=View.VISIBLE) {
                        binding.videoView.pause()
                    }
                }
           }

            binding.executePendingBindings()
        }

    }

    inner class VideoViewHolder(private val binding: ItemBillboardVideoBinding) : BaseViewHolder(binding.root) {
        override fun bind(messageStruct: MessageStruct, position: Int) {
            binding.message = messageStruct
            binding.messageVideo = messageStruct.content as MessageVideo
            binding.data = billBoardViewModel
            binding.executePendingBindings()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when {
            // View types are hashCodes of the MessageTypes strings returned by getItemViewType,
            // and the image type gets the plain video layout.
            viewType==MessageTypes.MESSAGE_IMAGE.type.hashCode() -> {
                val binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_billboard_video,
                    parent, false
                ) as ItemBillboardVideoBinding
                VideoViewHolder(binding)
            }
            viewType==MessageTypes.MESSAGE_VIDEO.type.hashCode() -> {
                val binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_billboard_auto_play,
                    parent, false
                )as ItemBillboardAutoPlayBinding
                AutoVideoViewHolder(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_chat_video,
                    parent, false
                )as ItemBillboardVideoBinding
                VideoViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItems()[position] as MessageStruct ,position)
    }

/**
 * Takes the first and last fully visible adapter positions, both inclusive. Example: with a range
 * of 2 to 8, the auto-play row at index 7 becomes playing and the one at index 0 becomes not
 * playing. A null flag differs from both booleans, so the first pass sets it and rebinds the row.
 */
fun onScrollChanged(findFirstCompletelyVisibleItemPosition: Int , findLastCompletelyVisibleItemPosition:Int){
    // only auto-play videos lying fully inside the visible range
    getItems().forEachIndexed { index, it ->
        (it as MessageStruct)
        // Only rows whose content is a video and whose position maps to the auto-play layout are
        // touched; all other rows keep their flag.
        if((it.content?.type == MessageTypes.MESSAGE_VIDEO.type)&&(getItemViewType(index)== MessageTypes.MESSAGE_VIDEO.type.hashCode()))
        if((it.content as MessageVideo).videoStruct?.isPlaying!=(findFirstCompletelyVisibleItemPosition <= index && index <= findLastCompletelyVisibleItemPosition)){
            (it.content as MessageVideo).videoStruct?.isPlaying =(findFirstCompletelyVisibleItemPosition <= index && index <= findLastCompletelyVisibleItemPosition)
            // Rebinding lets AutoVideoViewHolder.bind start or stop playback for this row.
            notifyItemChanged(index)
        }
    }

}


    /**
     * The layout is chosen by position, not by content: positions whose last digit is 0 or 7 (0,
     * 7, 10, 17 and so on) get the auto-play type, and all others get the image type.
     */
    override fun getItemViewType(position: Int): Int {
        return when(position%10){
            0,7 -> MessageTypes.MESSAGE_VIDEO.type.hashCode()
            else -> MessageTypes.MESSAGE_IMAGE.type.hashCode()
        }
    }

}
