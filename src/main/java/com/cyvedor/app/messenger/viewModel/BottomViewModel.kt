/*
 * Backs the bottom-level messenger screens. It plays and stops the device's default ringtone,
 * loads and edits the user's profile, toggles blocking of a contact, and routes picked images and
 * avatar taps to the message repository or navigation. Its main job starts in initBottomFragment,
 * which subscribes to three message-repository topics. Each payload is moved to the messenger
 * activity's UI thread, then either decoded and dispatched by action type or handed to a
 * repository coroutine. Results flow back through observable fields, repository LiveData and the
 * FireCenter streams, and userId is filled only once a user_actions payload arrives.
 */
package com.cyvedor.app.messenger.viewModel

import android.app.ActivityManager
import android.content.Intent
import android.media.RingtoneManager
import android.os.Bundle
import android.util.Log

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.cyvedor.app.App
import com.cyvedor.app.R
import com.cyvedor.app.messenger.ApplicationActivityMessenger
import com.cyvedor.app.messenger.call.service.CallBroadcastReceiver
import com.cyvedor.app.messenger.call.service.CallState
import com.cyvedor.app.messenger.model.remote.domain.ContactStruct
import com.cyvedor.app.messenger.model.remote.domain.MessageResponseStruct
import com.cyvedor.app.messenger.model.remote.domain.RegisterResponseStruct
import com.cyvedor.app.messenger.model.remote.domain.ResponseStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.AcceptOfferCallMessageActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.AcceptRequestCallMessageActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.AdaptICEMessageActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.ContactOnlineStatusActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.DeleteDialogActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.DeleteMessageActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.DeleteOwnDialogActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.IsTypingActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.ModifyDialogActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.OfferCallMessageActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.RequestCallMessageActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.StatusActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct
import com.cyvedor.app.messenger.model.repository.AuthRepository
import com.cyvedor.app.messenger.model.repository.ContactRepository
import com.cyvedor.app.messenger.model.repository.DialogRepository
import com.cyvedor.app.messenger.model.repository.MessageRepository
import com.cyvedor.app.messenger.model.repository.UserRepository
import com.cyvedor.app.messenger.notificationCenter.FireCenter
import com.cyvedor.app.messenger.phrase.MessageTypes
import com.cyvedor.app.messenger.ui.dialog.NotificationBuilder
import com.cyvedor.app.messenger.utils.SingleLiveEvent
import com.cyvedor.app.model.local.sharepref.SharePref

import java.io.File
import java.util.UUID

import kotlinx.coroutines.launch

import org.koin.core.context.GlobalContext

class BottomViewModel : ScopeViewModel() {
    var userId: Int? = null
    /**
     * The default ringtone URI and the Ringtone built from it are resolved once per view model, so
     * playRing always acts on the same instance.
     */
    val notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
    val r = RingtoneManager.getRingtone(App.instance, notification)

    /**
     * Passing true starts the shared ringtone and false stops it; because both calls use r, a stop
     * halts whatever an earlier play started.
     */
    fun playRing(play: Boolean) {
        if (play)
            r.play()
        else
            r.stop()
    }

    /**
     * Raises showProgressDialog for the duration of the userInfo call and lowers it once the call
     * returns inside the same coroutine.
     */
    fun initialProfile() {
        scope.launch {
            showProgressDialog.value = true

            userRepository.userInfo().let {
                it.code
            }
            showProgressDialog.value = false
        }

    }


    /**
     * Each repository is obtained on first access through its getter object.
     */
    internal val userRepository: UserRepository by lazy(BottomViewModelUserRepositoryGetter)
    internal val dialogRepository: DialogRepository by lazy(BottomViewModelDialogRepositoryGetter)

    internal val messageRepository: MessageRepository by lazy(BottomViewModelMessageRepositoryGetter)
    private val contactRepository: ContactRepository by lazy(BottomViewModelContactRepositoryGetter)

    /**
     * Both fields read userRepository during construction, so that repository is created together
     * with the view model, and observers bind to the repository's own LiveData objects.
     */
    val userInfoMediator: MediatorLiveData<List<RegisterResponseStruct>> =
        userRepository.userInfoMediator
    val userInfo: MutableLiveData<List<RegisterResponseStruct>?> =
        userRepository.userRegisterList
    val inProgress = SingleLiveEvent<Boolean>().apply { value = false }

    /**
     * Data-bound profile fields; blockLabel holds the action the block control offers next and is
     * changed only by blockUser after a successful request.
     */
    val blockLabel = ObservableField("Block")
    val name = ObservableField("")
    val phone = ObservableField("")
    val avatar = ObservableField("")
    val bio = ObservableField("")


    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Rejects a blank or null name with a message before any network call; otherwise sends the
     * name and the bio, with a null bio sent as an empty string.
     */
    fun onEditProfileClicked() {
        scope.launch {
            if (name.get().isNullOrBlank()) {
                showMessageStr.value = "لطفا نام و نام خانوادگی خود را وارد نمایید!"
                return@launch
            }

            userRepository.updateUserInfo(
                name.get()!!,
                bio.get() ?: ""

            ).let {
                // The progress flag is cleared whatever the response, but the success message is
                // shown only for code 200.
                showProgressDialog.value = false
                if (it.code == 200)
                    showMessageStr.value = "پروفایل با موفقیت ویرایش شد."
            }
        }
    }


    /**
     * Toggles a contact's block state: it reads the stored contact, flips isBlocked, sends the new
     * value for that contact's chat, and only on a 200 response updates the local contact and the
     * label.
     */
    fun blockUser(contactStruct: ContactStruct) {
        showProgressDialog.value = true
        scope.launch {
            // An unknown contact ends the work after hiding the progress dialog, so no request is
            // sent.
            val struct = contactRepository.findContact(contactStruct.id) ?: run {
                showProgressDialog.value = false
                return@launch
            }
            var result: ResponseStruct<*>? = null
            var label: String? = ""
            // Example: isBlocked 1 sends block 0 and sets the label to Block; isBlocked 0 sends 1
            // with label Unblock; any other value sends 0 with an empty label.
            val block = when (struct.isBlocked) {
                1 -> {
                    label = "Block"
                    0
                }
                0 -> {
                    label = "Unblock"
                    1
                }
                else -> 0
            }
            val chatId = struct.chatId
            // Without a chatId no request is made, result stays null, and the else branch below
            // posts a null message.
            if (chatId != null)
                result = messageRepository.blockUser(chatId, block)
            showProgressDialog.value = false
            if (result?.code == 200) {
                contactRepository.blockContact(struct.chatId, block)
                blockLabel.set(label)
            } else showMessageStr.value = result?.message
        }
    }


    /**
     * Opens the full-screen image destination, passing the avatar URL as given and a contact name
     * that defaults to an empty string.
     */
    fun onAvatarClicked(avatar: String?, name: String?) {
        goToByBundle.value = Pair(
            R.id.fragmentImageMessageFullScreen,
            Bundle().apply {
                putString("photo_url", avatar)
                putString("contact_name", name ?: "")
            }
        )
    }

    fun onImagePicked(file: File) {
        scope.launch {
            messageRepository.uploadPickedImage(file, this@BottomViewModel)
        }
    }


    /**
     * Clears the stored token through a new AuthRepository; none of this view model's fields are
     * reset.
     */
    fun logout() {
        AuthRepository().clearToken()
    }

    /**
     * Registers listeners for the user_actions, message and dialog_update topics; every callback
     * is moved to the messenger activity's UI thread before it reads the cache, sets userId or
     * sets LiveData values.
     */
    fun initBottomFragment() {
        val model = this
        messageRepository.subScribeTopic("user_actions") {
            ApplicationActivityMessenger.instance.runOnUiThread {
                // userId is refreshed from the cached profile on each user_actions payload, so the
                // MESSAGE_SEEN branch compares against the latest cached id.
                val userInfo = userRepository.getUserInfoFromCache()

                model.userId = userInfo?.id
                // Gson is fetched from Koin's root scope on every payload.
                val gson = GlobalContext.get().scopeRegistry.rootScope.get<Gson>()

                // Only the first element of the payload is decoded, as a MessageResponseStruct
                // whose content string is parsed again into a typed action below.
                val serverGeneralMessage: MessageResponseStruct = gson.fromJson(
                    it[0].toString(), MessageResponseStruct::class.java
                )


                val content = serverGeneralMessage.content.toString()
                val chatId = serverGeneralMessage.chat_id

                Log.i("USER_ACTIONS", chatId.toString())

                val messageStruct = MessageStruct.parseMessage(content)

                Log.i("USER_ACTIONS", "type: ${messageStruct?.type}")
                // Each branch casts to the action struct for its type, relying on parseMessage
                // returning that subtype; types without a branch are ignored.
                when (messageStruct?.type) {
                    MessageTypes.MESSAGE_DELETE.type -> {
                        val deletedMessageServerId =
                            (messageStruct as DeleteMessageActionStruct).deletedMessageServerId
                        scope.launch {
                            messageRepository.deleteDeletedMessage(deletedMessageServerId)
                        }
                    }
                    MessageTypes.MESSAGE_DELETE_DIALOG.type -> {
                        val chatId =
                            (messageStruct as DeleteDialogActionStruct).chatId
                        scope.launch {
                            messageRepository.deleteDialogFromChat(chatId)
                        }
                    }
                    MessageTypes.MESSAGE_DELETE_OWN_DIALOG.type -> {
                        // chatIds is an underscore-joined list, the same form deleteSelectedDialog
                        // builds; each part gets its own deletion coroutine, while FireCenter
                        // receives only parts that parse as Int, so "4_x_9" deletes 4, x and 9 but
                        // posts [4, 9].
                        val chatIds =
                            (messageStruct as DeleteOwnDialogActionStruct).chatIds.split("_")
                        chatIds.forEach {
                            scope.launch {
                                messageRepository.deleteOwnDialog(it)
                            }
                        }
                        FireCenter.deleteDialogs.postValue((messageStruct).chatIds.split("_")
                            .mapNotNull { it.toIntOrNull() })


                    }
                    MessageTypes.MESSAGE_MODIFY_DIALOG.type -> {
                        messageStruct as ModifyDialogActionStruct
                        scope.launch {
                            messageRepository.modifyDialog(messageStruct)
                        }
                    }
                    MessageTypes.MESSAGE_SEEN.type -> {
                        // Seen receipts whose sender is the current user are skipped.
                        if (serverGeneralMessage.sender_user_id != model.userId) {
                            messageStruct as StatusActionStruct
                            scope.launch {
                                messageRepository.markSeen(
                                    messageStruct,
                                    model,
                                    serverGeneralMessage
                                )
                            }
                        }

                    }
                    MessageTypes.MESSAGE_CONTACT_STATUS.type -> {
                        messageStruct as ContactOnlineStatusActionStruct
                        // Contact presence is updated directly on the UI thread, without a
                        // coroutine.
                        contactRepository.updateContactStatus(messageStruct.userId, messageStruct.isOnline, messageStruct.activatedAt)
                    }
                    MessageTypes.MESSAGE_IS_TYPING.type -> {
                        // Only forward typing events for the chat that is currently open
                        if (serverGeneralMessage.chat_id == messageRepository.currentChatId.value) {
                            messageStruct as IsTypingActionStruct
                            FireCenter.isTypingAction().postValue(messageStruct)
                        }
                    }
                    // Shows the incoming-call notification; the title comes from the dialog for
                    // the chat, and a missing chat_id gives a null title and id -1.
                    MessageTypes.MESSAGE_OFFER_CALL.type -> {
                        messageStruct as OfferCallMessageActionStruct
                        NotificationBuilder.showCallNotificationWithSound(
                            App.instance,
                            R.drawable.ic_notification,
                            null,
                            "تماس ورودی",
                            serverGeneralMessage.chat_id?.let { dialogRepository.provideChatFragmentTitle(it) },
                            serverGeneralMessage.chat_id ?: -1,
                            false
                        )
                    }
                    // The call branches forward to CallBroadcastReceiver as explicit broadcasts,
                    // with type carrying the CallState and chat_id the chat, plus ICE or SDP data
                    // where the action has it.
                    MessageTypes.MESSAGE_ACCEPT_OFFER_CALL.type -> {
                        messageStruct as AcceptOfferCallMessageActionStruct
                        val intent = Intent(App.instance, CallBroadcastReceiver::class.java)
                        intent.putExtra("type", CallState.SENDER_ACCEPT_OFFER_CALL)
                        intent.putExtra("chat_id", serverGeneralMessage.chat_id)
                        App.instance.sendBroadcast(intent)
                    }
                    MessageTypes.MESSAGE_ADAPT_ICE_CALL.type -> {
                        messageStruct as AdaptICEMessageActionStruct
                        val intent = Intent(App.instance, CallBroadcastReceiver::class.java)
                        intent.putExtra("type", CallState.ADAPT_ICE_CALL)
                        intent.putExtra("chat_id", serverGeneralMessage.chat_id)
                        intent.putExtra("ice", messageStruct.ice)
                        App.instance.sendBroadcast(intent)
                    }
                    MessageTypes.MESSAGE_REQUEST_CALL.type -> {
                        Log.i("zpsodm", "MESSAGE_REQUEST_CALL")
                        // Ignore call requests arriving within 3 seconds of the last accepted one
                        val last = (System.currentTimeMillis() - SharePref().get("last_accept", 0L))
                        // Example: with last_accept stored at 10_000 ms, a request at 12_500 gives
                        // 2_500 and is dropped; one at 13_500 gives 3_500, passes and moves
                        // last_accept to 13_500. A missing key reads as 0, so the first request
                        // passes.
                        if (last>3_000) {
                            messageStruct as RequestCallMessageActionStruct
                            SharePref().put("last_accept", System.currentTimeMillis())
                            val intent =
                                Intent(App.instance, CallBroadcastReceiver::class.java)
                            intent.putExtra("type", CallState.CONTACT_REQUEST_CALL)
                            intent.putExtra("chat_id", serverGeneralMessage.chat_id)
                            intent.putExtra("video_call", messageStruct.videoCall)
                            intent.putExtra("call_id", messageStruct.callId)
                            intent.putExtra("sdp", messageStruct.sdpLink)
                            App.instance.sendBroadcast(intent)
                        }
                    }
                    MessageTypes.MESSAGE_ACCEPT_REQUEST_CALL.type -> {
                        messageStruct as AcceptRequestCallMessageActionStruct
                        val intent = Intent(App.instance, CallBroadcastReceiver::class.java)
                        intent.putExtra("type", CallState.SENDER_ACCEPT_REQUEST_CALL)
                        intent.putExtra("chat_id", serverGeneralMessage.chat_id)
                        intent.putExtra("sdp", messageStruct.sdpLink)
                        App.instance.sendBroadcast(intent)
                    }
                }

            }
        }
        // Chat messages and dialog updates are handed whole to the repository together with this
        // view model, each in its own coroutine.
        messageRepository.subScribeTopic("message") {
            ApplicationActivityMessenger.instance.runOnUiThread {
                Log.i("iixx", "dsdsad")

                scope.launch {
                    messageRepository.handleMessageTopic(model, it)

                }

            }
        }
        messageRepository.subScribeTopic("dialog_update") {
            ApplicationActivityMessenger.instance.runOnUiThread {
                scope.launch {

                    messageRepository.handleDialogUpdate(model, it)
                }
            }
        }

    }

    /**
     * Reads this process's importance through getMyMemoryState; only IMPORTANCE_FOREGROUND returns
     * true, so any other importance, including visible, returns false.
     */
    internal fun isAppInForeground():Boolean{
        val info = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(info)
        return if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
            true
        else false
    }

    /**
     * Publishes one delete action covering all selected dialogs, signals chatClosed if the open
     * chat is among them, and empties the selection; nothing happens when the selection holds
     * null.
     */
    fun deleteSelectedDialog() {
        FireCenter.selectedDialogList.value?.let { selectedDialogList ->
            val chatIds = selectedDialogList.map { it.chatId }.joinToString("_")
            val actionMessage = DeleteOwnDialogActionStruct(
                chatIds
            )
            val messageStruct = MessageStruct(actionMessage)
            // Each published action gets a fresh random id and the cached user id as its sender.
            messageStruct.id = UUID.randomUUID().toString()
            messageStruct.sender_user_id = userRepository.getUserInfoFromCache()?.id
            messageRepository.publishActionMessage(
                messageStruct
            )
            // chatClosed is posted once for each selected dialog whose chatId equals the current
            // chat id, checked inside a coroutine.
            selectedDialogList.forEach { dialog ->
                scope.launch {
                    messageRepository.currentChatId.value?.let {
                        if (it == dialog.chatId)
                            FireCenter.chatClosed.postValue(Unit)
                    }
                }
            }



            // postValue applies the empty list later on the main thread, so a read right after
            // this call can still see the old selection.
            FireCenter.selectedDialogList.postValue(arrayListOf())
        }
    }
}
