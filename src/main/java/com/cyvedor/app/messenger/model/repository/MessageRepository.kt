/*
 * Keeps chat messages in a Realm table and syncs it with the REST API, the socket and
 * WorkManager-based sending. A live Realm query, wrapped in LiveRealmResults, feeds
 * messageMediatorList, and each change is converted to MessageStruct and posted to messageList;
 * filterMessageByChatId swaps that query for one limited to a single chat. Paged reads try Realm
 * first and fall back to the server, whose results are written back into Realm asynchronously.
 * Outgoing messages and actions are serialized with Gson and queued as one-time SendMessageService
 * work, tagged with topic "message" or "action". Upload progress finds the owning message through
 * a SharePref key built from the file id, then rewrites the message's JSON content.
 */
package com.cyvedor.app.messenger.model.repository

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.google.gson.Gson
import com.cyvedor.app.messenger.model.local.entity.MessageEntityStruct
import com.cyvedor.app.messenger.model.local.sharepref.SharePref
import com.cyvedor.app.messenger.model.remote.domain.MessageResponseStruct
import com.cyvedor.app.messenger.model.remote.domain.ResponseStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.data.FileStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageAudio
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageDocument
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageImage
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageText
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageVideo
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageVoice
import com.cyvedor.app.messenger.model.remote.http.RemoteApi
import com.cyvedor.app.messenger.phrase.MessageTypes
import com.cyvedor.app.messenger.phrase.SeenStatus
import com.cyvedor.app.messenger.services.SendMessageService
import com.cyvedor.app.messenger.services.SocketService
import com.cyvedor.app.messenger.utils.GsonParserProvider
import com.cyvedor.app.messenger.utils.LiveRealmResults
import com.cyvedor.app.messenger.extention.currentTimeCheckTimeZone
import com.cyvedor.app.messenger.model.local.entity.ContactEntityStruct
import com.cyvedor.app.messenger.model.local.entity.UserMessengerEntityStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.DeleteMessageActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.ModifyDialogActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.StatusActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageTemplateStruct
import com.cyvedor.app.messenger.notificationCenter.FireCenter
import com.cyvedor.app.messenger.services.deleteChatAndNotify
import com.cyvedor.app.messenger.services.deleteChatByStringId
import com.cyvedor.app.messenger.services.deleteMessageAndNotify
import com.cyvedor.app.messenger.services.handleModifyDialog
import com.cyvedor.app.messenger.services.processReceivedMessage
import com.cyvedor.app.messenger.services.updateSeenStatusFromAction
import com.cyvedor.app.messenger.services.updateSeenStatusWithUser
import java.util.UUID
import kotlinx.coroutines.coroutineScope
import io.realm.Realm
import io.realm.Sort
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.koin.core.context.GlobalContext
import retrofit2.HttpException

class MessageRepository {


    /**
     * Each dependency is built by its lazy getter on first access, not when the repository is
     * constructed.
     */
    private val remoteApi: RemoteApi by lazy(MessageRepositoryRemoteApiGetter)
    private val sharePref: SharePref by lazy(MessageRepositorySharePrefGetter)
    private val realm: Realm by lazy(MessageRepositoryRealmGetter)
    private val workManager: WorkManager by lazy(MessageRepositoryWorkManagerGetter)
    /**
     * Unlike the lazy fields, this is resolved from the Koin root scope during construction, so
     * Koin must already be started when the repository is created.
     */
    val gsonProvider = GlobalContext.get().scopeRegistry.rootScope.get<GsonParserProvider>()
    private val gson: Gson by lazy(MessageRepositoryGsonGetter)

    /**
     * Read from SocketService on every access, so subscriptions go to whichever socket is current;
     * while it is null, subscribe and unsubscribe calls do nothing.
     */
    private val socket: Socket?
        get() = SocketService.socket

    var currentChatId = MutableLiveData<Int?>()
    /**
     * Replaced by filterMessageByChatId; the mediator must only ever watch the current instance.
     */
    private var messageEntityStruct: LiveRealmResults<MessageEntityStruct>
    var messageList = MutableLiveData<List<MessageStruct>>()
    val messageMediatorList = MediatorLiveData<List<MessageStruct>>()

    init {
        // This first touches the lazy realm, so Realm opens on the constructing thread.
        // findAllAsync needs a Looper thread, such as the main thread, to deliver its results.
        messageEntityStruct =
                LiveRealmResults(realm.where(MessageEntityStruct::class.java).sort("createdAtSender", Sort.ASCENDING).findAllAsync())
        messageMediatorList.addSource(messageEntityStruct) {
            // postValue lets the callback run on any thread. Every change re-converts the whole
            // result set, and it only fires while messageMediatorList has an active observer.
            messageList.postValue(it?.map { MessageStruct.convert(it) })
        }
    }

    fun subScribeTopic(topic: String, lister: Emitter.Listener) {
        socket?.on(topic, lister)
    }

    fun unSubScribeTopic(topic: String) {
        // Emitter.off with only an event name removes every listener on that topic, not just the
        // one passed to subScribeTopic.
        socket?.off(topic)
    }

    fun filterMessageByChatId(chatId: Int) {
        // The old source is removed first, otherwise both queries would keep posting into
        // messageList and overwrite each other.
        messageMediatorList.removeSource(messageEntityStruct)
        messageEntityStruct = LiveRealmResults(realm.where(MessageEntityStruct::class.java).equalTo("chatId", chatId).sort("createdAtSender", Sort.ASCENDING).findAllAsync())
        messageMediatorList.addSource(messageEntityStruct) {
            messageList.postValue(it?.map { MessageStruct.convert(it) })
        }
    }

    suspend fun blockUser(chatId: Int, isBlocked: Int): ResponseStruct<*> {
        // Only HttpException becomes an error ResponseStruct; any other failure, such as a network
        // IOException, reaches the caller.
        return try {
            remoteApi.blockUser(chatId, isBlocked)
        } catch (err: HttpException) {
            ResponseStruct.parseError(err)
        }
    }

    suspend fun fetchChatList(chatId: Int, targetTimeStamp: Long, perPage: Int): ResponseStruct<*> {
        try {
            val response = remoteApi.getChats(chatId, targetTimeStamp, perPage)
            // Only a 200 response is stored. The response is returned either way, and because
            // saveMessages is asynchronous, the rows may not be in Realm yet when this returns.
            if (response.code == 200) {
                val data: List<MessageResponseStruct>? = response.transferData() as List<MessageResponseStruct>?
                if (data != null) {
                    Log.i("kkxx", "fetchChatList")
                    saveMessages(data)
                }
            }
            return response
        } catch (err: HttpException) {
            return ResponseStruct.parseError(err)
        }
    }

    suspend fun getChatList(
        chatId: Int?,
        perPage: Long,
        targetTimeStamp: Long,
        q: String = ""
    ): Pair<List<MessageStruct>?, Boolean> {

        // Reads one page newest first: up to perPage rows with createdAtSender strictly below
        // targetTimeStamp. For example, perPage 20 and timestamp 5000 gives at most 20 messages
        // older than 5000, without the one at exactly 5000.
        val messageList =
            realm.where(MessageEntityStruct::class.java).sort("createdAtSender", Sort.DESCENDING).lessThan(
                    "createdAtSender",
                    targetTimeStamp
                ).limit(perPage).let {
                    if (chatId != null)
                        it.equalTo("chatId", chatId)
                    else it
                }.findAll().map {
                    MessageStruct.convert(it)
                }
        // Searching filters only this local page. It keeps text messages whose text contains q,
        // with case-sensitive matching, never asks the server, and always reports false as the
        // second value.
        if (!q.isNullOrBlank()) {
            return Pair(messageList.filter {
                when (it.content?.type) {
                    MessageTypes.MESSAGE_TEXT.type -> {
                        (it.content as MessageText).let { messageText ->
                            messageText.text?.text?.contains(q) ?: false
                        }
                    }
                    else -> false
                }
            }, false)
        } else {
            // The Boolean is false when the page came from Realm and true when the server was
            // asked, or when nothing was found.
            return if (messageList.isNotEmpty())
                Pair(messageList, false)
            else {
                // nothing stored locally for this page, load it from the server
                if (chatId != null) {
                    // The server result is converted for display straight away, because the Realm
                    // write started inside fetchChatList is asynchronous.
                    val response = fetchChatList(chatId, targetTimeStamp, perPage.toInt())
                    return Pair(
                        (response.transferData() as List<MessageResponseStruct>?)?.map {
                            MessageStruct.convert(
                                MessageEntityStruct.convert(it)!!
                            )
                        }, true
                    )
                }

                // Without a chat id there is nothing to fetch remotely, so an empty local page
                // yields (null, true).
                Pair(null, true)
            }
        }


    }

    fun getMessageListByType(
        targetType: MessageTypes,
        perPage: Long,
        targetTimeStamp: Long,
        q: String = ""
    ): Pair<List<MessageStruct>, Boolean> {
        // The type is matched as a substring of the stored JSON messageContent, not as a separate
        // column, with the same paging as getChatList. There is no server fallback, so the second
        // value is always false.
        val messageList =
            realm.where(MessageEntityStruct::class.java).contains("messageContent", targetType.type).sort("createdAtSender", Sort.DESCENDING).lessThan(
                    "createdAtSender",
                    targetTimeStamp
                ).limit(perPage).findAll().map {
                    MessageStruct.convert(it)
                }

        return if (!q.isNullOrBlank())
            Pair(messageList.filter {
                // The search text is compared against DialogRepository's summary of each message,
                // not its raw content.
                DialogRepository.getMessageSummary(it)?.contains(q) == true
            }, false)
        else
            Pair(messageList, false)
    }

    private fun saveMessages(messageList: List<MessageResponseStruct>) {
        // Asynchronous, so this returns before the write commits. mapNotNull drops responses that
        // fail to convert, and insertOrUpdate replaces rows that share a primary key.
        realm.executeTransactionAsync {
            it.insertOrUpdate(messageList.mapNotNull { MessageEntityStruct.convert(it) })
        }
    }

    suspend fun saveMessage(message: MessageStruct) {
        // Despite being suspend, this does not wait: the transaction runs on Realm's background
        // thread after the call returns.
        realm.executeTransactionAsync {
            it.insertOrUpdate(MessageEntityStruct.convert(message))
        }
    }

    fun deleteMessage(id: Int) {
        // Matches on serverId and removes only the first matching row.
        realm.executeTransactionAsync {
            val chat =
                it.where(MessageEntityStruct::class.java).equalTo("serverId", id).findFirst()
            chat?.deleteFromRealm()
        }
    }


    fun deleteMessageByChatId(chatId: Int) {
        // Removes every stored message of the chat in one asynchronous transaction.
        realm.executeTransactionAsync {
            val messages =
                it.where(MessageEntityStruct::class.java).equalTo("chatId", chatId).findAll()
            messages?.deleteAllFromRealm()
        }
    }


    fun deleteLocalMessage(id: String) {
        // Matches the local string id rather than serverId, for messages the server never
        // numbered.
        realm.executeTransactionAsync {
            val chat =
                it.where(MessageEntityStruct::class.java).equalTo("id", id).findFirst()
            chat?.deleteFromRealm()
        }
    }

    /**
     * Unlike the other writers, this transaction is synchronous and blocks the calling thread. A
     * null message, or one that fails to convert, writes nothing.
     */
    fun saveMessage(message: MessageResponseStruct?) {
        MessageEntityStruct.convert(message)?.let { messageEntityStruct ->
            realm.executeTransaction {
                it.insertOrUpdate(messageEntityStruct)
            }
        }
    }

    //this method find message by serverId and save the message if it doesnt
    //then it returns the message
    fun saveMessageIfNotExist(message: MessageResponseStruct?): MessageEntityStruct? {
        // serverId must not be null. The second lookup returns the managed Realm object just
        // written, or null when conversion failed and nothing was inserted.
        return findMessageWithoutConvert(message?.serverId!!).let {
            if (it == null) {
                MessageEntityStruct.convert(message)?.let { messageEntityStruct ->
                    realm.executeTransaction { transactionRealm ->
                        transactionRealm.insertOrUpdate(messageEntityStruct)
                    }
                }
                findMessageWithoutConvert(message!!.serverId!!)
            } else it
        }
    }

    fun publishMessage(messageStruct: MessageStruct?) {
        messageStruct?.let {
            // The whole message travels as JSON in WorkManager Data. That must stay under
            // WorkManager's Data size limit, or build() throws.
            val inputData = Data.Builder()
            inputData.putString("topic", "message")
            inputData.putString("message", gson.toJson(messageStruct))
            val uploadWorkRequest: WorkRequest = OneTimeWorkRequest.Builder(SendMessageService::class.java)
                .setInputData(inputData.build())
                .build()
            // The work has no constraints, so it runs as soon as WorkManager schedules it.
            // WorkManager keeps it queued across app restarts.
            workManager.enqueue(uploadWorkRequest)
        }
    }

    fun publishActionMessage(messageStruct: MessageStruct?) {
        // Same path as publishMessage; only the "action" topic tells SendMessageService to treat
        // it as an action.
        Log.i("publishActionMessage", messageStruct?.content?.type.toString())
        messageStruct?.let {
            val inputData = Data.Builder()
            inputData.putString("message", gson.toJson(messageStruct))
            inputData.putString("topic", "action")
            val uploadWorkRequest: WorkRequest = OneTimeWorkRequest.Builder(SendMessageService::class.java)
                .setInputData(inputData.build())
                .build()
            workManager.enqueue(uploadWorkRequest)
        }

    }

    fun updateSeenStatus(chatId: Int?, userId: Int?, seenTimestamp: Long) {

        // Synchronous. It marks messages from userId in the chat that are not yet seen and were
        // created at or before seenTimestamp; for example, 1000 covers messages at 1000 and
        // earlier. Setting status on managed rows is saved when the transaction commits.
        realm.executeTransaction {
            it.where(MessageEntityStruct::class.java).equalTo("chatId", chatId)
                .equalTo("senderUserId", userId)
                .notEqualTo("status", SeenStatus.SEEN.type)
                .lessThanOrEqualTo("createdAtSender", seenTimestamp).findAll()
                .forEach {
                    it.status = SeenStatus.SEEN.type
                }
        }
    }

    fun updateFileProgress(fileId : String , percent : Int? =null,  status : String? =null ,remoteId : String? =null,mimeType : String? =null ,fileSize: Long? =null,thumbnail : String? =null){
        // Unless percent or status is given, nothing is written, and remoteId, mimeType and
        // fileSize are ignored as well.
        if (percent == null && status == null){
            return
        }
        realm.executeTransaction {
            // The message is found by the id stored under "upload_id_" for this file.
            val messageEntity  = it.where(MessageEntityStruct::class.java).equalTo(
                "id", findMessageIdByFileId(fileId)
            ).findFirst()
            if (messageEntity != null){
                // The content is only a parsed copy of the stored JSON, so the changes below take
                // effect only when the JSON is written back at the end.
                val message = MessageStruct.convert(messageEntity)
                var file: FileStruct? = null
                // Only these five media types carry a file. Any other type leaves file null, and
                // the content is written back unchanged.
                when (message.content?.type) {
                    MessageTypes.MESSAGE_IMAGE.type -> {
                        file = (message.content as MessageImage).imageStruct?.imageFile
                    }
                    MessageTypes.MESSAGE_VIDEO.type -> {
                        file = (message.content as MessageVideo).videoStruct?.videoFile
                    }
                    MessageTypes.MESSAGE_AUDIO.type -> {
                        file = (message.content as MessageAudio).audioStruct?.audioFile
                    }
                    MessageTypes.MESSAGE_VOICE.type -> {
                        file = (message.content as MessageVoice).voiceStruct?.audioFile
                    }
                    MessageTypes.MESSAGE_DOCUMENT.type -> {
                        file = (message.content as MessageDocument).documentStruct?.documentFile
                    }
                }

                // Null arguments keep the existing values. Only non-null ones overwrite.
                file?.apply {
                    percent?.let {
                        file.percent = it
                    }
                    status?.let {
                        file.status = it
                    }
                    remoteId?.let {
                        file.remoteId = it
                    }
                    mimeType?.let{
                        file.mimeType = it
                    }
                    fileSize?.let {
                        file.fileSize = it
                    }
                }
                // Re-serializes the whole content object into the entity, inside the same
                // transaction.
                messageEntity.messageContent = gson.toJson(message.content)
            }
        }
    }

    /**
     * The file id must belong to an image message, or the cast throws. A null status clears the
     * stored status, unlike updateFileProgress, which keeps it.
     */
    fun updateMessageImage(fileId: String, status: String?=null, remoteId: String, fileSize: Long) {
        realm.executeTransaction {
            val messageEntity  = it.where(MessageEntityStruct::class.java).equalTo(
                "id", findMessageIdByFileId(fileId)
            ).findFirst()
            if (messageEntity != null){
                val message = MessageStruct.convert(messageEntity)
                val content  =(message.content as MessageImage)
                content.imageStruct?.imageFile?.status=status
                content.imageStruct?.imageFile?.remoteId=remoteId
                content.imageStruct?.imageFile?.fileSize = fileSize
                messageEntity.messageContent=gson.toJson(content)
            }

        }
    }

    /**
     * Same flow for video messages: the cast requires video content, and a null status clears the
     * stored one.
     */
    fun updateMessageVideo(fileId: String, remoteId: String, status: String?=null) {
        realm.executeTransaction {
            val messageEntity  = it.where(MessageEntityStruct::class.java).equalTo(
                "id", findMessageIdByFileId(fileId)
            ).findFirst()
            if (messageEntity != null){
                val message = MessageStruct.convert(messageEntity)
                val content  =(message.content as MessageVideo)
                content.videoStruct?.videoFile?.status=status
                content.videoStruct?.videoFile?.remoteId=remoteId
                messageEntity.messageContent=gson.toJson(content)
            }

        }
    }

    /**
     * Same flow for audio messages. Nothing changes when audioStruct or its file is null, but the
     * JSON is still rewritten.
     */
    fun updateMessageAudio(fileId: String, remoteId: String, status: String?=null) {
        realm.executeTransaction {
            val messageEntity  = it.where(MessageEntityStruct::class.java).equalTo(
                "id", findMessageIdByFileId(fileId)
            ).findFirst()
            if (messageEntity != null){
                val message = MessageStruct.convert(messageEntity)
                var content  =(message.content as MessageAudio).apply {
                    audioStruct?.audioFile?.let {
                        it.status = status
                        it.remoteId = remoteId
                    }
                }

                messageEntity.messageContent=gson.toJson(content)
            }

        }
    }

    /**
     * Same flow for document messages, with the same requirement that the content really is a
     * document.
     */
    fun updateMessageDocument(fileId: String, remoteId: String, status: String?=null) {
        realm.executeTransaction {
            val messageEntity  = it.where(MessageEntityStruct::class.java).equalTo(
                "id", findMessageIdByFileId(fileId)
            ).findFirst()
            if (messageEntity != null){
                val message = MessageStruct.convert(messageEntity)
                val content  =(message.content as MessageDocument).apply {
                    documentStruct?.documentFile?.let {
                        it.status = status
                        it.remoteId = remoteId
                    }
                }

                messageEntity.messageContent=gson.toJson(content)
            }

        }
    }

    /**
     * Looks up by local string id and returns the managed entity, without converting it.
     */
    fun findMessage(id : String): MessageEntityStruct? =
        realm.where(MessageEntityStruct::class.java).equalTo(
            "id", id
        ).findFirst()

    /**
     * Looks up by server id and returns a converted MessageStruct, or null when no row matches.
     */
    fun findMessage(serverId : Int): MessageStruct? =
        realm.where(MessageEntityStruct::class.java).equalTo(
            "serverId", serverId
        ).findFirst()?.let {
            MessageStruct.convert(it)
        }

    /**
     * Same lookup as findMessage(serverId), but returns the managed entity so callers can change
     * it inside a transaction.
     */
    fun findMessageWithoutConvert(serverId : Int): MessageEntityStruct? =
        realm.where(MessageEntityStruct::class.java).equalTo(
            "serverId", serverId
        ).findFirst()

    /**
     * Resolves the message id through SharePref first, then loads and converts that message.
     */
    fun findMessageByFileId(fileId: String): MessageStruct? =
        realm.where(MessageEntityStruct::class.java).equalTo(
            "id", findMessageIdByFileId(fileId)
        ).findFirst()?.let {
            MessageStruct.convert(it)
        }


    private fun findMessageIdByFileId(
        fileId: String
    ): String? {
       // Returns null when no upload id was stored for this file.
       return sharePref.get("upload_id_" + fileId, null)
    }

    fun saveLocalFileNameByFileId(fileId: String,fileName:String){
        // Pairs with findLocalFileNameByFileId through the shared "local_file_name_" key prefix.
        sharePref.put("local_file_name_" + fileId, fileName)
    }

    fun findLocalFileNameByFileId(id : String) : String? = sharePref.get("local_file_name_" + id, null)

    // received messages and user actions (socket and push)

    suspend fun handleMessage(message: MessageResponseStruct) = coroutineScope { processReceivedMessage(message) }

    /**
     * action must not be null, or the !! throws before the call is made.
     */
    suspend fun seenNotice(action: MessageTemplateStruct?, message: MessageResponseStruct, userId: Int?) =
        updateSeenStatusFromAction(action!!, message, userId)

    suspend fun seenAction(action: MessageTemplateStruct?, message: MessageResponseStruct) =
        updateSeenStatusWithUser(action!!, message)

    suspend fun deleteDeletedMessage(id: Int) = deleteMessageAndNotify(id)

    suspend fun deleteDialogFromChat(chatId: Int) = deleteChatAndNotify(chatId)

    suspend fun deleteOwnDialog(chatId: String) = deleteChatByStringId(chatId)

    suspend fun modifyDialog(action: ModifyDialogActionStruct) = coroutineScope { handleModifyDialog(action) }

    // actions sent from an open chat (same messages as SendMessageActionSeen / SendDeleteAction,
    // with the sender taken from the cached user, as ChatViewModel.userInfo is)

    private val senderUserId: Int?
        get() = GlobalContext.get().get<UserRepository>().userRegisterList.value?.firstOrNull()?.id

    /**
     * Each call sends a new status action stamped with currentTimeCheckTimeZone() under a fresh
     * UUID. The sender is the first user in userRegisterList, or null when that list is empty.
     */
    fun markMessageActionSeen(chatId: Int) {
        publishActionMessage(MessageStruct(StatusActionStruct().provide(currentTimeCheckTimeZone())).apply {
            id = UUID.randomUUID().toString()
            chat_id = chatId
            sender_user_id = senderUserId
        })
    }

    fun publishDeleteActionMessage(message: MessageStruct) {
        // A server id of 0 means the message only exists locally
        if (message.serverId == null || message.serverId!! != 0) {
            // For example, serverId 57 publishes a delete action for 57. A null serverId passes
            // the check but produces an action with null content.
            publishActionMessage(MessageStruct(message.serverId?.let { DeleteMessageActionStruct(it) }).apply {
                id = UUID.randomUUID().toString()
                sender_user_id = senderUserId
                chat_id = message.chat_id
            })
        } else {
            // Removes the row asynchronously, then posts the local id through FireCenter so
            // observers can drop it from their lists.
            deleteLocalMessage(message.id)
            FireCenter.deleteLocalMessage.postValue(message.id)
        }
    }

    /** The sender's display name followed by ": ", put before a quoted reply. */
    fun getReplyPrefixName(message: MessageStruct): String {
        // The name is chosen in this order: the contact's local name, then the contact's name,
        // then the contact's phone, then the name of the matching UserMessengerEntityStruct when
        // no contact exists.
        val contact = realm.where(ContactEntityStruct::class.java).equalTo("id", message.sender_user_id).findFirst()
        val name = when {
            !contact?.localName.isNullOrBlank() -> contact?.localName
            !contact?.name.isNullOrBlank() -> contact?.name
            contact != null -> contact.phone
            else -> realm.where(UserMessengerEntityStruct::class.java).equalTo("id", message.sender_user_id).findFirst()?.name
        }
        // For example, a contact named Ana gives "Ana: ", and no usable name gives "".
        return if (name.isNullOrBlank()) "" else "$name: "
    }
}
