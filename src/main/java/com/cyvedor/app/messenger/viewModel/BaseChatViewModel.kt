/*
 * Loads chat messages page by page into observable data, and handles search text and reply-jump
 * events for chat screens. Repositories come lazily from the Koin global container.
 * getChatWithTimeStamp picks a time cursor from the loaded list or the remembered isFirstLoad. It
 * fetches a page for the current chat and query, then publishes it.
 */
package com.cyvedor.app.messenger.viewModel

import androidx.lifecycle.MutableLiveData
import com.cyvedor.app.messenger.extention.currentTimeCheckTimeZone
import com.cyvedor.app.messenger.model.local.sharepref.SharePref
import com.cyvedor.app.messenger.model.remote.domain.RegisterResponseStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct
import com.cyvedor.app.messenger.model.repository.MessageRepository
import com.cyvedor.app.messenger.model.repository.UserRepository
import com.cyvedor.app.messenger.utils.SingleLiveEvent
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

open class BaseChatViewModel : ScopeViewModel() {

    internal val messageRepository: MessageRepository
            by lazy {
                GlobalContext.get().get<MessageRepository>()
            }

    private val userRepository: UserRepository
            by lazy {
                GlobalContext.get().get<UserRepository>()
            }

    /**
     * This is the repository's own LiveData instance, so chat changes made there are seen here.
     */
    internal var currentChatId: MutableLiveData<Int?> = messageRepository.currentChatId
    val gotToMessageId: SingleLiveEvent<Int?> = SingleLiveEvent<Int?>()

    /**
     * Evaluated once at construction: the first registered user, or null when the list is empty or
     * unset.
     */
    val userInfo: RegisterResponseStruct? = if ((userRepository.userRegisterList.value?.size
            ?: 0) > 0
    ) userRepository.userRegisterList.value?.get(0) else null


    private val NETWORK_PAGE_SIZE = 0xFL


    val messageListData=SingleLiveEvent<Pair<ArrayList<MessageStruct>, Boolean>>()
    val showLazyLoadProgressBar = MutableLiveData<Int>()
    /**
     * -1 means no cursor is remembered yet, so loading starts from currentTimeCheckTimeZone().
     */
    var isFirstLoad: Long = -0x1

    var query: String = ""

    fun getChatWithTimeStamp() {
        scope.launch {
            showLazyLoadProgressBar.value = 0


            // Page from the oldest loaded message, or from now / the last remembered time
            val lastTime = if (messageListData.value?.first != null) {
                // The last item's createdAtSender becomes the cursor and is stored in isFirstLoad.
                // Later loads keep it even after the list is emptied.
                if ((messageListData.value?.first?.size ?: 0) > 0) {
                    messageListData.value?.first?.get(
                        (messageListData.value?.first?.size ?: 0).minus(1)
                    )?.createdAtSender!!.apply {
                        isFirstLoad = this.toLong()
                    }.toLong()
                } else
                    (if (isFirstLoad == -1L) currentTimeCheckTimeZone() else isFirstLoad)
            } else
                (if (isFirstLoad == -1L) currentTimeCheckTimeZone() else isFirstLoad)

            val list = messageRepository.getChatList(
                currentChatId.value,
                NETWORK_PAGE_SIZE,
                lastTime,
                query
            )


            // Each page replaces the published list rather than appending to it. The Boolean is
            // passed on unchanged from the repository.
            messageListData.value = Pair(ArrayList(list.first.orEmpty()), list.second)
            showLazyLoadProgressBar.value = 8

        }

    }


    open fun onSearchChanged(q: String) {
        this.query = q
        // Setting the data to null makes the next load fall back to isFirstLoad. isFirstLoad is
        // reset here so the search starts from the current time.
        isFirstLoad = -1L
        messageListData.value = null
        getChatWithTimeStamp()

    }

    fun onFragmentPause() {
        SharePref().put("last_time", null)
        // The list is emptied in place, so the next load uses isFirstLoad instead of a list item.
        messageListData.value?.first?.clear()
    }

    fun onReplyMessageItemClicked(messageStruct: MessageStruct) {
        gotToMessageId.value = messageStruct.reply_to_message_id
    }

}
