/*
 * Hosts one chat conversation, for private, group or channel mode, and connects a RecyclerView of
 * messages and an input bar to ChatViewModel. Navigation arguments seed the view model. After
 * that, LiveData from the view model, from FireCenter and from back-stack saved state drives
 * inserts, updates, deletions, scrolling and toolbar state. User actions such as attachment picks,
 * camera and contact results, swipe-to-reply, sending and the long-press option dialog go back
 * into the view model. The fragment instance outlives its views, so the saved scroll position and
 * the coroutine job are carried across view recreations.
 */
package com.cyvedor.app.messenger.ui.fragment

import android.Manifest
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.github.file_picker.FileType
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentChatListBinding
import com.cyvedor.app.extention.openAppSystemSettings
import com.cyvedor.app.messenger.bindingAdapters.gone
import com.cyvedor.app.messenger.bindingAdapters.visible
import com.cyvedor.app.messenger.extention.getColor
import com.cyvedor.app.messenger.extention.getDrawable
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.ProfileTemplateStruct
import com.cyvedor.app.messenger.model.repository.DialogRepository
import com.cyvedor.app.messenger.notificationCenter.FireCenter
import com.cyvedor.app.messenger.phrase.ChatMode
import com.cyvedor.app.messenger.phrase.UserRoles
import com.cyvedor.app.messenger.ui.CameraActivity
import com.cyvedor.app.messenger.ui.adapter.ChatAdapter
import com.cyvedor.app.messenger.ui.adapter.baseAdapter.ChatBaseAdapter
import com.cyvedor.app.messenger.ui.customeView.audioRecordView.AttachmentOption
import com.cyvedor.app.messenger.ui.customeView.audioRecordView.AttachmentOptionsListener
import com.cyvedor.app.messenger.ui.customeView.audioRecordView.AudioRecordView
import com.cyvedor.app.messenger.ui.customeView.swipetoreply.SwipeController
import com.cyvedor.app.messenger.ui.templates.BaseChatFragment
import com.cyvedor.app.messenger.utils.EmojiLoader
import com.cyvedor.app.messenger.utils.ImageCompressor
import com.cyvedor.app.messenger.utils.ImageUtils
import com.cyvedor.app.messenger.viewModel.ChatViewModel
import com.cyvedor.app.messenger.wrapper.CaptureUtils
import com.permissionx.guolindev.PermissionX
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Receives the attachment menu's option clicks through AttachmentOptionsListener, because
 * configAudioRecordView registers this fragment as that listener.
 */
class ChatFragment :
    BaseChatFragment<FragmentChatListBinding, ChatViewModel>(
        R.layout.fragment_chat_list,
        ChatViewModel::class.java
    ), AttachmentOptionsListener {

    companion object {
        const val EXTRA_REVEAL_CENTER_PADDING = 40
    }

    /**
     * Created again on every view initialization and released in onDestroyView, so it must only be
     * touched while a view exists.
     */
    lateinit var adapter: ChatAdapter
    /**
     * Lazily created on first access, which is the init(this) call during view initialization.
     */
    private val captureUtils: CaptureUtils by lazy(ChatFragmentCaptureUtilsGetter)
    private val audioRecordView: AudioRecordView by lazy(ChatFragmentAudioRecordViewFactory)
    /**
     * Index of the first completely visible row, saved in onDestroyView and handed to
     * setupChatList when the view is rebuilt; -1 until a view has been destroyed once.
     */
    var position = -1

    /**
     * onDestroyView cancels only the children of this job, not the job itself, so the scope can
     * still launch work after the next view is created.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Registered at construction time, as the Activity Result API requires; the CameraActivity
     * result is passed to the view model unchanged.
     */
    private val onCameraPreparedResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            data.onCameraActivityResult(result)
        }

    /**
     * A cancelled pick returns no data URI, so the view model is only called when a contact was
     * actually chosen.
     */
    private val onContactPrepareResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.data?.let {
                data.onContactSelected(result, requireActivity().contentResolver)
            }
        }

    /**
     * Without arguments there is no chat to show, so the fragment pops itself off the back stack
     * and returns -1 as the id.
     */
    private fun getChatId(): Int {
        return arguments?.let {
            ChatFragmentArgs.fromBundle(it).chatId
        } ?: run {
            findNavController().popBackStack()
            -1
        }
    }

    /**
     * Missing arguments or a null title both yield an empty string.
     */
    private fun getChannelTitle(): String {
        return arguments?.let {
            ChatFragmentArgs.fromBundle(it).channelTitle ?: ""
        } ?: ""
    }

    private fun getChannelAvatar(): String {
        return arguments?.let {
            ChatFragmentArgs.fromBundle(it).channelAvatar ?: ""
        } ?: ""
    }

    /**
     * Returns 0 when the fragment has no arguments.
     */
    private fun getChannelId(): Int {
        return arguments?.let {
            ChatFragmentArgs.fromBundle(it).channelId
        } ?: 0
    }

    /**
     * Falls back to "private" when arguments or the mode are absent; the mode string is compared
     * against the ChatMode values in onEveryInitialization.
     */
    private fun getMode(): String {
        return arguments?.let {
            ChatFragmentArgs.fromBundle(it).mode ?: "private"
        } ?: "private"
    }

    /**
     * Returns null when no target message id was passed.
     */
    private fun getDefaultPosition(): String? {
        return arguments?.let {
            ChatFragmentArgs.fromBundle(it).goToId
        }
    }

    /**
     * Reads the scroll position before super.onDestroyView, while the binding and its RecyclerView
     * still exist.
     */
    override fun onDestroyView() {
        position =
            (binding.recChat.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        data.onChatListDestroyed()
        adapter.release()
        // Stops pending adapter updates and row removals, which would otherwise run against a
        // destroyed view.
        job.cancelChildren()
        super.onDestroyView()
    }

    /**
     * Runs on each view creation, so it rebuilds the adapter and re-registers every observer
     * against the new viewLifecycleOwner.
     */
    override fun onEveryInitialization(savedBundle: Bundle?) {

        // disable change blink
        binding.recChat.itemAnimator?.changeDuration = 0
        (binding.recChat.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Starts in the joined state; channel mode may later set it to 0 when the user has no
        // membership.
        binding.isJoined = 1

        adapter = ChatAdapter(data)
        binding.recChat.adapter = adapter

        // Must run before the two remove calls below, which delete the title and avatar keys from
        // the arguments once they have been read.
        data.initChatListFragment(getChatId(), getMode(), getChannelTitle(), getChannelAvatar(), getChannelId())

        removeJoinChannelAvatar()
        removeJoinChannelTitle()

        captureUtils.init(this)

        binding.imageButtonArrowBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // Picks up a profile list returned by another destination through this back-stack entry.
        // The key is removed after handling because LiveData replays its last value to new
        // observers, which would resend the share on the next view creation.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ArrayList<ProfileTemplateStruct>?>(
            "share_selected_profile"
        )?.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                data.onShareIntentIncoming(it, FireCenter.incomingIntent)
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<ArrayList<ProfileTemplateStruct>>("share_selected_profile")
            }
        })
        // A location returned from the map screen is forwarded and then removed from saved state
        // so that it is handled only once.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<LatLng?>("select_location")
            ?.observe(viewLifecycleOwner, Observer {
                data.onLocationSelect(it)
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<LatLng>("select_location")
            })

        data.messageMediatorList.observe(viewLifecycleOwner, Observer {
            Log.d(this.javaClass.simpleName, this.javaClass.simpleName)
        })

        // The emitted Boolean selects a smooth or an instant scroll to position 0.
        data.scrollChatListToEnd.observe(viewLifecycleOwner, Observer {
            scrollChatListToEnd(it)
        })

        data.startCropActivity.observe(viewLifecycleOwner, {
            onCroppedImagePrepared(it)
        })

        data.updateMessage.observe(viewLifecycleOwner, Observer {
            addUpdateQueue(ArrayList(it.filterNotNull()))
        })

        // The scroll check runs after the insert. It only follows new messages when the user was
        // already at position 0, so reading older messages is not interrupted.
        data.insertMessage.observe(viewLifecycleOwner, Observer {
            Log.i("insertMessage", "insertMessage scope")
            adapter.insert(ArrayList(it.filterNotNull()))
            if (isEndOfList()) {
                scrollChatListToEnd(true)
            }
        })

        // Row removal runs as a coroutine on the main-dispatcher scope, which onDestroyView
        // cancels.
        FireCenter.deleteMessage.observe(viewLifecycleOwner, {
            scope.launch(block = RemoveDeletedMessageRow(this@ChatFragment, it))
        })

        // Leaves the chat screen whenever FireCenter reports that the chat was closed.
        FireCenter.chatClosed.observe(viewLifecycleOwner, Observer {
            requireActivity().runOnUiThread {
                findNavController().popBackStack()
            }
        })

        FireCenter.deleteLocalMessage.observe(viewLifecycleOwner, {
            scope.launch(block = RemoveLocalMessageRow(this@ChatFragment, it))
        })

        // Each seen event makes the view model send a seen action for the current chat id.
        FireCenter.sendMessageActionSeen.observe(viewLifecycleOwner, {
            data.sendMessageActionSeen(getChatId())
        })

        // Null typing events are ignored.
        FireCenter.isTypingAction().observe(viewLifecycleOwner, {
            if (it != null) {
                data.onIsTypingReceived(it)
            }
        })

        data.contactMediatorList.observe(viewLifecycleOwner, {
            hideKeyboard()
        })

        data.showMessageDialog.observe(viewLifecycleOwner) { pair ->
            showMessageOptionDialog(pair)
        }


        data.joinChannel.observe(viewLifecycleOwner) {
            binding.isJoined = 1
            binding.executePendingBindings()
        }

        // A blocked chat hides the input layout and shows the last-seen text string; unblocking
        // restores the layout and clears that text. Both branches keep isJoined at 1.
        data.showBlockBox.observe(viewLifecycleOwner) {
            if (it == true) {
                binding.isBlocked = 1
                binding.layoutMain.gone()
                binding.isJoined = 1
                binding.executePendingBindings()
                binding.textViewIsTyping.text =
                    getString(R.string.last_seen_long_time_ago)
            } else {
                binding.isBlocked = 0
                binding.layoutMain.visible()
                binding.isJoined = 1
                binding.executePendingBindings()
                binding.textViewIsTyping.text =
                    ""
            }
        }

        setLastSeenInToolbar()


        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ArrayList<ProfileTemplateStruct>?>(
            "forward_selected_profile"
        )?.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                data.onForwardContactSelected(it)
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<ArrayList<ProfileTemplateStruct>>("forward_selected_profile")
            }
        })

        // If no forward selection is waiting in saved state, any message kept from an earlier
        // forward flow is cleared. A pending selection keeps it for the observer above.
        if (findNavController().currentBackStackEntry?.savedStateHandle?.get<ArrayList<ProfileTemplateStruct>?>(
                "forward_selected_profile"
            ) == null
        ) {
            data.forwardedMessage = null
        }


        // Private chats build the list and input bar at once. Group and channel chats wait for
        // groupInfo, because their setup depends on it.
        if (getMode() == ChatMode.PRIVATE.mode) {
            initAudioRecordView()
            setupChatList(adapter as ChatBaseAdapter<*>, position)
        } else if (getMode() == ChatMode.GROUP.mode) {

            // setupChatList runs on every groupInfo emission, but this flag makes the input bar
            // initialize only once for the life of this view.
            var audioRecordViewReady = false
            data.groupInfo.observe(viewLifecycleOwner, Observer {
                setupChatList(adapter as ChatBaseAdapter<*>, position)
                if (!audioRecordViewReady) {
                    audioRecordViewReady = true
                    initAudioRecordView()
                }
            })
        } else if (getMode() == ChatMode.CHANNEL.mode) {

            // The user's membership is found by matching phone numbers. No match means the user
            // has not joined, so isJoined becomes 0. An admin gets the input bar; other members
            // are marked joined but get no input bar.
            data.groupInfo.observe(viewLifecycleOwner, Observer { it ->
                setupChatList(adapter as ChatBaseAdapter<*>, position)
                val userRole = it?.memberships?.filter {
                    it.contact.phone == data.userInfo?.phone
                }?.firstOrNull()

                if (userRole == null) {
                    binding.isJoined = 0
                    binding.executePendingBindings()
                } else if (userRole.role == UserRoles.ADMIN.role) {
                    binding.isJoined = 1
                    binding.executePendingBindings()
                    initAudioRecordView()
                } else {
                    binding.isJoined = 1
                    binding.executePendingBindings()
                }
            })


        }

        showFullScreenPermission()
    }

    /**
     * canUseFullScreenIntent exists only from API 34. When the app lacks that permission, the
     * system settings page for this package is opened.
     */
    private fun showFullScreenPermission() {
        if (Build.VERSION.SDK_INT >= 34) {
            val notificationManager =
                requireActivity().getSystemService(NotificationManager::class.java)

            if (notificationManager.canUseFullScreenIntent() == false) {
                requireActivity().startActivity(
                    Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT).apply {
                        data = Uri.parse("package:${requireContext().packageName}")
                    }
                )
            }
        }
    }

    /**
     * Each update batch is applied in its own coroutine on the main dispatcher.
     */
    private fun addUpdateQueue(it: ArrayList<MessageStruct>) {
        scope.launch {
            adapter.update(it)
        }

    }

    /**
     * Position 0 is where scrollChatListToEnd goes, so "end of list" means the first visible row
     * is 0. Returns false while txtMessageCount or the layout manager is absent.
     */
    private fun isEndOfList():Boolean {
        if (binding.txtMessageCount == null){
            return false
        }
        if (binding.recChat.layoutManager == null){
            return false
        }
        val layoutManager =
            binding.recChat.layoutManager as LinearLayoutManager
        return layoutManager.findFirstVisibleItemPosition() == 0
    }

    override fun onResume() {
        super.onResume()
        data.onResume()
    }


    /**
     * Must run after the view exists, because it looks up layoutMain and ly_control_click from the
     * fragment's view and observes with viewLifecycleOwner.
     */
    private fun initAudioRecordView() {


        attachSwipeControllerForReply()
        audioRecordView.initView(view?.findViewById(R.id.layoutMain), view?.findViewById(R.id.ly_control_click), EmojiLoader.emojiList)
        configAudioRecordView()
        observeChatBoxChange()

        data.showEditBox.observe(viewLifecycleOwner, Observer {
            audioRecordView.showEditBox(it)
        })

        data.showCaptionBox.observe(viewLifecycleOwner, Observer {
            audioRecordView.showCaptionBox(it)
        })

    }

    /**
     * A swipe on row p stores that item as the message being edited or replied to, shows its
     * summary as the reply preview and focuses the message field. The item is cast to a nullable
     * MessageStruct, so a non-message row yields null.
     */
    private fun attachSwipeControllerForReply() {
        val swipeController =
            SwipeController(context) { p: Int ->
                data.editOrReplyMessage = adapter.getItems()[p] as MessageStruct?
                audioRecordView.showReply(DialogRepository.getMessageSummary(data.editOrReplyMessage))
                audioRecordView.messageView.findFocus()
            }
        val itemTouchhelper = ItemTouchHelper(swipeController)
        itemTouchhelper.attachToRecyclerView(binding.recChat)
    }

    /**
     * The send click reads status and text before closing the extra panel and clearing the field;
     * reversing that order would send an empty text.
     */
    private fun configAudioRecordView() {
        audioRecordView.setAttachmentOptions(
            AttachmentOption.getDefaultList(context),
            this
        )
        audioRecordView.showCameraIcon(false)

        audioRecordView.sendView.setOnClickListener {
            val status = audioRecordView.status
            data.onSendMessageClicked(chatType = status, text = audioRecordView.messageView.text.toString())
            audioRecordView.closeExtraCOn()
            audioRecordView.messageView.setText("")
        }

        audioRecordView.setRecordingListener(data.recordingListener)
        audioRecordView.enableRecorder()
    }

    /**
     * Only afterTextChanged forwards content, once per edit; the other two callbacks stay empty.
     */
    private fun observeChatBoxChange() {
        audioRecordView.editTextMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                data.chatBoxContentChanged(s)
            }
        })
    }

    /**
     * Every contact list emission asks the view model to recompute the user's status.
     */
    private fun setLastSeenInToolbar() {
        data.contactList.observe(viewLifecycleOwner, Observer {
            data.userStatusChanged()
        })

    }

    /**
     * A null or false argument jumps straight to position 0 with no offset instead of animating.
     */
    private fun scrollChatListToEnd(smooth: Boolean?) {
        if (smooth == true) {
            binding.recChat.smoothScrollToPosition(0)
        } else {
            (binding.recChat.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                0,
                0
            )
        }
    }


    /**
     * Each of these removers deletes one navigation argument key once it has been consumed.
     */
    private fun removeJoinChannelTitle() {
        if (arguments != null) {
            requireArguments().remove("channel_title")
        }
    }

    private fun removeJoinChannelChannelId() {
        if (arguments != null) {
            requireArguments().remove("channel_id")
        }
    }

    private fun removeJoinChannelAvatar() {
        if (arguments != null) {
            requireArguments().remove("channel_avatar")
        }
    }

    /**
     * After any option is handled, the onFilePicked observer is removed and added again, so
     * repeated clicks leave exactly one observer delivering documents.
     */
    override fun onClick(attachmentOption: AttachmentOption) {

        when (attachmentOption.id) {
            // Opens the ImageUtils picker with image file type and PostPickedDocument as its
            // callback.
            AttachmentOption.DOCUMENT_ID -> {
                ImageUtils.startAudioPicker(
                    this,
                    FileType.IMAGE,
                    PostPickedDocument
                )
            }
            AttachmentOption.CAMERA_ID -> {

                // The camera opens only when camera, audio recording and phone state are all
                // granted; a partial grant does nothing.
                PermissionX.init(
                    requireActivity()
                )
                    .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_PHONE_STATE
                    )
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            onCameraPreparedResult.launch(
                                Intent(activity, CameraActivity::class.java)
                            )
                        }
                    }

            }
            // Gallery picks arrive as path strings. Video picks are forwarded only when the path
            // is non-null, and errors are shown as a message.
            AttachmentOption.GALLERY_ID -> {
                captureUtils.startGalleryPicker(
                    requireActivity() as AppCompatActivity,
                    object : CaptureUtils.CaptureUtilsGalleryAction {
                        override fun onGalleryImagePicked(item: String?) {
                            data.onImagePicked(item)
                        }

                        override fun onGalleryVideoPicked(item: String?) {
                            if (item != null) {
                                data.onVideoPicked(item)
                            }
                        }

                        override fun onGalleryPickerError(message: String) {
                            data.showMessageStr.value = message
                        }

                    })
            }
            AttachmentOption.AUDIO_ID -> {


                // Only the first picked audio file is used; an empty result is ignored.
                ImageUtils.startAudioPicker(
                    this,
                    FileType.AUDIO
                ) {
                    if (it.isNotEmpty()) {
                        data.onAudioPicked(it[0].file.absolutePath)
                    }
                }

            }
            AttachmentOption.CONTACT_ID -> openContactPicker()
            AttachmentOption.LOCATION_ID -> {
                data.onSelectLocationClicked()
            }
        }
        FireCenter.onFilePicked.removeObservers(viewLifecycleOwner)
        FireCenter.onFilePicked.observe(viewLifecycleOwner)
        {
            data.onDocumentSelected(it)
        }
    }

    /**
     * Expects the cropped file path under the extras key "file_path"; a null or blank path ends
     * the method without doing anything.
     */
    private fun onCroppedImagePrepared(activityResult: ActivityResult?) {

        val filePath =
            activityResult?.data?.extras?.getString("file_path")

        if (filePath.isNullOrBlank())
            return

        try {

            // Compresses the image to JPEG at quality 100 with a width and height limit of 1024
            // each, then passes the new file's path on as a picked image. An IOException is shown
            // as a message instead.
            val newPath = ImageCompressor(requireActivity())
                .setMaxWidth(1024.0f)
                .setMaxHeight(1024.0f)
                .setQuality(100)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFile(activityResult?.data?.extras?.getString("file_path")?.let { File(it) })
                .absolutePath

            data.onImagePicked(newPath)

        } catch (e: IOException) {
            data.showMessageStr.value = e.message

        }
    }


    /**
     * With READ_CONTACTS granted, ACTION_PICK with the phone content type opens a picker of phone
     * entries, whose result goes to onContactPrepareResult. On denial a message is shown and the
     * app's system settings are opened.
     */
    private fun openContactPicker() {
        PermissionX.init(
            requireActivity()
        )
            .permissions(Manifest.permission.READ_CONTACTS)
            .request { allGranted, _, _ ->
                if (allGranted) {

                    val contentPickerIntent = Intent(Intent.ACTION_PICK).apply {
                        type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                    }

                    onContactPrepareResult.launch(contentPickerIntent)

                } else {
                    data.showMessageStr.value = "لطفا اجازه دسترسی به مخاطبین را بدهید!"
                    requireContext().openAppSystemSettings()
                }
            }

    }

    /**
     * Does nothing unless both the pair and its message are non-null. The bundle's "position" is
     * the pressed row's adapter position.
     */
    private fun showMessageOptionDialog(pair: Pair<MessageStruct?, Bundle>?) {
        if (pair != null && pair.first != null) {

            val message: MessageStruct = pair.first!!
            val bundle: Bundle = pair.second
            val position: Int = getChatLayoutManager().findLastCompletelyVisibleItemPosition()
            // Counts rows between the last fully visible row and the pressed one, to push the
            // dialog down. For example, last visible 10 and pressed 7 give 3, so the top inset is
            // 150 times 3, which is 450.
            val totalItem = position - bundle.getInt("position")
            val dialog: AlertDialog = MaterialAlertDialogBuilder(
                requireContext(),
                R.style.Body_ThemeOverlay_MaterialComponents_MaterialAlertDialog
            )
                .setBackgroundInsetStart(372)
                .setBackgroundInsetTop(150 * totalItem)
                .setTitle("")
                .setItems(arrayOf("حذف", "ویرایش", "ارسال به","کپی","گزارش محتوای نامناسب")) { dialog, which ->

                    if (which == 0) {
                        data.onDeleteMessageClicked(message)
                    } else if (which == 1) {
                        data.onEditMessageClicked(message, getMode())
                    } else if (which == 2) {
                        data.onForwardMessageClicked(message)
                    }else if (which == 3){
                        val clipboard: ClipboardManager? = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                        val clip = ClipData.newPlainText("", DialogRepository.getMessageSummary(message))
                        clipboard?.setPrimaryClip(clip)
                    }else if (which == 4){
                        data.showMessageStr.value = "گزارش شما ثبت شد."
                    }


                }
                .create()
            // Buttons can only be fetched once the dialog is shown, so their gray color and icons
            // are applied in the show listener.
            dialog.setOnShowListener {
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).apply {
                    setTextColor(this@ChatFragment.getColor(R.color.gray))
                    setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        this@ChatFragment.getDrawable(R.drawable.ic_edit),
                        null
                    )


                }

                dialog.getButton(DialogInterface.BUTTON_NEUTRAL).apply {
                    setTextColor(this@ChatFragment.getColor(R.color.gray))
                    setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        this@ChatFragment.getDrawable(R.drawable.ic_forward),
                        null
                    )


                }


                dialog.getButton(DialogInterface.BUTTON_POSITIVE).apply {
                    setTextColor(this@ChatFragment.getColor(R.color.gray))
                    setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        this@ChatFragment.getDrawable(R.drawable.ic_delete),
                        null
                    )
                }
            }
            dialog.show()



        }
    }


}
