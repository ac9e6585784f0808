/*
 * Loads video messages page by page and exposes them, plus a hashtag-filtered copy, through
 * LiveData. getVideoMessageList uses the createdAtSender of the last loaded message as the cursor
 * for the next request, kept in isFirstLoad. onBillBoardHashtagClicked filters whatever
 * messageListData holds, so it has effect only after a load. onPlayVideoMessageClicked turns a
 * video message into a navigation action for the player. initBillBoard fetches the public chat
 * only when no messages are loaded, then runs the caller's callback.
 */
package com.cyvedor.app.viewModel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.cyvedor.app.messenger.extention.currentTimeCheckTimeZone
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageVideo
import com.cyvedor.app.messenger.model.repository.DialogRepository
import com.cyvedor.app.messenger.model.repository.MessageRepository
import com.cyvedor.app.messenger.phrase.MessageTypes
import com.cyvedor.app.phrase.Const
import com.cyvedor.app.ui.adapter.BillBoardTagAdapter
import com.cyvedor.app.ui.fragment.BillBoardFragmentDirections
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

class BillBoardViewModel : ScopeViewModel() {
    private val messageRepository: MessageRepository by lazy { GlobalContext.get().get<MessageRepository>() }
    private val PAGE_SIZE: Long = 30
    var query = ""
    val filterMessageListData = MutableLiveData<Pair<ArrayList<MessageStruct>, Boolean>>()
    val messageListData = MutableLiveData<Pair<ArrayList<MessageStruct>, Boolean>>()
    val showLazyLoadProgressBar = MutableLiveData<Int>()

    /**
     * A value of -1 means no cursor yet. It is never reset, so once set it stays even if the list
     * later becomes empty.
     */
    var isFirstLoad = -1L
    fun getVideoMessageList() {
        scope.launch {
            showLazyLoadProgressBar.value = View.VISIBLE
            // On an empty or missing list the cursor is left unchanged.
            messageListData.value?.first?.let {
                if (it.size > 0) {
                    isFirstLoad = it[it.size - 1].createdAtSender!!
                }
            }
            // The fetched page replaces the list rather than appending to it. Its Boolean passes
            // through unchanged, and when there is no cursor the current time is used instead.
            messageListData.value = messageRepository.getMessageListByType(
                MessageTypes.MESSAGE_VIDEO,
                PAGE_SIZE,
                if (isFirstLoad != -1L) isFirstLoad else currentTimeCheckTimeZone(),
                query
            ).let {
                Pair(ArrayList(it.first!!), it.second)
            }
            showLazyLoadProgressBar.value = View.GONE
        }
    }

    private fun provideLocalFileNameByFileId(fileId: String): String? {
        return messageRepository.findLocalFileNameByFileId(fileId)
    }


    fun onPlayVideoMessageClicked(messageStruct: MessageStruct) {
        messageStruct.content.apply {
            // The cast throws if the content is not a MessageVideo, so only video messages may be
            // passed.
            this as MessageVideo
            // If a local file name is found it is passed to the player; otherwise an empty string
            // is passed. A missing video file sets goToDir to null.
            goToDir.value = this.videoStruct?.videoFile?.let { videoFile ->
                provideLocalFileNameByFileId(videoFile.id)?.let {
                    //complete file download
                    BillBoardFragmentDirections.actionBillboardSectionToVideoPlayerFragment(
                        videoFile.id,
                        it,
                        videoFile.remoteId,
                        this.caption?.text,
                        0
                    )
                }
                    ?: BillBoardFragmentDirections.actionBillboardSectionToVideoPlayerFragment(
                        videoFile.id,
                        "",
                        videoFile.remoteId,
                        this.caption?.text,
                        0
                    )
            }

        }
    }

    fun provideVideoThumbnail(thumbnail: String): Pair<String, String> {
        // Returns the input string unchanged, paired with the fixed tag "bitmap".
        return Pair("bitmap", thumbnail)
    }

    fun onBillBoardHashtagClicked(hashTagData: BillBoardTagAdapter.HashTagData) {
        // The result goes to filterMessageListData, so the full list stays available for the next
        // tag. Messages with a null summary are dropped.
        messageListData.value?.let {
            it.first?.let { messages ->
                filterMessageListData.value =
                    messages.filter { messageStruct ->
                        DialogRepository.getMessageSummary(messageStruct)?.contains(hashTagData.hashTag) ?: false
                    }.let {
                        Pair(
                            ArrayList(it),
                            messageListData.value?.second!!
                        )
                    }
            }
        }
    }

    fun initBillBoard(checkVideoExist: () -> Unit) {
        // Nothing is fetched if messages are already loaded; the callback then runs at once. The
        // result of getChatList is not kept here.
        if (messageListData.value?.first.isNullOrEmpty()) {
            showProgressDialog.value = true
            scope.launch {
                messageRepository.getChatList(
                    Const.PUBLIC_CHAT_ID,
                    50,
                    currentTimeCheckTimeZone(),
                    query
                )
                // The callback runs after the fetch completes and before the progress dialog is
                // hidden.
                checkVideoExist()
                showProgressDialog.value = false
            }
        } else {
            checkVideoExist()
        }
    }

}
