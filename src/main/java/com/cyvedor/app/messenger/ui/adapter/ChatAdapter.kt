/*
 * Renders a chat's messages in a RecyclerView, choosing a view holder for each row from the hash
 * code of the message content's type string. All audio rows share one media3 MediaController
 * connected to AudioPlayerService. The controller is built asynchronously in init, and once it
 * connects the adapter attaches a playback listener and marks the row whose remote id matches the
 * controller's current media item. lastMessageId is shared state: it holds the audio row last
 * played or paused, and both setPlayingAudioRow and AudioViewHolder's click handler read and write
 * it to decide whether to resume, reload or reset rows. update, insert, delete and deleteByLocalId
 * edit the base adapter's item list in place and issue the matching notify call for each change.
 */
package com.cyvedor.app.messenger.ui.adapter

import android.content.ComponentName
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import androidx.recyclerview.widget.RecyclerView
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.cyvedor.app.App
import com.cyvedor.app.R
import com.cyvedor.app.databinding.ItemChatAudioBinding
import com.cyvedor.app.databinding.ItemChatContactBinding
import com.cyvedor.app.databinding.ItemChatFileBinding
import com.cyvedor.app.databinding.ItemChatImageBinding
import com.cyvedor.app.databinding.ItemChatLocationBinding
import com.cyvedor.app.databinding.ItemChatTextBinding
import com.cyvedor.app.databinding.ItemChatUnsupportBinding
import com.cyvedor.app.databinding.ItemChatVideoBinding
import com.cyvedor.app.messenger.extention.convertMilliSecondsToDate
import com.cyvedor.app.messenger.model.remote.domain.messages.data.DocumentStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageAudio
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageDocument
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageImage
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageLocation
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageShareContact
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageText
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageVideo
import com.cyvedor.app.messenger.phrase.MessageTypes
import com.cyvedor.app.messenger.services.AudioPlayerService
import com.cyvedor.app.messenger.ui.adapter.baseAdapter.ChatBaseAdapter
import com.cyvedor.app.messenger.viewModel.ChatViewModel

/**
 * Every holder is an inner class, so it reaches this adapter's getItems(), chatViewModel,
 * controller and lastMessageId directly.
 */
class ChatAdapter(val chatViewModel: ChatViewModel): ChatBaseAdapter<ChatAdapter.BaseViewHolder>() {

    /**
     * Linear scan that returns the first match or null; a null localId matches the first item
     * whose id is also null.
     */
    internal fun getItemById(localId: String?): MessageStruct? {
        return getItems().firstOrNull { it.id == localId }
    }

    /**
     * Id of the audio message last played or paused. setPlayingAudioRow searches only while this
     * is null, so once a row is recorded here that method no longer resyncs rows from the
     * controller.
     */
    internal var lastMessageId:String?=null
    /**
     * Returns -1 when no item has this id; the audio click handler checks for -1 before using the
     * result as a position.
     */
    private fun getItemPositionById(localId: String?): Int {
        return getItems().indexOfFirst { it.id == localId }
    }

    /**
     * viewType is the value produced by getItemViewType, so each branch compares it with the same
     * hashCode of a MessageTypes type string. MESSAGE_AUDIO and MESSAGE_VOICE both get
     * AudioViewHolder, and any type not listed falls through to UnSupportViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return  when (viewType) {
            MessageTypes.MESSAGE_TEXT.type.hashCode() -> {
                TextViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_chat_text, parent, false))
            }
            MessageTypes.MESSAGE_IMAGE.type.hashCode() -> {
                ImageViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_chat_image, parent, false))
            }
            MessageTypes.MESSAGE_VIDEO.type.hashCode() -> {
                VideoViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_chat_video, parent, false))
            }
            MessageTypes.MESSAGE_AUDIO.type.hashCode() -> {
                AudioViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_chat_audio, parent, false))
            }
            MessageTypes.MESSAGE_LOCATION.type.hashCode() -> {
                LocationViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_chat_location, parent, false))
            }
            MessageTypes.MESSAGE_CONTACT.type.hashCode() -> {
                ContactViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_chat_contact, parent, false))
            }
            MessageTypes.MESSAGE_DOCUMENT.type.hashCode() -> {
                DocumentViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_chat_file, parent, false))
            }
            MessageTypes.MESSAGE_VOICE.type.hashCode() ->{
                AudioViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_chat_audio, parent, false))
            }
            else -> {
                UnSupportViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_chat_unsupport, parent, false))
            }
        }
    }

    /**
     * The null-safe hashCode yields 0 when content or its type is null, and onCreateViewHolder
     * maps that to the unsupported row unless a listed type also hashes to 0.
     */
    override fun getItemViewType(position: Int): Int {
        return getItems()[position].content?.type.hashCode()
    }

    /**
     * Assigned only inside the future's listener, so code that may run before the connection
     * completes checks isInitialized first.
     */
    lateinit var controller: MediaController
    /**
     * Kept so that release can release the controller once connected, or cancel the pending
     * connection.
     */
    private val controllerFuture: ListenableFuture<MediaController>
    init {
        // The token points at AudioPlayerService and is built from the application context held in
        // App.instance.
        val sessionToken =
            SessionToken(App.instance, ComponentName(App.instance, AudioPlayerService::class.java))
        controllerFuture =
            MediaController.Builder(App.instance, sessionToken).buildAsync()
        // directExecutor runs this listener on the thread that completes the future, with no
        // further hop.
        controllerFuture.addListener({
            // Call controllerFuture.get() to retrieve the MediaController.
            // MediaController implements the Player interface, so it can be
            // attached to the PlayerView UI component.
            controller = controllerFuture.get()
            // The listener is given this adapter so that playback events can reach its rows.
            controller.addListener(ChatAdapterPlaybackListener(this))
            // Items may already be loaded when the connection finishes, so the currently playing
            // row is marked here as well as after each addGroupMessage.
            setPlayingAudioRow()

        }, MoreExecutors.directExecutor())
    }

    /** Releases the controller, or cancels it while it still connects, when the chat screen's view goes. */
    fun release() = MediaController.releaseFuture(controllerFuture)

    /**
     * Each holder's bind calls BaseViewHolder.bind first for the flash state, then fills its own
     * binding variables.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItems()[position])

    }

    /**
     * Reruns the playing-row search so that a newly loaded audio message matching the controller's
     * item gets marked; the search does nothing once lastMessageId is set.
     */
    override fun addGroupMessage(list: List<MessageStruct>) {
        super.addGroupMessage(list)
        setPlayingAudioRow()
    }

    /**
     * Runs only when the controller is connected, holds at least one media item, and no row has
     * been recorded yet. It takes the path of the first media item's URI and marks every
     * MESSAGE_AUDIO row whose remoteId contains that path. Example: a URI path of /a/b.ogg matches
     * any remoteId string containing /a/b.ogg.
     */
    private fun setPlayingAudioRow(){
        if(this::controller.isInitialized&&controller.mediaItemCount>0&&lastMessageId==null) {
            // Returns without changing anything when the item has no local configuration, or its
            // URI has no path.
            val uri = controller.getMediaItemAt(0).localConfiguration?.uri ?: return
            val id = uri.path ?: return

            getItems().forEachIndexed { i, e ->
                if (e.content?.type == MessageTypes.MESSAGE_AUDIO.type) {
                    val audioStruct = (e.content as MessageAudio).audioStruct
                    if ((e.content as MessageAudio).audioStruct?.audioFile?.remoteId?.contains(id) == true) {
                        // Copies the controller's current isPlaying, so a loaded but paused item
                        // shows as paused. If several rows match, lastMessageId ends on the last
                        // one.
                        audioStruct?.isPLaying = controller.isPlaying
                        lastMessageId = e.id
                        notifyItemChanged(i)

                    } else {
                        // Rows that don't match are only flagged here, not notified, so they show
                        // the change when they are next rebound.
                        audioStruct?.isPLaying = false

                    }
                }
            }
        }

       
    }
    /**
     * Rebinds only the row at position 0.
     */
    fun not(){
        notifyItemChanged(0)
    }
    /**
     * A null or empty updateList changes nothing; otherwise the two passes below cost items times
     * updates comparisons each.
     */
    fun update(updateList:ArrayList<MessageStruct>?) {

        if (updateList.isNullOrEmpty())
            return

        // Replaces each item whose id appears in updateList with the first matching object from
        // that list, then rebinds that row.
        getItems().forEachIndexed { i: Int, e ->
            val list = updateList.filter { e.id == it.id }
            if (list.isNotEmpty()) {
                getItems()[i] = list[0]
                notifyItemChanged(i)
            }
        }


        // Second pass rebinds every message that replies to an updated one, matched by
        // reply_to_message_id against serverId. Updates with serverId 0 are skipped, so they never
        // trigger reply rows.
        getItems().forEachIndexed { i: Int, e ->
            val list = updateList.filter { e.reply_to_message_id == it.serverId && it.serverId != 0 }
            if (list.isNotEmpty()) {
                notifyItemChanged(i)
            }
        }

    }


    /**
     * Scans the whole list and keeps the last index whose id matches, so only that one duplicate
     * is removed; a null id matches an item whose id is null.
     */
    fun deleteByLocalId(id: String?) {

        var index = -1
        getItems().forEachIndexed { i: Int, messageStruct: MessageStruct ->
            if (messageStruct.id == id)
                index = i
        }

        if (index != -1) {
            getItems().removeAt(index)
            notifyItemRemoved(index)
        }
    }


    /**
     * Same as deleteByLocalId but keyed by serverId; a null serverId matches items whose serverId
     * is null.
     */
    fun delete(serverId: Int?) {
        var index = -1
        getItems().forEachIndexed { i: Int, messageStruct: MessageStruct ->
            if (messageStruct.serverId == serverId)
                index = i
        }

        if (index != -1) {
            getItems().removeAt(index)
            notifyItemRemoved(index)
        }
    }


    /**
     * Places the whole batch as one block, positioned by the createdAtSender of its first element
     * only, keeping a list ordered newest first. Example with items [30, 20, 10] and a batch
     * starting at 15: indexes 0 and 1 are larger, so index 1 becomes 2 and the result is [30, 20,
     * 15, 10]. A batch at 40 goes to the front, and a batch at 5 is appended. Every existing item
     * and the batch's first element need a non-null createdAtSender, or the !! throws.
     */
    fun insert(insertList: ArrayList<MessageStruct>?) {

        if (insertList.isNullOrEmpty())
            return

        // An empty adapter takes the batch as is at position 0.
        if (getItems().size == 0) {
            getItems().addAll(insertList)
            notifyItemRangeInserted(0, insertList.size)
        }

        else {

            var index = -1
            getItems().forEachIndexed { i: Int, messageStruct: MessageStruct ->
                if (messageStruct.createdAtSender!! > insertList[0].createdAtSender!!)
                    index = i
            }

            if (index != -1) {
                index += 1
                if (getItems().size > index) {
                    getItems().addAll(index, insertList)
                    notifyItemRangeInserted(index, insertList.size)
                }

                else {
                    getItems().addAll(insertList)
                    notifyItemRangeInserted(itemCount - insertList.size, insertList.size)
                }

            }

            else {
                getItems().addAll(0, insertList)
                notifyItemRangeInserted(0, insertList.size)
            }

        }

    }

    /**
     * Each row layout must contain a view with id cardView, because init attaches the long-press
     * handler to it.
     */
    abstract inner class BaseViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        init {
            val cardView = view.findViewById<View>(R.id.cardView)
            cardView.setOnLongClickListener {
                // bindingAdapterPosition is NO_POSITION while the holder has no bound item, for
                // example during removal. Returning false leaves the long press unhandled.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnLongClickListener false
                // Passes the pressed view's size along with the message and its position.
                chatViewModel.onMessageClicked(getItems()[bindingAdapterPosition], bindingAdapterPosition, cardView.width, cardView.height)
                true
            }
        }

        /**
         * A flash is consumed on its first bind by clearing the flag, so later rebinds such as
         * scrolling back show no highlight.
         */
        open fun bind(messageStruct: MessageStruct) {
            when (messageStruct.flash) {
                true -> {
                    messageStruct.flash=false
                    flashOn()
                }
                false -> {
                    flashOff()

                }
            }
        }

        /**
         * Tints the row, then posts a reset to transparent on the main looper 3000 ms later.
         */
        open fun flashOn() {
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.transparent_blue))
            val myHandler = Handler(Looper.getMainLooper())
            myHandler.postDelayed({ itemView.setBackgroundColor(Color.TRANSPARENT) }, 3000)
        }

        open fun flashOff() {
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.transparent))
        }
    }

    inner class UnSupportViewHolder(private val binding: ItemChatUnsupportBinding) :
        BaseViewHolder(binding.root) {

        override fun bind(messageStruct: MessageStruct) {
            super.bind(messageStruct)

            binding.message = messageStruct
            binding.data = chatViewModel
            binding.executePendingBindings()
        }
    }

    inner class TextViewHolder(private val binding: ItemChatTextBinding) : BaseViewHolder(binding.root) {
        override fun bind(messageStruct: MessageStruct) {
            super.bind(messageStruct)
            // Character type 19 is Character.SURROGATE, so this matches text made of exactly one
            // surrogate pair, a single code point outside the Basic Multilingual Plane, and shows
            // it at 64sp. All other text gets 14sp, which must be set each time because holders
            // are recycled. The text must be non-null or the !! throws.
            if ((messageStruct.content as MessageText).text?.text!!.length == 2 && Character.getType((messageStruct.content as MessageText).text?.text!![0]) == 19 && Character.getType((messageStruct.content as MessageText).text?.text!![1]) == 19 ) {
                binding.txtHeader.setTextSize(64F)
            }else{
                binding.txtHeader.setTextSize(14F)

            }
            binding.message = messageStruct
            binding.content = messageStruct.content as MessageText
            binding.data = chatViewModel
            binding.executePendingBindings()
        }
    }

    inner class ImageViewHolder(private val binding: ItemChatImageBinding) :
        BaseViewHolder(binding.root) {
        /**
         * A long press on the caption goes to the same view-model handler as the card, reporting
         * the caption's size instead.
         */
        init {
            val txtCaption = binding.txtCaption
            txtCaption.setOnLongClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnLongClickListener false
                chatViewModel.onMessageClicked(getItems()[bindingAdapterPosition], bindingAdapterPosition, txtCaption.width, txtCaption.height)
                true
            }
        }
        override fun bind(messageStruct: MessageStruct) {
            super.bind(messageStruct)
            binding.message = messageStruct
            binding.messageImage = messageStruct.content  as MessageImage
            binding.data = chatViewModel
            binding.executePendingBindings()
        }

    }

    inner class VideoViewHolder(private val binding: ItemChatVideoBinding) :
        BaseViewHolder(binding.root) {
        init {
            val txtCaption = binding.txtCaption
            txtCaption.setOnLongClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnLongClickListener false
                chatViewModel.onMessageClicked(getItems()[bindingAdapterPosition],bindingAdapterPosition, txtCaption.width, txtCaption.height)
                true
            }
        }

        override fun bind(messageStruct: MessageStruct) {
            super.bind(messageStruct)


            binding.message = messageStruct
            binding.messageVideo = messageStruct.content as MessageVideo
            // Progress is the video file's percent, or null if any link in the chain is null.
            binding.setProgress((messageStruct.content as MessageVideo).videoStruct?.videoFile?.percent)
            binding.data = chatViewModel
            binding.executePendingBindings()
        }
    }

    inner class AudioViewHolder(private val binding: ItemChatAudioBinding) :
        BaseViewHolder(binding.root) {
        /**
         * A long press on the play area reports the message like the card does; a plain click
         * below drives the shared controller.
         */
        init {
            val container=binding.playContainer
            container.setOnLongClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnLongClickListener false
                chatViewModel.onMessageClicked(
                    getItems()[bindingAdapterPosition],
                    bindingAdapterPosition,
                    container.width,
                    container.height
                )
                true
            }
            binding.playContainer.setOnClickListener {
                // Clicks that arrive before the controller connects are ignored.
                if (!this@ChatAdapter::controller.isInitialized) return@setOnClickListener
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val audioStruct =
                    (getItems()[bindingAdapterPosition].content as MessageAudio).audioStruct
                when {
                    // Playing row: pause and remember this row, so the next tap resumes instead of
                    // reloading.
                    audioStruct?.isPLaying == true -> {
                        lastMessageId =getItems()[bindingAdapterPosition].id
                        controller.pause()
                        (getItems()[bindingAdapterPosition].content as MessageAudio).audioStruct?.isPLaying =false
                    }
                    audioStruct?.isPLaying == false -> {
                        // A different row than last time: load this row's remoteId as the media
                        // URI and start it. The same row: resume the item already loaded.
                        if (lastMessageId!=getItems()[bindingAdapterPosition].id) {
                            val id =  (getItems()[bindingAdapterPosition].content as MessageAudio).audioStruct?.audioFile?.remoteId
                            controller.setMediaItem(MediaItem.Builder().setUri(id).build())
                            controller.play()
                            (getItems()[bindingAdapterPosition].content as MessageAudio).audioStruct?.isPLaying=true
                        }else{
                            controller.play()
                            (getItems()[bindingAdapterPosition].content as MessageAudio).audioStruct?.isPLaying=true
                        }
                    }
                    else -> {
                        val id =  (getItems()[bindingAdapterPosition].content as MessageAudio).audioStruct?.audioFile?.remoteId
                        controller.setMediaItem(MediaItem.Builder().setUri( id).build())
                        controller.play()
                        (getItems()[bindingAdapterPosition].content as MessageAudio).audioStruct?.isPLaying=true
                    }
                }

                // Rebinding the clicked row attaches or keeps the controller on its PlayerView.
                notifyItemChanged(bindingAdapterPosition)
                // When another row was active and is still in the list, clear its flag and rebind
                // it. Example: A is playing and B is tapped; B loads and plays, A is reset and
                // rebound, and lastMessageId becomes B. The -1 check covers a previous row that
                // has been deleted.
                if (lastMessageId!=null&&(lastMessageId!=getItems()[bindingAdapterPosition].id)&&getItemPositionById(lastMessageId)!=-1){
                    (getItemById(lastMessageId)?.content as MessageAudio).audioStruct?.isPLaying = false
                    notifyItemChanged(getItemPositionById(lastMessageId))
                }
                // Set after the switch check so that the check above compares against the previous
                // row.
                lastMessageId =getItems()[bindingAdapterPosition].id
            }
        }

        /**
         * Only the playing row, or the row last toggled, shows the shared controller. Every other
         * row has no player, so its duration and a zero position are written by hand into the
         * media3 exo_duration and exo_position views, which the layout must contain.
         */
        override fun bind(messageStruct: MessageStruct) {
            super.bind(messageStruct)

            if ((messageStruct.content as MessageAudio).audioStruct?.isPLaying==true){
                binding.playerView.player = controller
            }
           else if (lastMessageId==getItems()[bindingAdapterPosition].id){
                binding.playerView.player = controller
            }else{
                binding.playerView.player = null
                binding.playerView.findViewById<TextView>(androidx.media3.ui.R.id.exo_duration).text =
                    (messageStruct.content as MessageAudio).audioStruct?.duration?.convertMilliSecondsToDate()
                binding.playerView.findViewById<TextView>(androidx.media3.ui.R.id.exo_position).text =
                    binding.root.context.getString(R.string._00_00)
            }
            binding.message = messageStruct
            binding.content = messageStruct.content as MessageAudio
            binding.data = chatViewModel
            binding.executePendingBindings()
        }
    }

    inner class DocumentViewHolder(private val binding: ItemChatFileBinding) : BaseViewHolder(binding.root) {
        override fun bind(messageStruct: MessageStruct) {
            super.bind(messageStruct)
            binding.message = messageStruct
            binding.messageDocument = messageStruct.content as MessageDocument
            binding.data = chatViewModel
            setIcon((messageStruct.content as MessageDocument).documentStruct)
            binding.executePendingBindings()
        }
        /**
         * Matches the mimeType string exactly, with only the listed case variants. With no match
         * or a null type there is no else branch, so the icon keeps whatever drawable it already
         * shows, including one left from a previously bound document.
         */
        private fun setIcon(documentStruct: DocumentStruct?) {
            when (documentStruct?.documentFile?.mimeType) {
                "JPG", "jpg", "png", "svg", "JPEG", "jpeg" -> {
                    binding.imgIcon.setImageResource(R.drawable.ic_picture)
                }
                "apk" -> {
                    binding.imgIcon.setImageResource(R.drawable.ic_apk)
                }
                "excel" -> {
                    binding.imgIcon.setImageResource(R.drawable.ic_excel)
                }
                "pdf" -> {
                    binding.imgIcon.setImageResource(R.drawable.ic_pdf)
                }
                "mkv", "mp4" -> {
                    binding.imgIcon.setImageResource(R.drawable.ic_video)
                }
                "3gp", "mp3" -> {
                    binding.imgIcon.setImageResource(R.drawable.ic_audio)
                }
                "word" -> {
                    binding.imgIcon.setImageResource(R.drawable.ic_word)
                }
                "txt" -> {
                    binding.imgIcon.setImageResource(R.drawable.ic_docs)
                }
                "psd" -> {
                    binding.imgIcon.setImageResource(R.drawable.ic_photoshop)
                }
            }
        }
    }

    inner class LocationViewHolder(private val binding: ItemChatLocationBinding) :
        BaseViewHolder(binding.root) {
        /**
         * A long press on the location image reports the message with the image's size.
         */
        init {
            val img = binding.img
            img.setOnLongClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnLongClickListener false
                chatViewModel.onMessageClicked(getItems()[bindingAdapterPosition], bindingAdapterPosition, img.width, img.height)
                true
            }
        }
        override fun bind(messageStruct: MessageStruct) {
            super.bind(messageStruct)
            binding.message = messageStruct
            binding.messageLocation = messageStruct.content as MessageLocation
            binding.data = chatViewModel
            binding.executePendingBindings()
        }
    }

    /**
     * Binds contact content only; long presses reach the view model through the card handler in
     * BaseViewHolder.
     */
    inner class ContactViewHolder(private val binding: ItemChatContactBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(messageStruct: MessageStruct) {
            super.bind(messageStruct)
            binding.message = messageStruct
            binding.messageShareContact = messageStruct.content  as MessageShareContact
            binding.data = chatViewModel
            binding.executePendingBindings()
        }
    }

}
