/*
 * Keeps the local Realm store of chat dialogs in step with the server and turns stored dialogs,
 * groups and contacts into what the chat screens show. Realm queries sorted by newest update feed
 * a live list. A network refresh removes cached dialogs that the server no longer returns and then
 * saves the server's list after phone contacts are provided. Title, avatar and group lookups check
 * the dialog table, then groups, then contacts, and stop at the first hit. Writes that count
 * unseen messages, set the last message or delete dialogs run in async Realm transactions, so
 * their effect reaches readers later.
 */
package com.cyvedor.app.messenger.model.repository

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.cyvedor.app.App
import com.cyvedor.app.messenger.extention.currentTimeCheckTimeZone
import com.cyvedor.app.messenger.model.local.entity.ContactEntityStruct
import com.cyvedor.app.messenger.model.local.entity.DialogEntityStruct
import com.cyvedor.app.messenger.model.local.entity.GroupEntityStruct
import com.cyvedor.app.messenger.model.local.entity.MessageEntityStruct
import com.cyvedor.app.messenger.model.remote.domain.DialogResponseStruct
import com.cyvedor.app.messenger.model.remote.domain.MessageResponseStruct
import com.cyvedor.app.messenger.model.remote.domain.ResponseStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.ModifyDialogActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageAudio
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageDocument
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageImage
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageLocation
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageShareContact
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageText
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageVideo
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageVoice
import com.cyvedor.app.messenger.model.remote.http.RemoteApi
import com.cyvedor.app.messenger.phrase.MessageTypes
import com.cyvedor.app.messenger.services.deleteChatByStringId
import com.cyvedor.app.messenger.services.handleModifyDialog
import com.cyvedor.app.messenger.services.handleReceivedDialog
import com.cyvedor.app.messenger.utils.PhoneContactsReader
import com.cyvedor.app.messenger.utils.LiveRealmResults
import io.realm.Realm
import io.realm.Sort
import kotlinx.coroutines.coroutineScope
import org.koin.core.context.GlobalContext
import retrofit2.HttpException

/**
 * Reads run on the thread that owns the lazily created realm. Writes that use
 * executeTransactionAsync commit on a background thread.
 */
class DialogRepository {

    /**
     * Taken from the Koin global context, so Koin must be started before this repository is
     * created.
     */
    private val phoneContactsReader: PhoneContactsReader = GlobalContext.get().get()
    private val remoteApi: RemoteApi by lazy(DialogRepositoryRemoteApiGetter)
    internal val realm: Realm by lazy(DialogRepositoryRealmGetter)
    /**
     * Live wrapper over every stored dialog, newest update first. It is loaded asynchronously in
     * init and is the only source of dialogMediatorList.
     */
    private val dialogEntityStruct: LiveRealmResults<DialogEntityStruct>
    /**
     * Receives the converted dialog list each time the Realm results change. It is replaced only
     * if a caller assigns a new instance, so observers must observe this field after any
     * reassignment.
     */
    var dialogList: MutableLiveData<List<DialogResponseStruct?>?> = MutableLiveData()
    /**
     * The source added in init is only observed while this mediator has an active observer. With
     * no observer on it, dialogList stays unchanged.
     */
    val dialogMediatorList: MediatorLiveData<List<DialogResponseStruct?>?>

    init {
        // findAllAsync returns at once with empty results and fills them later, so the first
        // emission can be an empty list.
        val dialogEntityResult = realm.where(DialogEntityStruct::class.java).sort(
            "updatedAt",
            Sort.DESCENDING
        ).findAllAsync()

        dialogEntityStruct = LiveRealmResults(dialogEntityResult)
        dialogMediatorList = MediatorLiveData<List<DialogResponseStruct?>?>().apply {
            addSource(dialogEntityStruct) {
                // postValue is used so the update can come from any thread. Several quick changes
                // may collapse into the last value.
                dialogList.postValue(it?.map { dialog ->
                    DialogResponseStruct.convert(dialog)
                })
            }
        }
    }

    /**
     * Synchronous query that holds at most the 100 most recently updated dialogs. Older dialogs
     * never appear here.
     */
    fun getCachedDialog(): List<DialogResponseStruct> {
        val dialogEntity = realm.where(DialogEntityStruct::class.java).sort(
            "updatedAt",
            Sort.DESCENDING
        ).limit(100).findAll()
        return dialogEntity.map { dialogEntityStruct ->
            DialogResponseStruct.convert(dialogEntityStruct!!)
        }
    }


    /**
     * Fetches the server's dialog list and reconciles the cache. Only an HTTP 200 result with
     * non-null data changes anything, and only HttpException is caught, so other failures reach
     * the caller.
     */
    suspend fun getDialogs() {
        try {
            val response = remoteApi.getDialogs()
            if (response.code == 200) {
                // Unchecked cast: the data is assumed to be a list of DialogResponseStruct.
                val data = response.transferData() as List<DialogResponseStruct>?
                data?.let { dialogResponseStructList ->
                    val cachedDialog = getCachedDialog()

                    // Cached dialogs the server no longer returns
                    val removeDialog = cachedDialog.filter { cached ->
                        dialogResponseStructList.firstOrNull { it.id == cached.id } == null
                    }

                    // Example: cached ids 1, 2, 3 and server ids 2, 3, 4 gives deleteDialog(1),
                    // and then all three server dialogs are saved. The deletions are async
                    // transactions queued before the save.
                    removeDialog.map {
                        deleteDialog(it.id)
                    }

                    this.saveDialogs(dialogResponseStructList)
                }
            }
        } catch (e: HttpException) {
            // The error body is read once here for logging. ResponseStruct.parseError then gets
            // the exception.
            val errorBody = e.response()?.errorBody()?.string()
            Log.i("error", errorBody.toString())
            ResponseStruct.parseError(e)
        }
    }

    /**
     * Saving waits until phone contacts are provided; SaveDialogsCallback does the actual write
     * with this repository. backgroundMode picks the background variant, which is given the
     * application instance.
     */
    fun saveDialogs(dialogList: List<DialogResponseStruct>, backgroundMode: Boolean = false) {
        if (backgroundMode) phoneContactsReader.provideContactsInBackground(
            null,
            SaveDialogsCallback(dialogList, this), App.instance
        )
        else {
            phoneContactsReader.provideContacts(null, SaveDialogsCallback(dialogList, this))
        }
    }

    /**
     * Title priority: a dialog row first, then a group, then a contact, and an empty string when
     * none match. For a contact, a non-blank localName wins, then a non-blank name, then the
     * phone. Example: localName " " and name "Ann" gives "Ann".
     */
    fun provideChatFragmentTitle(chatId: Int) :String? {
        // Dialog
        val privateChat = realm.where(DialogEntityStruct::class.java).equalTo("chatId", chatId).findFirst()
        if (privateChat != null && privateChat.chatId == chatId) {
            if (privateChat.contact != null){
                val contact = privateChat.contact
                return when {
                    !contact?.localName.isNullOrBlank() -> contact?.localName
                    !contact?.name.isNullOrBlank() -> contact?.name
                    else -> contact?.phone
                }
            } else {
                // A dialog with no contact is treated as a group dialog; a missing group yields
                // null, not the empty string.
                return privateChat.group?.title
            }
        }

        // Group Chat
        val group = realm.where(GroupEntityStruct::class.java).equalTo("chatId", chatId).findFirst()
        if (group != null){
            return group.title
        }

        // Contact
        val contact = realm.where(ContactEntityStruct::class.java).equalTo("chatId", chatId).findFirst()
        if (contact != null){
            return when {
                !contact.localName.isNullOrBlank() -> contact.localName
                !contact.name.isNullOrBlank() -> contact.name
                else -> contact.phone
            }
        }

        return ""
    }

    /**
     * Unlike the title lookup, this skips the dialog table and the localName. A contact's name is
     * used whenever it is non-null, even if blank, and the phone only when the name is null.
     */
    fun provideMessageFullName(chatId: Int) :String? {
        // Group Chat
        val group = realm.where(GroupEntityStruct::class.java).equalTo("chatId", chatId).findFirst()
        if (group != null){
            return group.title
        }

        // Contact
        val contact = realm.where(ContactEntityStruct::class.java).equalTo("chatId", chatId).findFirst()
        if (contact != null){
            return  contact.name ?: contact.phone
        }

        return ""
    }

    /**
     * Same lookup order as the title. The result is an avatar address built from the stored avatar
     * value, with a group path for groups. The dialog branch also swaps the host part before
     * returning.
     */
    fun provideChatFragmentAvatar(chatId: Int) :String {
        // Dialog
        val privateChat = realm.where(DialogEntityStruct::class.java).equalTo("chatId", chatId).findFirst()
        if (privateChat != null && privateChat.chatId == chatId) {
            return if (privateChat.contact != null){
                "https://messenger.example/api/v1/avatars/${privateChat.contact?.avatar}"
            } else {
                "https://messenger.example/api/v1/avatars/groups/${privateChat.group?.avatar}"
            }.replace("https://messenger.example", "http://203.0.113.10")
        }

        // Group Chat
        val group = realm.where(GroupEntityStruct::class.java).equalTo("chatId", chatId).findFirst()
        if (group != null){
            return  "https://messenger.example/api/v1/avatars/groups/${group.avatar}"
        }

        // Contact
        val contact = realm.where(ContactEntityStruct::class.java).equalTo("chatId", chatId).findFirst()
        if (contact != null){
            return  "https://messenger.example/api/v1/avatars/${contact.avatar}"
        }

        return ""
    }

    /**
     * Called for each incoming message. If the message's chat is the one open now, the unseen
     * count is cleared; otherwise it goes up by one. The last message is looked up by serverId, so
     * it is null if that message is not stored yet.
     */
    fun updateUnseenDialog(message: MessageResponseStruct, currentChatId: Int?) {
        realm.executeTransactionAsync { realm ->
            val dialog = realm.where(DialogEntityStruct::class.java).equalTo("chatId", message.chat_id)
                .findFirst()
            if (dialog != null) {
                dialog.lastMessage = realm.where(MessageEntityStruct::class.java).equalTo("serverId", message.serverId).findFirst()
                if (currentChatId != null && currentChatId == message.chat_id) {
                    // unseenCount must be non-null here; the !! throws otherwise.
                    if (dialog.unseenCount!! > 0) {
                        dialog.unseenCount = 0
                    }
                } else {
                    dialog.unseenCount =
                        dialog.unseenCount!! + 1
                }
                // updatedAt is stored in seconds, which moves this dialog to the top of the sorted
                // live list.
                dialog.updatedAt = currentTimeCheckTimeZone() / 1000
            }
        }
    }

    /**
     * Clears the unseen counter of the open chat; it does nothing when no dialog row matches.
     */
    fun seenDialog(currentChatId: Int?) {
        realm.executeTransactionAsync { realm ->
            val dialog = realm.where(DialogEntityStruct::class.java).equalTo("chatId", currentChatId)
                .findFirst()
            if (dialog != null) {
                if (dialog.unseenCount!! > 0) {
                    dialog.unseenCount = 0
                }
            }
        }
    }

    /**
     * Three-way answer: true for a group, false for a contact, and null when chatId is null or
     * matches neither.
     */
    fun isGroup(chatId: Int?): Boolean? {
        return if (chatId != null) {
            val group = realm.where(GroupEntityStruct::class.java).equalTo("chatId", chatId).findFirst()
            if (group != null) true
            else {
                val contact = realm.where(ContactEntityStruct::class.java).equalTo("chatId", chatId).findFirst()
                if (contact != null) false
                else null
            }
        } else null
    }

    /**
     * Deletes at most one dialog, matched on its server id rather than its chatId.
     */
    fun deleteDialog(id: Int) {
        realm.executeTransactionAsync { realm ->
            realm.where(DialogEntityStruct::class.java).equalTo("id", id).findFirst()?.deleteFromRealm()
        }
    }

    fun deleteDialogByChatId(chatId: Int) {
        realm.executeTransactionAsync { realm ->
            realm.where(DialogEntityStruct::class.java).equalTo("chatId", chatId).findFirst()?.deleteFromRealm()
        }
    }


    /**
     * Reads on the calling thread and converts the row, so the caller gets a DialogResponseStruct
     * instead of a live Realm object.
     */
    internal fun findDialog(id: Int?): DialogResponseStruct? {
        val dialog = realm.where(DialogEntityStruct::class.java).equalTo("id", id).findFirst()
        return if (dialog != null) {
            DialogResponseStruct.convert(dialog)
        } else {
            null
        }
    }

    // dialog changes received by push

    fun updateDialog(arg: String, myId: Int?) = handleReceivedDialog(arg, myId)

    /**
     * Both push-driven handlers are plain delegations; modifyDialog wraps its call in
     * coroutineScope so it ends only when the child work started inside has finished.
     */
    suspend fun deleteOwnDialog(chatId: String) = deleteChatByStringId(chatId)

    suspend fun modifyDialog(action: ModifyDialogActionStruct) = coroutineScope { handleModifyDialog(action) }

    suspend fun refreshDialogs() = getDialogs()

    /**
     * Runs a blocking transaction on the caller's thread, unlike the other writes. Only the first
     * dialog whose chatId matches the message is changed.
     */
    fun setLastMessage(lastMessage: MessageEntityStruct?) {
        realm.executeTransaction { realm ->
            realm.where(DialogEntityStruct::class.java).equalTo("chatId", lastMessage?.chatId).findFirst()?.apply {
                this.lastMessage = lastMessage
            }
        }
    }



    companion object {
        /**
         * Builds a one-line preview: text messages give their text, which may be null. Media types
         * give their caption when it is not blank, otherwise a fixed label such as "Image".
         * Unknown types or a null message give an empty string.
         */
        fun getMessageSummary(message: MessageStruct?): String? {
            return when (message?.content?.type) {
                // Each cast assumes the content's type tag matches its class; a mismatch throws
                // ClassCastException.
                MessageTypes.MESSAGE_TEXT.type -> {
                    (message?.content as MessageText).text?.text
                }
                MessageTypes.MESSAGE_IMAGE.type -> {
                    (message?.content as MessageImage).caption?.getTextNullIfBlank() ?: "Image"
                }
                MessageTypes.MESSAGE_VIDEO.type -> {
                    (message?.content as MessageVideo).caption?.getTextNullIfBlank() ?: "Video"
                }
                MessageTypes.MESSAGE_AUDIO.type -> {
                    (message?.content as MessageAudio).caption?.getTextNullIfBlank() ?: "Audio"
                }
                MessageTypes.MESSAGE_LOCATION.type -> {
                    (message?.content as MessageLocation).caption?.getTextNullIfBlank() ?: "Location"
                }
                MessageTypes.MESSAGE_CONTACT.type -> {
                    (message?.content as MessageShareContact).caption?.getTextNullIfBlank() ?: "Contact"
                }
                MessageTypes.MESSAGE_DOCUMENT.type -> {
                    (message?.content as MessageDocument).caption?.getTextNullIfBlank() ?: "Document"
                }
                MessageTypes.MESSAGE_VOICE.type -> {
                    (message?.content as MessageVoice).caption?.getTextNullIfBlank() ?: "Voice"
                }
                else -> {
                    ""
                }
            }
        }

        /**
         * Same preview rules, but the content is first turned into a string and parsed into a
         * template. If parsing gives null, the type is null and the result is an empty string.
         */
        fun getMessageSummary(message: MessageResponseStruct?): String? {
            val messageText = message?.content?.toString()
            val template = MessageStruct.parseMessage(messageText)
            return when (template?.type) {
                MessageTypes.MESSAGE_TEXT.type -> {
                    (template as MessageText).text?.text
                }
                MessageTypes.MESSAGE_IMAGE.type -> {
                    (template as MessageImage).caption?.getTextNullIfBlank() ?: "Image"
                }
                MessageTypes.MESSAGE_VIDEO.type -> {
                    (template as MessageVideo).caption?.getTextNullIfBlank() ?: "Video"
                }
                MessageTypes.MESSAGE_AUDIO.type -> {
                    (template as MessageAudio).caption?.getTextNullIfBlank() ?: "Audio"
                }
                MessageTypes.MESSAGE_LOCATION.type -> {
                    (template as MessageLocation).caption?.getTextNullIfBlank() ?: "Location"
                }
                MessageTypes.MESSAGE_CONTACT.type -> {
                    (template as MessageShareContact).caption?.getTextNullIfBlank() ?: "Contact"
                }
                MessageTypes.MESSAGE_DOCUMENT.type -> {
                    (template as MessageDocument).caption?.getTextNullIfBlank() ?: "Document"
                }
                MessageTypes.MESSAGE_VOICE.type -> {
                    (template as MessageVoice).caption?.getTextNullIfBlank() ?: "Voice"
                }
                else -> {
                    ""
                }
            }
        }

    }
}
