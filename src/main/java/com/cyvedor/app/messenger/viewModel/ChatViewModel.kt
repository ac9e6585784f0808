/*
 * Drives one chat screen: it binds to a chat id, watches that chat's stored messages through a
 * Realm query and turns database changes into update and insert events. It also turns user actions
 * into outgoing messages or navigation events: typing, picking media, editing, forwarding,
 * deleting, sharing and calling. Text, location and contact messages are saved and published at
 * once. Image, video, audio and document messages are first parked in pendingMessagesForCaption and
 * published only when the caption box is submitted through onSendMessageClicked. File messages
 * choose their action icon, visibility and image source from the upload status and from whether a
 * local file name is stored for the file id. initChatListFragment must run before anything that
 * reads currentChatId, channelTitle or channelAvatar, and onChatListDestroyed removes its database
 * listener and clears the chat id.
 */
package com.cyvedor.app.messenger.viewModel

import android.Manifest
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.MutableLiveData
import com.zaltelor.uploader.AradUploader
import com.zaltelor.uploader.jobs.UploadWorker
import com.zaltelor.uploader.struct.responseStruct.MediaResponse
import com.downloader.OnDownloadListener
import com.downloader.Progress
import com.google.android.gms.maps.model.LatLng
import com.cyvedor.app.App
import com.cyvedor.app.R
import com.cyvedor.app.messenger.ApplicationActivityMessenger
import com.cyvedor.app.messenger.call.service.CallBroadcastReceiver
import com.cyvedor.app.messenger.call.service.CallState
import com.cyvedor.app.messenger.extention.currentTimeCheckTimeZone
import com.cyvedor.app.messenger.mediaPlayer.audioPlayer.AudioRecorder
import com.cyvedor.app.messenger.model.local.entity.MessageEntityStruct
import com.cyvedor.app.messenger.model.remote.domain.GroupStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.EditActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.ForwardActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.IsTypingActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.data.FileStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.data.ImageStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageAudio
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageDocument
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageImage
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageLocation
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageShareContact
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageText
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageVideo
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageVoice
import com.cyvedor.app.messenger.model.remote.domain.messages.template.ProfileTemplateStruct
import com.cyvedor.app.messenger.model.repository.AuthRepository
import com.cyvedor.app.messenger.model.repository.ContactRepository
import com.cyvedor.app.messenger.model.repository.DialogRepository
import com.cyvedor.app.messenger.model.repository.DownloadRepository
import com.cyvedor.app.messenger.model.repository.GroupRepository
import com.cyvedor.app.messenger.model.repository.UploadRepository
import com.cyvedor.app.messenger.phrase.ChatMode
import com.cyvedor.app.messenger.phrase.Const
import com.cyvedor.app.messenger.phrase.IsTypingStatus
import com.cyvedor.app.messenger.phrase.MessageTypes
import com.cyvedor.app.messenger.phrase.SeenStatus
import com.cyvedor.app.messenger.phrase.UploadStatus
import com.cyvedor.app.messenger.phrase.UserRoles
import com.cyvedor.app.messenger.ui.customeView.audioRecordView.AudioRecordView
import com.cyvedor.app.messenger.ui.fragment.ChatFragmentDirections
import com.cyvedor.app.messenger.utils.ContDownTimerUtils
import com.cyvedor.app.messenger.utils.ContactUtils
import com.cyvedor.app.messenger.utils.DateUtils
import com.cyvedor.app.messenger.utils.FileUtils
import com.cyvedor.app.messenger.utils.ImageUtils
import com.cyvedor.app.messenger.utils.SingleLiveEvent
import com.cyvedor.app.messenger.utils.TextEditor
import com.cyvedor.app.messenger.utils.VideoUtils
import com.permissionx.guolindev.PermissionX
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.Realm
import io.realm.RealmResults
import java.util.UUID
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

class ChatViewModel : BaseChatViewModel() {

    /**
     * Created on the first recording start; the same recorder instance is stopped by both the
     * completed and the canceled callbacks of recordingListener.
     */
    private val audioRecorder by lazy { AudioRecorder }
    private val dateUtils by lazy { DateUtils }
    private val groupRepository by lazy { GroupRepository() }
    internal val uploadRepository by lazy { UploadRepository() }
    private val contactRepository by lazy { ContactRepository() }
    private val dialogRepository by lazy { DialogRepository() }
    internal val authRepository by lazy { AuthRepository() }
    private val downloadRepository by lazy { DownloadRepository() }
    private val contactUtils by lazy { ContactUtils }
    /**
     * Filled by initChatListFragment for group and channel chats. Its memberships are read by the
     * profile name and avatar lookups, by the channel admin check in onEditMessageClicked and by
     * onJoinGroupClicked.
     */
    val groupInfo = SingleLiveEvent<GroupStruct>()
    /**
     * Set by onEditMessageClicked. In the REPLY_MESSAGE branch of onSendMessageClicked its
     * serverId becomes the reply target; in the EDIT_MESSAGE branch its text or caption is
     * overwritten before the edit action is sent.
     */
    var editOrReplyMessage: MessageStruct? = null
    /**
     * Held between onForwardMessageClicked and onForwardContactSelected, which forwards it once
     * the target chats are picked.
     */
    var forwardedMessage: MessageStruct? = null
    /**
     * Assigned only in initChatListFragment; as a lateinit property it throws
     * UninitializedPropertyAccessException if the title lookup reaches it first.
     */
    private lateinit var channelTitle: String
    /**
     * Fallback avatar used when the dialog repository returns a blank avatar; also assigned only
     * in initChatListFragment.
     */
    private lateinit var channelAvatar: String
    val joinChannel = SingleLiveEvent<Unit?>()
    /**
     * Kept so that onChatListDestroyed can remove the same change listener that
     * initChatListFragment attached.
     */
    private var relatedMessageQuery: RealmResults<MessageEntityStruct>? = null
    /**
     * True asks the screen to show the block box; written by isUserBlocked and cleared after a
     * successful unblock.
     */
    val showBlockBox = SingleLiveEvent<Boolean>()
    /**
     * A completed recording goes through onAudioPicked and sendAudioMessage, so clips shorter than
     * the 1000 duration threshold are dropped there. A canceled recording is stopped and its
     * returned path is ignored.
     */
    val recordingListener: AudioRecordView.RecordingListener = object : AudioRecordView.RecordingListener {
        override fun onRecordingStarted() {
            audioRecorder.startRecording()
        }

        override fun onRecordingCompleted() {
            onAudioPicked(audioRecorder.stopRecording())
        }

        override fun onRecordingCanceled() {
            audioRecorder.stopRecording()
        }

        // Locking the recorder changes nothing here; recording simply continues until it is
        // completed or canceled.
        override fun onRecordingLocked() {}
    }

    /**
     * Sets up the chat screen for the given chat: loads group info for channels and groups,
     * starts observing the chat's messages and checks whether the user is blocked.
     */
    fun initChatListFragment(chatId: Int, mode: String, channelTitle: String, channelAvatar: String, channelId: Int) {
        // Set first, because the group lookup, title and avatar providers, typing actions and
        // edits all read the current chat id.
        messageRepository.currentChatId.value = chatId
        dialogRepository.seenDialog(chatId)
        this.channelTitle = channelTitle
        this.channelAvatar = channelAvatar

        // Only group and channel chats load group data; private chats leave groupInfo untouched.
        if (mode == ChatMode.CHANNEL.mode || mode == ChatMode.GROUP.mode) {
            scope.launch {
                // The local copy is preferred. When none exists, the group is fetched by channelId
                // and published right away, so the screen has a value before the member request
                // returns.
                var groupLocal = groupRepository.findGroupByChatId(chatId)
                if (groupLocal == null) {
                    groupLocal = groupRepository.getGroup(channelId).transferData<GroupStruct>() ?: return@launch
                    groupInfo.value = groupLocal
                }
                // The member list is requested by the group's own id. Only a 200 response with a
                // non-null body replaces groupInfo, and that fuller struct is what the membership
                // lookups use.
                val result = groupRepository.getGroupMember(groupLocal.id)
                if (result.code == 200) {
                    val responseStruct = result.transferData() as GroupStruct?
                    if (responseStruct != null)
                        groupInfo.value = responseStruct
                }
            }
        }
        // The Realm query matches every stored message whose chatId equals this chat. Its change
        // listener converts row changes into updateMessage and insertMessage events for the list.
        messageRepository.filterMessageByChatId(chatId)
        val realm: Realm = GlobalContext.get().get()
        relatedMessageQuery = realm.where(MessageEntityStruct::class.java)
            .equalTo("chatId", chatId)
            .findAll()
        relatedMessageQuery?.addChangeListener(dataBaseChangeListener)
        // Messages of this chat are marked seen on entry, after the listener is attached.
        sendMessageActionSeen(chatId)

        // The block box state is decided once on entry and again in onResume.
        isUserBlocked(chatId)
    }

    /**
     * With a contact found, a null or nonzero isBlocked shows the box: 0 gives false, and 1 or
     * null gives true. Chats without a contact, such as group chats, always hide it.
     */
    private fun isUserBlocked(chatId: Int) {
        val contactStruct = contactRepository.findContactByChatId(chatId)
        if (contactStruct != null) {
            showBlockBox.value = contactStruct.isBlocked() == null || contactStruct.isBlocked() != 0
        } else {
            showBlockBox.value = false
        }
    }

    /**
     * Suspend wrapper so that sendMessageActionSeen can start the repository call from
     * non-suspending callers.
     */
    private suspend fun markMessageActionSeen(chatId: Int) {
        messageRepository.markMessageActionSeen(chatId)
    }

    fun sendMessageActionSeen(chatId: Int) {
        // Fire and forget: the call returns before the repository has marked anything.
        scope.launch { markMessageActionSeen(chatId) }
    }

    /**
     * Returns null when no chat is bound or the repository has no title. A blank title falls back
     * to the channelTitle given at setup: "" becomes channelTitle, while "Team" stays "Team".
     */
    fun provideChatFragmentTitle(): String? {
        return if (currentChatId.value == null)
            null
        else {
            val title = dialogRepository.provideChatFragmentTitle(currentChatId.value!!)
            if (title == null)
                null
            else
                if (title.isBlank())
                    channelTitle
                else
                    title
        }
    }

    /**
     * Same fallback as the title, except that a repository avatar is never treated as null here;
     * only a blank value switches to channelAvatar.
     */
    fun provideChatFragmentAvatar(): String? {
        return if (currentChatId.value == null)
            null
        else {
            val avatar = dialogRepository.provideChatFragmentAvatar(currentChatId.value!!)
            if (avatar.isBlank())
                channelAvatar
            else
                avatar
        }
    }

    /**
     * A null replyId, or an id with no stored message, passes null to getMessageSummary, so the
     * result is whatever that method gives for a missing message.
     */
    fun provideReplyMessage(replyId: Int?): String {
        var replyStringMessage = ""
        val replyMessageStruct = replyId?.let { messageRepository.findMessage(it) }
        replyStringMessage = DialogRepository.getMessageSummary(replyMessageStruct) ?: ""
        return replyStringMessage
    }

    /**
     * Compares against the signed-in user's id. If userInfo is null, both sides may be null, so a
     * null sender then counts as self.
     */
    fun isSelfMessage(senderUserId: Int?): Boolean {
        return senderUserId == userInfo?.id
    }

    /**
     * Dispatches the send button by composer status. Reply, new and edit use the typed text; the
     * captioned status publishes the parked media message with the text as its caption. Any other
     * status does nothing.
     */
    fun onSendMessageClicked(
        chatId: Int? = null,
        chatType: AudioRecordView.Status,
        text: String?
    ) {

        when (chatType) {
            AudioRecordView.Status.REPLY_MESSAGE -> {
                // Replies reference the server id of the selected message, not its local UUID, and
                // use the explicit chat id when one is given.
                sendTextMessage(chatId ?: messageRepository.currentChatId.value, text, editOrReplyMessage?.serverId)
            }
            // Each pending pair holds a prepared message and its local file path. Every image,
            // video, audio and document message parked is published with this caption.
            AudioRecordView.Status.NEW_CAPTIONED_MESSAGE -> {
                pendingMessagesForCaption.forEach {
                    if (it.first.content?.type == MessageTypes.MESSAGE_IMAGE.type) {
                        publishImageMessage(it.first, it.second, text)
                    } else if (it.first.content?.type == MessageTypes.MESSAGE_VIDEO.type) {
                        publishVideoMessage(it.first, it.second, text)
                    } else if (it.first.content?.type == MessageTypes.MESSAGE_AUDIO.type) {
                        publishAudioMessage(it.first, it.second, text)
                    } else if (it.first.content?.type == MessageTypes.MESSAGE_DOCUMENT.type) {
                        publishDocumentMessage(it.first, it.second, text)
                    }
                }
                pendingMessagesForCaption.clear()
            }
            AudioRecordView.Status.NEW_MESSAGE -> sendTextMessage(chatId ?: messageRepository.currentChatId.value, text)
            // The edited text is written into the held message object itself: the text for text
            // messages, the caption for media. The whole modified message is then wrapped in an
            // edit action.
            AudioRecordView.Status.EDIT_MESSAGE -> {
                editOrReplyMessage?.let {
                    when (it.content?.type) {
                        MessageTypes.MESSAGE_TEXT.type -> (it.content as MessageText).text?.text = text.toString()
                        MessageTypes.MESSAGE_IMAGE.type -> (it.content as MessageImage).caption?.text = text.toString()
                        MessageTypes.MESSAGE_VIDEO.type -> (it.content as MessageVideo).caption?.text = text.toString()
                        MessageTypes.MESSAGE_AUDIO.type -> (it.content as MessageAudio).caption?.text = text.toString()
                        MessageTypes.MESSAGE_DOCUMENT.type -> (it.content as MessageDocument).caption?.text = text.toString()
                        MessageTypes.MESSAGE_VOICE.type -> (it.content as MessageVoice).caption?.text = text.toString()
                    }
                    sendEditMessage(it)
                }
            }
            else -> {}
        }
    }

    /**
     * The explicit chat id is used for share targets; otherwise the message goes to the bound
     * chat.
     */
    fun onImagePicked(path: String?, chatId: Int? = null) {
        sendImageMessage(path, chatId ?: currentChatId.value)
    }

    /**
     * Builds both thumbnails from one preview frame, computes the display size of the large one
     * and then parks the message for a caption.
     */
    fun onVideoPicked(path: String, chatId: Int? = null) {
        val dimension = videoUtils.getVideoDimension(path)
        val bitmap: Bitmap? = videoUtils.prepareThumbnail(path)
        if (bitmap == null)
            return
        val miniThumbnail = imageUtils.convertToBase64(bitmap, miniThumbnailQuality, miniMinimizeRatio)
        val miniImageWidth = bitmap.width
        val miniImageHeight = bitmap.height
        // The large thumbnail is base64 encoded with largeThumbnailQuality and largeMinimizeRatio,
        // both 10 and 5.
        val thumbnailLarge = imageUtils.convertToBase64(bitmap, largeThumbnailQuality, largeMinimizeRatio)

        // The large thumbnail is scaled to the screen width plus a margin, keeping its aspect ratio
        val targetWidth = 70 + ApplicationActivityMessenger.instance.widthPixels
        var largeImageWidth = bitmap.width
        var largeImageHeight = bitmap.height
        // Any width other than the target is rescaled. For example, a screen 1080 wide gives a
        // target of 1150, and a 640x360 frame becomes 1150 wide and 1150/640*360 = 646.875,
        // truncated to 646, high. A frame already 1150 wide keeps its size.
        if (largeImageWidth > targetWidth || largeImageWidth < targetWidth) {
            largeImageHeight = (targetWidth.toFloat() / largeImageWidth.toFloat() * largeImageHeight).toInt()
            largeImageWidth = targetWidth
        }

        // A missing video dimension falls back to 0x0. The remote id is empty because the file is
        // not uploaded yet; the local path goes only into the caption pending pair.
        sendVideoMessage(
            "",
            videoUtils.getDuration(path),
            dimension?.first ?: 0,
            dimension?.second ?: 0,
            path,
            "",
            fileUtils.getTypePath(path),
            fileUtils.getFileSize(path),
            miniImageWidth,
            miniImageHeight,
            miniThumbnail ?: "",
            largeImageWidth,
            largeImageHeight,
            thumbnailLarge ?: "",
            chatId ?: currentChatId.value
        )
    }

    /**
     * Audio always starts with an empty remote id, and a null chat id falls back to the bound chat
     * inside sendAudioMessage.
     */
    fun onAudioPicked(path: String, chatId: Int? = null) {
        sendAudioMessage(path, "", chatId)
    }

    /**
     * The signed-in user gets their own picture. Other senders are looked up in the group
     * memberships for group chats, or in the contact list otherwise. Any sender not found gives
     * null.
     */
    fun getMessageProfileImage(senderUserId: Int?): String? {
        var profile: String? = null
        if (userInfo?.id == senderUserId) {
            profile = userInfo?.picture?.url
        } else {
            if (isGroup()) {
                val contact = groupInfo.value?.memberships?.firstOrNull {
                    it.contact.id == senderUserId
                }?.contact
                return contact?.avatar
            } else {
                return contactRepository.contactList.value?.firstOrNull {
                    it.id == senderUserId
                }?.avatar
            }
        }
        return profile
    }

    /**
     * The display name prefers localName, then name, then phone. For example, a blank localName
     * with a blank name yields the phone. The signed-in user shows name, or phone when name is
     * null. An unknown sender returns null through the early returns.
     */
    fun getMessageProfileName(senderUserId: Int?): String? {
        var name: String? = null
        if (userInfo?.id == senderUserId) {
            name = userInfo?.name ?: userInfo?.phone
        } else {
            if (isGroup()) {
                val member = groupInfo.value?.memberships?.firstOrNull {
                    it.contact.id == senderUserId
                }?.contact ?: return name
                name = if (!member.localName.isNullOrBlank()) {
                    member.localName
                } else {
                    if (member.name.isNullOrBlank()) {
                        member.phone
                    } else {
                        member.name
                    }
                }
            } else {
                val contact = contactRepository.contactList.value?.firstOrNull {
                    it.id == senderUserId
                } ?: return name

                name = if (!contact.localName.isNullOrBlank()) {
                    contact.localName
                } else {
                    if (contact.name.isNullOrBlank()) {
                        contact.phone
                    } else {
                        contact.name
                    }
                }
            }
        }
        return name
    }

    fun onCameraActivityResult(result: ActivityResult?) {
        // The camera result names its kind in the "type" extra. "image" goes on to the crop screen
        // with the whole result; any other value is treated as a video path.
        if (result?.data?.extras?.getString("type") == "image") {
            if (result?.data?.extras?.getString("file_path").isNullOrBlank()) {
                // A missing or blank file_path shows a fixed error text and stops here, in both
                // branches.
                showMessageStr.value = "فایل مورد نظر یافت نشد!"
                return
            }
            startCropActivity.value = result

        } else {
            if (result?.data?.extras?.getString("file_path").isNullOrBlank()) {
                showMessageStr.value = "فایل مورد نظر یافت نشد!"
                return
            }
            onVideoPicked(result?.data?.extras?.getString("file_path")!!)
        }
    }

    /**
     * Stores the mapping from a file id to its local path. Every icon, visibility and image source
     * decision below depends on whether this mapping exists.
     */
    fun saveLocalFileNameByFileId(fileId: String, fileName: String) {
        messageRepository.saveLocalFileNameByFileId(fileId, fileName)
    }

    fun provideLocalFileNameByFileId(id: String): String? {
        return messageRepository.findLocalFileNameByFileId(id)
    }

    /**
     * The download button is visible unless the file is complete, or has no status, and a local
     * copy is recorded. For example, COMPLETE with a stored path gives GONE, while PROGRESS,
     * FAILED or an unknown status always give VISIBLE.
     */
    fun provideVisibilityByFileId(fileStruct: FileStruct): Int {
        return when (fileStruct.status) {
            UploadStatus.COMPLETE.type -> {
                if (provideLocalFileNameByFileId(fileStruct.id).isNullOrBlank())
                    View.VISIBLE
                else
                    View.GONE
            }
            UploadStatus.PROGRESS.type -> {
                View.VISIBLE
            }
            UploadStatus.FAILED.type -> {
                View.VISIBLE
            }
            null -> {
                if (provideLocalFileNameByFileId(fileStruct.id).isNullOrBlank())
                    View.VISIBLE
                else
                    View.GONE
            }
            else -> {
                View.VISIBLE
            }
        }
    }

    /**
     * The action is taken from the same status table as the video icon. Play navigates to the
     * player, passing the local name or "" when none is stored. Upload retries the upload with
     * request type 1003, which the listener in init routes to completeVideoUpload. The 0 state
     * does nothing.
     */
    fun onPlayVideoMessageClicked(messageStruct: MessageStruct) {
        val messageVideo = messageStruct.content as MessageVideo
        val action = provideMessageVideoActionIcon(messageVideo.videoStruct?.videoFile!!)
        if (action == R.drawable.ic_play) {
            goToDir.value = messageVideo.videoStruct?.videoFile?.let {
                provideLocalFileNameByFileId(it.id)?.let { videoLocalName ->
                    ChatFragmentDirections.actionChatFragmentToVideoPlayerFragment(
                        it.id,
                        videoLocalName,
                        it.remoteId,
                        DialogRepository.getMessageSummary(messageStruct)
                    )
                } ?: ChatFragmentDirections.actionChatFragmentToVideoPlayerFragment(
                    it.id,
                    "",
                    it.remoteId,
                    DialogRepository.getMessageSummary(messageStruct)
                )
            }
        } else if (action == R.drawable.ic_upload) {
            AradUploader.newInstance().upload(
                authRepository.getToken(),
                provideLocalFileNameByFileId(messageVideo.videoStruct?.videoFile?.id!!),
                AradUploader.REQUEST_VIDEO,
                messageVideo.videoStruct?.videoFile?.id!!
            )
        }

    }

    /**
     * Returns ic_download for a complete file, or a file with no status, that has no local copy,
     * and ic_upload after a failure. Every other case returns 0, which no branch of
     * onImageActionClicked handles, so a click then does nothing.
     */
    fun provideMessageImageActionIcon(fileStruct: FileStruct): Int {
        return when (fileStruct.status) {
            UploadStatus.COMPLETE.type -> {
                if (provideLocalFileNameByFileId(fileStruct.id).isNullOrBlank())
                    R.drawable.ic_download
                else
                    0
            }
            UploadStatus.PROGRESS.type -> {
                0
            }
            UploadStatus.FAILED.type -> {
                R.drawable.ic_upload
            }
            null -> {
                if (provideLocalFileNameByFileId(fileStruct.id).isNullOrBlank())
                    R.drawable.ic_download
                else
                    0
            }
            else -> {
                0
            }
        }
    }

    /**
     * Like the image table, but a file with a local copy, or an unknown status, gets ic_docs,
     * which onMessageDocumentClicked opens. Only PROGRESS returns 0.
     */
    fun provideMessageFileActionIcon(fileStruct: FileStruct): Int {
        return when (fileStruct.status) {
            UploadStatus.COMPLETE.type -> {
                if (provideLocalFileNameByFileId(fileStruct.id).isNullOrBlank())
                    R.drawable.ic_download
                else
                    R.drawable.ic_docs
            }
            UploadStatus.PROGRESS.type -> {
                0
            }
            UploadStatus.FAILED.type -> {
                R.drawable.ic_upload
            }
            null -> {
                if (provideLocalFileNameByFileId(fileStruct.id).isNullOrBlank())
                    R.drawable.ic_download
                else
                    R.drawable.ic_docs
            }
            else -> {
                R.drawable.ic_docs
            }
        }
    }

    /**
     * Video icons ignore the local copy: complete and null status both show play, and the player
     * gets "" as its local name when none is stored.
     */
    fun provideMessageVideoActionIcon(fileStruct: FileStruct): Int {
        return when (fileStruct.status) {
            UploadStatus.COMPLETE.type -> {
                R.drawable.ic_play
            }
            UploadStatus.PROGRESS.type -> {
                0
            }
            UploadStatus.FAILED.type -> {
                R.drawable.ic_upload
            }
            null -> {
                R.drawable.ic_play
            }
            else -> {
                0
            }
        }
    }

    /**
     * Returns a tag and a value: "bitmap" with the base64 thumbnail, or "path" with the stored
     * local file name. Only a complete or null status with no local copy uses the thumbnail;
     * PROGRESS, FAILED and other statuses always return "path", even when the stored name is null.
     */
    fun provideImageUrlForMessageImage(imageStruct: ImageStruct): Pair<String?, String?> {
        return if (imageStruct.imageFile?.status != null) {
            when (imageStruct.imageFile?.status) {
                UploadStatus.COMPLETE.type -> {
                    if (provideLocalFileNameByFileId(imageStruct.imageFile?.id!!).isNullOrBlank())
                        Pair("bitmap", imageStruct.thumbnail)
                    else
                        Pair("path", provideLocalFileNameByFileId(imageStruct.imageFile?.id!!))
                }
                UploadStatus.PROGRESS.type -> {
                    Pair("path", provideLocalFileNameByFileId(imageStruct.imageFile?.id!!))
                }
                UploadStatus.FAILED.type -> {
                    Pair("path", provideLocalFileNameByFileId(imageStruct.imageFile?.id!!))
                }
                else -> {
                    Pair("path", provideLocalFileNameByFileId(imageStruct.imageFile?.id!!))
                }
            }
        } else {
            if (provideLocalFileNameByFileId(imageStruct.imageFile?.id!!).isNullOrBlank())
                Pair("bitmap", imageStruct.thumbnail)
            else
                Pair("path", provideLocalFileNameByFileId(imageStruct.imageFile?.id!!))
        }
    }

    /**
     * Maps status 0, 1 and 2 to the clock, tick and double tick drawables; any other value returns
     * 0.
     */
    fun getStatusIcon(status: Int): Int {
        return when (status) {
            0 -> {
                R.drawable.ic_clock
            }
            1 -> {
                R.drawable.ic_tick
            }
            2 -> {
                R.drawable.ic_double_tick
            }
            else -> {
                0
            }
        }
    }

    /**
     * Video thumbnails are always shown from the base64 string, using the same tag convention as
     * provideImageUrlForMessageImage.
     */
    fun provideVideoThumbnail(thumbnail: String?): Pair<String, String?> {
        return Pair("bitmap", thumbnail)
    }

    fun onMessageLocationClicked(location: MessageLocation?) {
        // A location with no coordinates data does nothing. Otherwise its latitude and longitude
        // are passed to the location screen as strings.
        location?.locationStruct?.let {
            goToDir.value = ChatFragmentDirections.actionChatFragmentToSelectLocationFragment(
                it.lat.toString(),
                it.lng.toString()
            )
        }
    }

    fun onImageActionClicked(messageId: String, fileStruct: FileStruct) {

        val name: String

        // The file name is a random UUID plus the MIME subtype: "image/jpeg" gives "<uuid>.jpeg",
        // and a value without a slash, such as "jpeg", is used whole.
        if (fileStruct.mimeType.split("/").size > 1) {
            name = "${UUID.randomUUID()}.${fileStruct.mimeType.split("/")[1]}"
        } else {
            name = "${UUID.randomUUID()}.${fileStruct.mimeType}"
        }
        // The message id is recorded against the file id before any download or upload starts.
        downloadRepository.saveUploadId(fileStruct.id, messageId)
        when (provideMessageImageActionIcon(fileStruct)) {
            R.drawable.ic_download -> {
                // Progress and completion arrive on the downloader's callbacks and are handed to
                // suspend handlers through scope.launch.
                downloadRepository.downloadFile(fileStruct.remoteId, Const.IMAGE_FOLDER,
                    name, {
                        scope.launch {
                            reportImageDownloadProgress(fileStruct, it)
                        }
                    }, object : OnDownloadListener {
                        override fun onDownloadComplete() {
                            scope.launch {
                                completeImageDownload(fileStruct, name)
                            }
                        }

                        override fun onError(error: com.downloader.Error?) {}

                    })
            }
            R.drawable.ic_upload -> {
                // Retries with request type 1002, the code that the upload listener in init routes
                // to completeImageUpload, using the stored local path of the file.
                AradUploader.newInstance().upload(
                    authRepository.getToken(),
                    provideLocalFileNameByFileId(fileStruct.id),
                    AradUploader.REQUEST_IMAGE,
                    fileStruct.id
                )
            }
        }
    }

    private suspend fun reportImageDownloadProgress(fileStruct: FileStruct, progress: Progress) {
        coroutineScope { onImageActionProgress(this@ChatViewModel, fileStruct, progress) }
    }

    private suspend fun completeImageDownload(fileStruct: FileStruct, name: String) {
        coroutineScope { onImageDownloadComplete(this@ChatViewModel, fileStruct, name) }
    }

    fun onMessageDocumentClicked(messageDocument: MessageDocument, messageId: String) {
        // Documents without a document file are ignored. Otherwise the same UUID naming and
        // download-or-retry flow as images is used, with DOCUMENT_FOLDER and request type 1005.
        messageDocument.documentStruct?.documentFile?.let { fileStruct ->
            val name: String

            if (fileStruct.mimeType.split("/").size > 1) {
                name = "${UUID.randomUUID()}.${fileStruct.mimeType.split("/")[1]}"
            } else {
                name = "${UUID.randomUUID()}.${fileStruct.mimeType}"
            }
            downloadRepository.saveUploadId(fileStruct.id, messageId)
            when (provideMessageFileActionIcon(fileStruct)) {
                R.drawable.ic_download -> {
                    downloadRepository.downloadFile(fileStruct.remoteId, Const.DOCUMENT_FOLDER,
                        name, {
                            scope.launch {
                                reportDocumentDownloadProgress(fileStruct, it)
                            }
                        }, object : OnDownloadListener {
                            override fun onDownloadComplete() {
                                // The local path is saved before the completion handler runs, so
                                // the icon for this file switches from ic_download to ic_docs.
                                saveLocalFileNameByFileId(fileStruct.id, "${Const.DOCUMENT_FOLDER}/${name}")
                                scope.launch {
                                    completeDocumentDownload(fileStruct)
                                }
                            }

                            override fun onError(error: com.downloader.Error?) {}

                        })
                }
                R.drawable.ic_upload -> {
                    AradUploader.newInstance().upload(
                        authRepository.getToken(),
                        provideLocalFileNameByFileId(fileStruct.id),
                        AradUploader.REQUEST_DOCUMENT,
                        fileStruct.id
                    )
                }
                R.drawable.ic_docs -> {
                    // ic_docs means a local copy is recorded, or the status is unknown; the stored
                    // path is opened with FileUtils.openDocument.
                    fileUtils.openDocument(provideLocalFileNameByFileId(fileStruct.id))
                }
            }
        }
    }

    private suspend fun reportDocumentDownloadProgress(fileStruct: FileStruct, progress: Progress) {
        onDocumentProgress(this, fileStruct, progress)
    }

    private suspend fun completeDocumentDownload(fileStruct: FileStruct) {
        onDocumentDownloadComplete(this, fileStruct)
    }

    fun onLocationSelect(location: LatLng?, chatId: Int? = null) {
        // The null check on the location happens in sendLocationMessage.
        sendLocationMessage(location, chatId)
    }

    fun onContactSelected(
        result: ActivityResult,
        contentResolver: ContentResolver,
        chatId: Int? = null
    ) {
        // getContactInfo supplies a name and phone pair. No result data, or a missing name or
        // phone, leads sendContactMessage to build the message with null content.
        val contactMetaData = result.data?.let { contactUtils.getContactInfo(it, contentResolver) }
        sendContactMessage(contactMetaData?.first, contactMetaData?.second, chatId)

    }

    fun onSelectLocationClicked() {
        // Opens the location screen with empty coordinates, where onMessageLocationClicked passes
        // a stored point.
        goToDir.value = ChatFragmentDirections.actionChatFragmentToSelectLocationFragment("", "")
    }

    fun onDocumentSelected(path: String?, chatId: Int? = null) {
        // A null path sends nothing.
        path?.let { sendDocumentMessage(it, chatId) }
    }

    fun onPreviewMessageImageClicked(message: MessageStruct?) {
        val messageImage = message?.content as MessageImage
        val imageStruct = messageImage.imageStruct
        // Any missing piece (image file, remote id, caption, local file name or chat title) ends
        // the run block with null, so goToDir receives null instead of a direction.
        goToDir.value = run {
            val imageFile = imageStruct?.imageFile ?: return@run null
            val remoteId = imageFile.remoteId ?: return@run null
            val caption = messageImage.caption?.text ?: return@run null
            val localFileName = provideLocalFileNameByFileId(imageFile.id) ?: return@run null
            val chatTitle = provideChatFragmentTitle() ?: return@run null
            ChatFragmentDirections.actionChatFragmentToFragmentImageMessageFullScreen(
                remoteId, chatTitle, caption,
                null, localFileName, TextEditor.timestampTimeFormat(message?.createdAtSender, "HH:mm", "fa"),
                TextEditor.timestampTimeFormat(message?.createdAtSender, "y:M:d", "fa"),
                imageFile.mimeType
            )
        }
    }

    /**
     * Builds, saves and publishes a text message inside one coroutine. Saving before publishing
     * lets the database listener show the message in the list before it is sent.
     */
    private fun sendTextMessage(chatId: Int?, text: String?, replyToMessageId: Int? = null) {
        scope.launch {
            var textHolder = text
            // A reply quotes the target inline. For example, a prefix name, the summary "Hi" and
            // the text "Yes" become the prefix followed by "Hi", a dashed separator line and
            // "Yes". An id with no stored message sends the text unchanged while keeping the reply
            // id.
            if (replyToMessageId != null) {
                val replyTo = messageRepository.findMessage(replyToMessageId)
                if (replyTo != null) {
                    val replyPrefixName = messageRepository.getReplyPrefixName(replyTo)
                    val replySummary = DialogRepository.getMessageSummary(replyTo)
                    textHolder = "${replyPrefixName}${replySummary}\n--------------------------\n$textHolder"
                }
            }
            val message = MessageText().provide(textHolder.toString())
            val messageContainer = MessageStruct(message!!)
            messageContainer.id = UUID.randomUUID().toString()
            messageContainer.reply_to_message_id = replyToMessageId
            messageContainer.chat_id = chatId ?: currentChatId.value
            messageContainer.createdAtSender = currentTimeCheckTimeZone()
            messageContainer.sender_user_id = userInfo?.id
            messageContainer.status = SeenStatus.SEND.type
            messageRepository.saveMessage(messageContainer)
            // Setting false on this event tells the list to scroll to the end after the new
            // message is inserted.
            scrollChatListToEnd.value = false
            messageRepository.publishMessage(messageContainer)
        }
    }

    /**
     * Unlike the other media types, the image message is saved locally right away with status
     * SEND. It is published only later, by publishImageMessage, once the caption box is submitted.
     */
    private fun sendImageMessage(path: String?, chatId: Int? = null) {
        scope.launch {
            val imagePath = path ?: return@launch
            val imageMessageContainer = MessageStruct(
                MessageImage().provide(
                    "",
                    imageUtils.getImageDimension(imagePath).first,
                    imageUtils.getImageDimension(imagePath).second,
                    imageUtils.convertToBase64(BitmapFactory.decodeFile(imagePath) ?: return@launch, miniThumbnailQuality, miniMinimizeRatio),
                    "",
                    fileUtils.getTypePath(imagePath),
                    fileUtils.getFileSize(imagePath))
            )
            imageMessageContainer.id = UUID.randomUUID().toString()
            imageMessageContainer.chat_id = chatId ?: currentChatId.value
            imageMessageContainer.createdAtSender = currentTimeCheckTimeZone()
            imageMessageContainer.sender_user_id = userInfo?.id
            imageMessageContainer.status = SeenStatus.SEND.type
            messageRepository.saveMessage(imageMessageContainer)
            scrollChatListToEnd.value = false
            showCaptionBox(imageMessageContainer, imagePath)
        }
    }

    /**
     * Runs on caption submit. It records the local path under the image file id, so the icon and
     * image source lookups switch to "path", then sets the caption and publishes.
     */
    private fun publishImageMessage(messageStruct: MessageStruct, path: String?, caption: String?) {
        scope.launch {
            com.cyvedor.app.messenger.viewModel.publishImageMessage(this@ChatViewModel, messageStruct, caption ?: "", path!!)
        }
    }

    /**
     * Builds the video message and only parks it for a caption. The id, chat and sender are set
     * here, but it is not saved until publishVideoMessage runs.
     */
    private fun sendVideoMessage(
        caption: String,
        duration: Long,
        width: Int,
        height: Int,
        fileName: String,
        remoteId: String,
        mimeType: String,
        fileSize: Long,
        miniThumbnailWidth: Int,
        miniThumbnailHeight: Int,
        miniThumbnail: String,
        largeThumbnailWidth: Int,
        largeThumbnailHeight: Int,
        largeThumbnail: String,
        chatId: Int? = null
    ) {
        val videoMessageContainer = MessageStruct(
            MessageVideo().provide(
                caption,
                duration,
                width,
                height,
                remoteId,
                mimeType,
                fileSize,
                miniThumbnailWidth,
                miniThumbnailHeight,
                miniThumbnail,
                largeThumbnailWidth,
                largeThumbnailHeight,
                largeThumbnail,
            )
        )
        videoMessageContainer.id = UUID.randomUUID().toString()
        videoMessageContainer.chat_id = chatId ?: currentChatId.value
        videoMessageContainer.sender_user_id = userInfo?.id
        showCaptionBox(videoMessageContainer, fileName)
    }

    /**
     * Runs on caption submit: it maps the video file id to its local path, sets the caption and
     * publishes.
     */
    private fun publishVideoMessage(
        messageStruct: MessageStruct,
        fileName: String,
        caption: String?
    ) {
        scope.launch {
            com.cyvedor.app.messenger.viewModel.publishVideoMessage(this@ChatViewModel, messageStruct, caption ?: "", fileName)
        }
    }

    /**
     * Durations below 1000, such as 800, drop the clip without a message. Longer clips are parked
     * for a caption with the local path.
     */
    private fun sendAudioMessage(
        path: String,
        remoteId: String = "",
        chatId: Int? = null
    ) {
        val duration = VideoUtils.getDuration(path)
        if (duration < 1000)
            return
        val audioMessageContainer = MessageStruct(
            MessageAudio().provide(
                "",
                duration,
                "",
                remoteId,
                fileUtils.getTypePath(path),
                fileUtils.getFileSize(path)
            )
        )
        audioMessageContainer.id = UUID.randomUUID().toString()
        audioMessageContainer.chat_id = chatId ?: currentChatId.value
        audioMessageContainer.sender_user_id = userInfo?.id
        showCaptionBox(audioMessageContainer, path)
    }

    /**
     * Runs on caption submit: it maps the audio file id to its local path, sets the caption and
     * publishes.
     */
    private fun publishAudioMessage(messageStruct: MessageStruct, path: String?, text: String?) {
        scope.launch {
            com.cyvedor.app.messenger.viewModel.publishAudioMessage(this@ChatViewModel, messageStruct, text ?: "", path!!)
        }
    }

    /**
     * Location messages skip the caption step: they are saved, the scroll event fires and they are
     * published in one coroutine.
     */
    private fun sendLocationMessage(location: LatLng?, chatId: Int? = null) {
        val messageTemplateStruct = location?.let {
            MessageLocation().provide("", location.latitude, location.longitude)
        } ?: return
        val messageStruct = MessageStruct(messageTemplateStruct)
        messageStruct.id = UUID.randomUUID().toString()
        messageStruct.chat_id = chatId ?: currentChatId.value
        messageStruct.sender_user_id = userInfo?.id
        scope.launch {
            messageRepository.saveMessage(messageStruct)
            scrollChatListToEnd.value = false
            messageRepository.publishMessage(messageStruct)
        }
    }

    private fun sendContactMessage(
        name: String?,
        phone: String?,
        chatId: Int? = null
    ) {
        // Content is built only when both a name and a phone are present.
        val messageTemplateStruct = if (name != null && phone != null) {
            MessageShareContact().provide("", name, phone, "", "", "")
        } else {
            return
        }
        val messageStruct = MessageStruct(messageTemplateStruct)
        messageStruct.id = UUID.randomUUID().toString()
        messageStruct.chat_id = chatId ?: currentChatId.value
        messageStruct.sender_user_id = userInfo?.id
        scope.launch {
            // Each await finishes before the next step begins, so the save always completes before
            // the publish starts.
            val job1 = async {
                messageRepository.saveMessage(messageStruct)
            }
            job1.await()
            val job2 = async {
                messageRepository.publishMessage(messageStruct)
            }
            job2.await()
        }
    }

    /**
     * Documents are parked for a caption with their path; the file name and remote id stay empty
     * until upload.
     */
    private fun sendDocumentMessage(path: String, chatId: Int? = null) {
        val messageStruct = MessageStruct(
            MessageDocument().provide(
                "",
                "",
                fileUtils.getTypePath(path),
                fileUtils.getFileSize(path)
            )
        )
        messageStruct.id = UUID.randomUUID().toString()
        messageStruct.chat_id = chatId ?: currentChatId.value!!
        messageStruct.sender_user_id = userInfo?.id
        showCaptionBox(messageStruct, path)
    }

    private fun publishDocumentMessage(
        messageStruct: MessageStruct,
        path: String?,
        caption: String?
    ) {
        scope.launch {
            com.cyvedor.app.messenger.viewModel.publishDocumentMessage(this@ChatViewModel, messageStruct, caption ?: "", path!!)
        }
    }

    /**
     * The delete is published as an action message; nothing is removed locally here.
     */
    private fun sendDeleteAction(message: MessageStruct) {
        scope.launch {
            messageRepository.publishDeleteActionMessage(message)
        }
    }

    /**
     * The typing action carries the current time and the TYPING status. It always targets the
     * bound chat and is published as an action, never saved.
     */
    internal fun sendIsTypingAction() {
        val content = MessageStruct(
            IsTypingActionStruct().provide(
                currentTimeCheckTimeZone(),
                IsTypingStatus.TYPING.toString()
            )
        )
        content.id = UUID.randomUUID().toString()
        content.sender_user_id = userInfo?.id
        content.chat_id = messageRepository.currentChatId.value
        messageRepository.publishActionMessage(content)
    }

    /**
     * The edit action wraps the already modified message and is sent to the bound chat.
     */
    private fun sendEditMessage(messageStruct: MessageStruct) {
        val content = MessageStruct(EditActionStruct(messageStruct))
        content.id = UUID.randomUUID().toString()
        content.sender_user_id = userInfo?.id
        content.chat_id = messageRepository.currentChatId.value
        messageRepository.publishActionMessage(content)
    }

    /**
     * Mutates the passed message itself: it gets a new id, the current time, an updatedAtSender of
     * 0 and status SEND before wrapping, so forwardedMessage reflects these changes afterwards.
     * contactId carries the comma-joined chat ids.
     */
    private fun sendForwardAction(message: MessageStruct, contactId: String) {
        message.id = UUID.randomUUID().toString()
        message.createdAtSender = currentTimeCheckTimeZone()
        message.updatedAtSender = 0
        message.status = SeenStatus.SEND.type
        val content = MessageStruct(ForwardActionStruct(message, contactId))
        content.id = UUID.randomUUID().toString()
        content.sender_user_id = userInfo?.id
        messageRepository.publishActionMessage(content)
    }

    /**
     * The dialog receives the message together with its list position and view size, under the
     * keys "position", "width" and "height".
     */
    fun onMessageClicked(messageStruct: MessageStruct, position: Int, width: Int, height: Int) {
        val bundle = Bundle()
        bundle.putInt("position", position)
        bundle.putInt("width", width)
        bundle.putInt("height", height)
        showMessageDialog.value = Pair(messageStruct, bundle)
    }

    fun onDeleteMessageClicked(message: MessageStruct) {
        sendDeleteAction(message)
    }

    fun onEditMessageClicked(message: MessageStruct, mode: String) {
        // Outside channel mode anyone can edit. In a channel, only a user whose first membership
        // matching their phone has the ADMIN role gets the edit box.
        if (mode != ChatMode.CHANNEL.mode) {
            editOrReplyMessage = message
            showEditBox.value = DialogRepository.getMessageSummary(message)
        } else {
            if (groupInfo.value?.memberships?.firstOrNull { it.contact.phone == userInfo?.phone }?.role == UserRoles.ADMIN.role) {
                editOrReplyMessage = message
                showEditBox.value = DialogRepository.getMessageSummary(message)
            }
        }

    }

    /**
     * Holds the messages waiting for a caption, each paired with its local path: one per chat, as a
     * share to several chats parks one in each. A second pick for a chat before the caption is
     * submitted replaces the first.
     */
    private val pendingMessagesForCaption = mutableListOf<Pair<MessageStruct, String>>()

    /**
     * Parks the message and shows its summary in the caption box; onSendMessageClicked with
     * NEW_CAPTIONED_MESSAGE picks it up.
     */
    internal fun showCaptionBox(messageStruct: MessageStruct, fileName: String) {
        pendingMessagesForCaption.removeAll { it.first.chat_id == messageStruct.chat_id }
        pendingMessagesForCaption += Pair(messageStruct, fileName)
        showCaptionBox.value = DialogRepository.getMessageSummary(messageStruct)
    }

    fun onForwardMessageClicked(message: MessageStruct) {
        // The forward target list is opened after storing the message; onForwardContactSelected
        // receives the selected profiles.
        forwardedMessage = message
        goToDir.value =
            ChatFragmentDirections.actionChatFragmentToContactListSection(1, 1, "", "forward_selected_profile")
    }

    fun onBottomToEndClicked() {
        scrollChatListToEnd.call()
    }

    /**
     * A null answer from the repository, as for an unbound chat, counts as not a group.
     */
    fun isGroup(): Boolean {
        return dialogRepository.isGroup(currentChatId.value) == true
    }

    fun onChatFragmentToolbarClicked() {
        // Groups open the group info screen by chat id; other chats open the profile of the
        // contact found for the chat.
        if (isGroup()) {
            goToDir.value = currentChatId.value?.let {
                ChatFragmentDirections.actionChatFragmentToGroupInfoFragment(it)
            }
        } else {
            goToDir.value = currentChatId.value?.let {
                ChatFragmentDirections.actionChatFragmentToProfileSection(
                    contactRepository.findContactByChatId(
                        it
                    )
                )
            }
        }
    }

    fun userStatusChanged() {
        // While a received typing label is on show, the online or last-seen text is left alone so
        // it cannot overwrite the label.
        if (hideIsTypingTimer.isRunning)
            return
        val contactStructs =
            contactList.value?.filter {
                it.chatId == messageRepository.currentChatId.value
            } ?: return
        if (contactStructs.isEmpty())
            return
        // Only the first contact whose chatId matches the bound chat is used; a missing list or no
        // match leaves the title unchanged.
        val user = contactStructs[0]
        // A null or nonzero isOnline shows a fixed online label. Otherwise activatedAt is treated
        // as seconds and multiplied by 1000 before formatting, so 90 becomes 90000.
        if (user.isOnline() == null || user.isOnline() != 0) {
            isTypingTitle.value = "آنلاین"
        } else {
            isTypingTitle.value = user.activatedAt?.let {
                dateUtils.timestampToHumanDate(it * 1000)
            }
        }
    }

    fun onIsTypingReceived(isTypingActionStruct: IsTypingActionStruct) {
        // Stopping and restarting the timer extends the label's display window on every typing
        // event, instead of letting an earlier run end it.
        hideIsTypingTimer.stop()
        hideIsTypingTimer.start()
        isTypingTitle.value = isTypingActionStruct.getLabelContent()
    }

    fun onChatListDestroyed() {
        // Clears the composer text and both timers, detaches the Realm listener so database
        // changes stop posting events, and unbinds the chat.
        chatBoxContent.value = null
        sendIsTypingTimer.stop()
        hideIsTypingTimer.stop()
        relatedMessageQuery?.removeChangeListener(dataBaseChangeListener)
        messageRepository.currentChatId.value = null
    }

    /**
     * Throttles typing actions: the first non-blank edit sends one action and starts the timer,
     * and further edits send nothing while the timer reports it is running. Clearing the box stops
     * the timer, so the next non-blank edit sends at once.
     */
    fun chatBoxContentChanged(it: Editable?) {
        chatBoxContent.value = it.toString()
        if (chatBoxContent.value.isNullOrBlank()) {
            sendIsTypingTimer.stop()
        } else {
            if (sendIsTypingTimer.isRunning)
                return
            sendIsTypingAction()
            sendIsTypingTimer.start()
        }
    }

    fun onForwardContactSelected(selecteProfileList: ArrayList<ProfileTemplateStruct>) {
        // Selected chats are joined by commas: chat ids 5 and 9 become "5,9".
        val selectedProfileChatIds = selecteProfileList.map { it -> it.chatId }
        val selectedProfileChatIdsStr = selectedProfileChatIds.joinToString(",")
        // Nothing is sent if no message was chosen through onForwardMessageClicked.
        forwardedMessage?.let { sendForwardAction(it, selectedProfileChatIdsStr) }
    }

    fun onShareIntentIncoming(chatIds: ArrayList<ProfileTemplateStruct>, incomingIntent: Intent?) {

        if (incomingIntent == null) return

        // A resolvable file path is preferred. Otherwise the shared text itself is used, so for
        // text shares this variable holds the message body.
        val incomingIntentPath =
            FileUtils.getPath(
                ApplicationActivityMessenger.instance,
                incomingIntent
            ) ?: FileUtils.getTextFromIntent(
                ApplicationActivityMessenger.instance, incomingIntent
            )
        // The type is decided once and then applied to every selected chat.
        val incomingIntentType = setIncomingIntentType(incomingIntent, incomingIntentPath)

        // Each chat receives its own message through the same pick handlers the chat screen uses.
        // Contact, location and undetermined types send nothing.
        chatIds.forEach { chat ->
            when (incomingIntentType) {
                MessageTypes.MESSAGE_TEXT -> {
                    onSendMessageClicked(chat.chatId, AudioRecordView.Status.NEW_MESSAGE, incomingIntentPath)
                }
                MessageTypes.MESSAGE_IMAGE -> {
                    onImagePicked(incomingIntentPath, chat.chatId)
                }
                MessageTypes.MESSAGE_VIDEO -> {
                    incomingIntentPath?.let {
                        onVideoPicked(it, chat.chatId)
                    }
                }
                MessageTypes.MESSAGE_DOCUMENT -> {
                    onDocumentSelected(incomingIntentPath, chat.chatId)
                }
                MessageTypes.MESSAGE_AUDIO -> {
                    incomingIntentPath?.let { onAudioPicked(it, chat.chatId) }
                }
                MessageTypes.MESSAGE_VOICE -> {
                    incomingIntentPath?.let { onAudioPicked(it, chat.chatId) }
                }
                else -> {}
            }
        }
    }

    private fun setIncomingIntentType(incomingIntent: Intent, incomingIntentPath: String?): MessageTypes? {
        // With neither a path nor text, a file access error is shown and nothing is shared.
        if(incomingIntentPath == null) {
            showMessage.value = R.string.main_Activity_file_access_deny
            return null
        }
        // The MIME type found from the path wins over the type declared by the intent.
        val mimeType = FileUtils.getMimeType(incomingIntentPath) ?: incomingIntent.type
        return if (mimeType != null) {
            // Only the top-level MIME part is compared: "image/png" gives MESSAGE_IMAGE, and
            // "application/pdf" or "file/..." gives MESSAGE_DOCUMENT.
            when (mimeType.split("/")[0]) {
                "text" -> {
                    MessageTypes.MESSAGE_TEXT
                }
                "image" -> {
                    MessageTypes.MESSAGE_IMAGE
                }
                "video" -> {
                    MessageTypes.MESSAGE_VIDEO
                }
                "audio" -> {
                    MessageTypes.MESSAGE_AUDIO
                }
                "contact" -> {
                    MessageTypes.MESSAGE_CONTACT
                }
                "location" -> {
                    MessageTypes.MESSAGE_LOCATION
                }
                "file", "application" -> {
                    MessageTypes.MESSAGE_DOCUMENT
                }
                else -> {
                    null
                }
            }
        } else {
            // Without any MIME type, the file extension decides. Only image extensions are matched
            // in upper case too, so "MP4" gives null.
            when (FileUtils.getTypePath(incomingIntentPath)) {
                "JPEG", "jpeg", "jpg", "JPG", "png", "PNG" -> {
                    MessageTypes.MESSAGE_IMAGE
                }
                "avi", "mp4", "mkv", "wmv" -> {
                    MessageTypes.MESSAGE_VIDEO
                }
                "mp3", "3gp", "wav" -> {
                    MessageTypes.MESSAGE_AUDIO
                }
                "pdf", "docx", "txt", "xml", "json", "md" -> {
                    MessageTypes.MESSAGE_DOCUMENT
                }

                else -> {
                    null
                }
            }
        }
    }

    fun onJoinGroupClicked() {
        scope.launch {
            // Joining needs loaded group info; without it nothing is requested.
            val gId = groupInfo.value?.id ?: return@launch
            val result = groupRepository.joinChannel(gId)
            // Only a 200 response fires joinChannel; any other code shows the server's message.
            if (result.code == 200) {
                joinChannel.call()
            } else {
                showMessageStr.value = result.message
            }
        }

    }

    fun unUnblockClicked() {
        scope.launch {
            val ci = currentChatId.value ?: return@launch
            // Passing 0 unblocks, the same value that isUserBlocked reads as not blocked, so the
            // local contact and the box agree after success.
            val result = messageRepository.blockUser(ci, 0)
            if (result.code == 200) {
                contactRepository.blockContact(currentChatId.value, 0)
                showBlockBox.value = false
            } else {
                showMessageStr.value = result.message
            }
        }
    }

    fun onResume() {
        // Rechecks the block state on return to the screen, since it may have changed elsewhere.
        currentChatId.value?.let { isUserBlocked(it) }
    }

    fun onCallClicked() {
        // Asks for the microphone permission. When PermissionX reports it granted, a
        // SENDER_OFFER_CALL broadcast with the bound chat id goes to CallBroadcastReceiver and the
        // call screen opens for that chat.
        PermissionX.init(ApplicationActivityMessenger.instance)
            .permissions(Manifest.permission.RECORD_AUDIO)
            .request { allGranted, grantedList, deniedList ->
                if (!allGranted) return@request
                val intentApp = Intent(App.getInstance(), CallBroadcastReceiver::class.java)
                intentApp.putExtra("type", CallState.SENDER_OFFER_CALL)
                intentApp.putExtra("chat_id", currentChatId.value)
                App.getInstance().sendBroadcast(intentApp)
                goToDir.value = currentChatId.value?.let {
                    ChatFragmentDirections.actionChatFragmentToVideoCallFragment(chatId = it)
                }
            }
    }

    private suspend fun completeImageUpload(
        mediaResponse: MediaResponse?,
        fileId: String
    ) {
        coroutineScope { uploadCompleteImage(this@ChatViewModel, mediaResponse!!, fileId) }
    }

    private suspend fun completeVideoUpload(
        mediaResponse: MediaResponse?,
        fileId: String
    ) {
        coroutineScope { uploadCompleteVideo(this@ChatViewModel, mediaResponse!!, fileId) }
    }

    private suspend fun completeAudioUpload(
        mediaResponse: MediaResponse?,
        fileId: String
    ) {
        updateAudioMessage(this, mediaResponse!!, fileId)
        messageRepository.publishMessage(messageRepository.findMessageByFileId(fileId))
    }

    private suspend fun completeDocumentUpload(
        mediaResponse: MediaResponse?,
        fileId: String
    ) {
        coroutineScope { OnUploadCompleteMain(mediaResponse!!, this@ChatViewModel, fileId).invoke(this) }
    }

    private suspend fun uploadProgressChanged(fileId: String, percent: Int) {
        coroutineScope { OnUploadProgressCoroutine(this@ChatViewModel, fileId, percent).invoke(this) }
    }

    private suspend fun uploadFailed(message: String?, fileId: String) {
        coroutineScope { OnUploadFailedCoroutine(message.toString(), this@ChatViewModel, fileId).invoke(this) }
    }

    /**
     * Exposes the contact repository's lists directly. contactList is also the source for sender
     * names and avatars in private chats and for the online status.
     */
    val contactMediatorList = contactRepository.contactMediatorList
    val contactList = contactRepository.contactList
    val messageMediatorList = messageRepository.messageMediatorList
    /**
     * Built lazily on the first typing action. chatBoxContentChanged starts and stops it, and
     * onChatListDestroyed stops it.
     */
    internal val sendIsTypingTimer: ContDownTimerUtils by lazy {
        ContDownTimerUtils(3000, 1000,
            { }, {
                onSendIsTypingFinished()
            })
    }
    /**
     * Restarted by onIsTypingReceived. While it runs, userStatusChanged leaves the typing label in
     * place.
     */
    private val hideIsTypingTimer: ContDownTimerUtils by lazy {
        ContDownTimerUtils(3000, 1000,
            { },
            TypingTimerExpired(this))
    }

    private fun onSendIsTypingFinished() {
    }

    private fun onHideIsTypingFinished() {
    }

    /**
     * Mirrors the composer text; a blank value stops the typing timer.
     */
    internal val chatBoxContent = MutableLiveData<String?>()

    /**
     * Written by the typing and online status logic; exposed through isTypingTitle().
     */
    private val isTypingTitle: MutableLiveData<String?> = MutableLiveData()

    /**
     * Both events are sent with postValue, which LiveData accepts from any thread, including the
     * Realm callback.
     */
    val updateMessage = SingleLiveEvent<ArrayList<MessageStruct?>>()
    val insertMessage = SingleLiveEvent<ArrayList<MessageStruct?>>()
    private val dataBaseChangeListener =
        OrderedRealmCollectionChangeListener<RealmResults<MessageEntityStruct>> { results, changeSet ->
            var changedMessage: ArrayList<MessageStruct?> = ArrayList()
            // Every row of each change range is converted. A range covering rows 4 to 6 therefore
            // yields three updates.
            changedMessage =
                ArrayList(changeSet.changeRanges.flatMap { range -> (range.startIndex until range.startIndex + range.length).map { results[it]?.let { entity -> MessageStruct.convert(entity) } } })
            if (changedMessage.isNotEmpty())
                updateMessage.postValue(changedMessage as ArrayList<MessageStruct?>?)

            var insertedMessages: ArrayList<MessageStruct?> = ArrayList()
            // Every inserted index is converted on its own. Empty lists are never posted.
            insertedMessages =
                ArrayList(changeSet.insertions.map { results[it]?.let { entity -> MessageStruct.convert(entity) } })
            if (insertedMessages.isNotEmpty())
                insertMessage.postValue(insertedMessages as ArrayList<MessageStruct?>?)
        }

    /**
     * Both are Kotlin objects, so these lazies only alias them; the same objects are also called
     * directly through FileUtils and VideoUtils.
     */
    internal val fileUtils by lazy { FileUtils }
    internal val imageUtils by lazy { ImageUtils }
    private val videoUtils by lazy { VideoUtils }

    val scrollChatListToEnd by lazy { SingleLiveEvent<Boolean>() }
    val startCropActivity by lazy { SingleLiveEvent<ActivityResult>() }
    val showMessageDialog = SingleLiveEvent<Pair<MessageStruct, Bundle>>()
    val showEditBox = SingleLiveEvent<String>()
    val showCaptionBox = SingleLiveEvent<String>()

    /**
     * Passed to convertToBase64 together with the quality values for the mini and large thumbnails
     * of both images and videos.
     */
    private val miniMinimizeRatio = 5
    private val largeMinimizeRatio = 5

    private val miniThumbnailQuality = 10
    private val largeThumbnailQuality = 10

    init {
        // Registers one upload listener on the static AradUploader entry point. Completions are
        // routed by request type: 1002 to images, 1003 to video, 1004 to audio and 1005 to
        // documents, matching the codes passed by the retry uploads above. Unknown codes are
        // ignored.
        AradUploader.setProgressUploadListener(object : UploadWorker.UploadResult {
            override fun onUploadComplete(
                uniqueId: String,
                requestType: Int,
                mediaResponse: MediaResponse?
            ) {
                when (requestType) {
                    AradUploader.REQUEST_IMAGE -> {
                        scope.launch { completeImageUpload(mediaResponse, uniqueId) }
                    }
                    AradUploader.REQUEST_VIDEO -> {
                        scope.launch { completeVideoUpload(mediaResponse, uniqueId) }
                    }
                    AradUploader.REQUEST_AUDIO -> {
                        scope.launch { completeAudioUpload(mediaResponse, uniqueId) }
                    }
                    AradUploader.REQUEST_DOCUMENT -> {
                        scope.launch { completeDocumentUpload(mediaResponse, uniqueId) }
                    }
                }
            }
            override fun onUploadProgress(
                uniqueIdentifier: Int,
                uniqueId: String,
                requestType: Int,
                progress: Int,
                percent: Int
            ) {
                // Each progress report is logged and then handed to the suspend handler with the
                // file's unique id.
                Log.i("AradUploader", percent.toString())
                scope.launch { uploadProgressChanged(uniqueId, percent) }
            }
            override fun onErrorUploadProgress(
                uniqueIdentifier: Int,
                uniqueId: String,
                requestType: Int,
                progress: Int,
                percent: Int
            ) {
                Log.i("AradUploader", "onErrorUploadProgress")
            }
            // Failures are forwarded with the uploader's text and the file id.
            override fun onUploadFailed(uniqueId: String, text: String?) {
                scope.launch { uploadFailed(text, uniqueId) }
            }
        })
    }

    /**
     * Returns the mutable LiveData itself, so callers can observe it and can also write to it.
     */
    fun isTypingTitle(): MutableLiveData<String?> = isTypingTitle
}
