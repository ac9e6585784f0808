/*
 * A process-wide singleton of LiveData channels that components post to and observe, carrying call
 * state, socket connection, navigation, file picks, SMS codes, deletions, typing and dialog
 * selection. The MutableLiveData fields keep their latest value, so observers that register later
 * still receive it.
 */
package com.cyvedor.app.messenger.notificationCenter

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.cyvedor.app.messenger.call.service.CallState
import com.cyvedor.app.messenger.model.remote.domain.DialogResponseStruct
import com.cyvedor.app.messenger.model.remote.domain.MessageResponseStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.IsTypingActionStruct
import com.cyvedor.app.messenger.utils.SingleLiveEvent

object FireCenter {

    val callState = SingleLiveEvent<CallState>()

    val onSocketConnect = SingleLiveEvent<Unit>()
    /**
     * Unlike its neighbours, this is a plain field, so nothing is notified when it changes and
     * readers must poll it.
     */
    var incomingIntent : Intent? = null
    val goToByBundle = SingleLiveEvent<Pair<Int, Bundle>>()

    val onFilePicked = SingleLiveEvent<String>()
    val coroutineException = MutableLiveData<Throwable>()

    val smsRetriever = SingleLiveEvent<String>()
    val toolbarTile = MutableLiveData<String>()

    val deleteMessage = SingleLiveEvent<Int>()
    val deleteDialog = SingleLiveEvent<Int>()
    val deleteDialogs = SingleLiveEvent<List<Int>>()
    val updateDialog = SingleLiveEvent<MessageResponseStruct>()
    val chatClosed = SingleLiveEvent<Unit>()
    val deleteLocalMessage = SingleLiveEvent<String>()

    private val isTypingActionEvent=SingleLiveEvent<IsTypingActionStruct>()
    val sendMessageActionSeen = SingleLiveEvent<Int>()
    /**
     * The backing event is private, so outside code can reach it only through this function.
     */
    fun isTypingAction() : SingleLiveEvent<IsTypingActionStruct> = isTypingActionEvent

    /**
     * Starts holding an empty list, so its value is not null before anything is posted.
     */
    val selectedDialogList=SingleLiveEvent<ArrayList<DialogResponseStruct>>().also { it.value = ArrayList<DialogResponseStruct>() }
    val closeSelectedDialogList= SingleLiveEvent<Unit>()
}
