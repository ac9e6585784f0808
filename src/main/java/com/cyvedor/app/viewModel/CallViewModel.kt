/*
 * Backs a call screen by binding to the running call foreground service, turning its peer
 * connection state into a UI call state, and supplying the chat title and avatar. The first bind
 * creates a CallServiceConnection whose callback starts collecting the service's
 * peerConnectionState into _callState in viewModelScope, then hands the code to the caller.
 * session and onDecline both go through connection, so session needs a successful
 * tryToBindToServiceIfRunning first.
 */
package com.cyvedor.app.viewModel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.load.model.GlideUrl
import com.cyvedor.app.messenger.call.service.CallBroadcastReceiver.CallServiceConnection
import com.cyvedor.app.messenger.call.service.CallForegroundService
import com.cyvedor.app.messenger.call.sessions.WebRtcSessionManager
import com.cyvedor.app.messenger.call.ui.video.CallUiState
import com.cyvedor.app.messenger.call.ui.video.UiState
import com.cyvedor.app.messenger.model.local.sharepref.SharePref
import com.cyvedor.app.messenger.model.repository.DialogRepository
import com.cyvedor.app.messenger.model.repository.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.webrtc.PeerConnection

class CallViewModel : ScopeViewModel() {

    private val userRepository: UserRepository by lazy {
        GlobalContext.get().scopeRegistry.rootScope.get(UserRepository::class)
    }

    private val dialogRepository: DialogRepository by lazy {
        GlobalContext.get().scopeRegistry.rootScope.get(DialogRepository::class)
    }
    /**
     * Read once at construction: the first entry of userRegisterList, or null when that list is
     * null or empty.
     */
    val userInfo =
        if (userRepository.userRegisterList.value != null && userRepository.userRegisterList.value!!.size > 0)
            userRepository.userRegisterList.value!![0]
        else null

    internal lateinit var connection: CallServiceConnection

    val session: WebRtcSessionManager
        get() = connection.callService.session

    /**
     * Starts as WAITING_FOR_ANSWER before any service state arrives, and becomes null whenever the
     * service reports a null state.
     */
    internal val _callState: MutableStateFlow<UiState?> = MutableStateFlow(
        UiState(callUiState = CallUiState.WAITING_FOR_ANSWER)
    )
    val callState = _callState.asStateFlow()

    fun tryToBindToServiceIfRunning(
        context: Context?,
        code: String,
        onServiceReady: (String) -> Unit
    ) {
        // An existing bound connection is reused, so the callback runs at once and no second
        // binding or collector is created.
        if (::connection.isInitialized && connection.isBind()) {
            onServiceReady(code)
            return
        }
        val intent = Intent(context, CallForegroundService::class.java)
        // With a null context nothing is bound and onServiceReady is never called.
        context?.also {
            connection = CallServiceConnection({
                viewModelScope.launch {
                    connection.callService.peerConnectionState.collect { connectionState ->
                        _callState.update {
                            // For example, CONNECTED becomes ON_GOING, NEW becomes IN_COMING, and
                            // FAILED, CLOSED or DISCONNECTED all become DISCONNECTED.
                            val mapConnectionState = when (connectionState) {
                                null -> null
                                PeerConnection.PeerConnectionState.NEW -> CallUiState.IN_COMING
                                PeerConnection.PeerConnectionState.CONNECTING -> CallUiState.WAITING_FOR_ANSWER
                                PeerConnection.PeerConnectionState.CONNECTED -> CallUiState.ON_GOING
                                PeerConnection.PeerConnectionState.DISCONNECTED,
                                PeerConnection.PeerConnectionState.FAILED,
                                PeerConnection.PeerConnectionState.CLOSED -> CallUiState.DISCONNECTED
                            }
                            if (mapConnectionState != null)
                                UiState(callUiState = mapConnectionState)
                            else
                                null
                        }
                    }
                }
                onServiceReady(code)
            }, code)
            // Flags of 0 omit BIND_AUTO_CREATE, so this binds only to a service that is already
            // running.
            it.bindService(intent, connection, 0)
        }
    }

    fun onDecline() {
        // Does nothing unless a bound connection exists.
        if (::connection.isInitialized && connection.isBind()) {
            connection.callService.stopForegroundService()
        }
    }

    fun provideChatFragmentTitle(chatId: Int): String {
        // Falls back to an empty title when the repository has none.
        return dialogRepository.provideChatFragmentTitle(chatId) ?: ""
    }

    /** Null (the card's placeholder) where no contact, dialog or group of the chat is stored yet. */
    fun provideChatFragmentAvatar(chatId: Int): GlideUrl? {
        val token = GlobalContext.get().scopeRegistry.rootScope.get<SharePref>(SharePref::class)
            .get(key = "token", defaultValue = "")
        val avatar = dialogRepository.provideChatFragmentAvatar(chatId)

        // An empty avatar gives null; otherwise the URL carries the stored token as a Bearer
        // Authorization header.
        return if (token != null && avatar.isNotEmpty())
            GlideUrl(
                avatar
            ) { mapOf(Pair("Authorization", "Bearer ${token}")) }
        else
            null
    }
}
