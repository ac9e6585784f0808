/*
 * Runs a call as a foreground service that owns one WebRTC session and turns its steps into action
 * messages published through MessageRepository. Bound clients get the instance through LocalBinder
 * and drive it: sendOfferCallAction and sendAcceptOfferCall publish call actions without SDP,
 * sendRequestCallAction and sendAcceptRequestCallAction publish local SDP once the session
 * produces it, and handleAnswer and handleIce pass remote data into the session. Outgoing messages
 * share the chatId from the start intent and the sender id in userInfo. Connection states from the
 * session are re-emitted on peerConnectionState.
 */
package com.cyvedor.app.messenger.call.service

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.util.Log

import androidx.core.app.ServiceCompat

import com.cyvedor.app.messenger.call.peer.StreamPeerConnectionFactory
import com.cyvedor.app.messenger.call.sessions.WebRtcSessionManager
import com.cyvedor.app.messenger.call.sessions.WebRtcSessionManagerImpl
import com.cyvedor.app.messenger.model.remote.domain.RegisterResponseStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.AcceptOfferCallMessageActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.AcceptRequestCallMessageActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.AdaptICEMessageActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.OfferCallMessageActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.RequestCallMessageActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct
import com.cyvedor.app.messenger.model.repository.MessageRepository
import com.cyvedor.app.messenger.model.repository.UserRepository
import com.cyvedor.app.messenger.notificationCenter.FireCenter

import java.util.UUID

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

import org.koin.core.context.GlobalContext
import org.webrtc.PeerConnection

class CallForegroundService : Service() {

    /**
     * Supervisor child of the Koin root Job, so one failed launch does not cancel the others, and
     * cancelling the root Job also cancels every launch made on scope.
     */
    private val job = SupervisorJob(
        parent = GlobalContext.get().scopeRegistry.rootScope.get<Job>()
    )

    /**
     * Launches run on the main thread, and uncaught failures are posted to coroutineException
     * rather than going to the default handler.
     */
    private val scope: CoroutineScope = CoroutineScope(
        Dispatchers.Main + job + CoroutineExceptionHandler { coroutineContext, throwable ->
            com.cyvedor.app.notificationCenter.FireCenter.coroutineException.postValue(throwable)
        }
    )

    /**
     * Set in onCreate, so reading session before then throws UninitializedPropertyAccessException.
     */
    private lateinit var webRtcSessionManager: WebRtcSessionManager
    private val binder = LocalBinder()
    /**
     * Null until onStartCommand runs, and 0 when the intent lacks the chat_id extra; every
     * published message copies this value.
     */
    private var chatId: Int? = null

    private val messageRepository by lazy { GlobalContext.get().scopeRegistry.rootScope.get<MessageRepository>() }
    private val userRepository by lazy { GlobalContext.get().scopeRegistry.rootScope.get<UserRepository>() }

    /**
     * Evaluated once at construction, which resolves userRepository at that moment; it holds the
     * first registered entry, or null when the list is absent or empty, which leaves
     * sender_user_id null; later list changes are not seen.
     */
    val userInfo = userRepository.userRegisterList.value?.let {
        if (0 < it.size) {
            return@let it[0]
        }
        return@let null
    }

    /**
     * Separate from scope: onDestroy cancels this scope's children, and cancels job for the
     * launches made on scope.
     */
    private val coroutineScope = CoroutineScope(Job())

    /**
     * No replay or buffer: while no collector is active, emitted states are dropped, and with
     * collectors present emit waits until they all receive.
     */
    internal val _peerConnectionState = MutableSharedFlow<PeerConnection.PeerConnectionState>()
    val peerConnectionState: SharedFlow<PeerConnection.PeerConnectionState> = _peerConnectionState

    val session
        get() = webRtcSessionManager

    inner class LocalBinder : Binder() {
        fun getService(): CallForegroundService = this@CallForegroundService
    }

    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        chatId = intent?.getIntExtra("chat_id", 0)
        startAsForegroundService()
        // If the process is killed, the system does not recreate the service on its own.
        return START_NOT_STICKY
    }

    override fun onCreate() {
        super.onCreate()
        // The session reports ICE candidates and state changes through these callbacks; state goes
        // through scope because emit suspends.
        webRtcSessionManager = WebRtcSessionManagerImpl(
            context = this@CallForegroundService,
            sendSpecificIce = { sendIceCandidate(it) },
            sendConnectionState = {
                scope.launch {
                    _peerConnectionState.emit(it)
                }
            },
            peerConnectionFactory = StreamPeerConnectionFactory(this@CallForegroundService)
        )
    }

    private fun sendIceCandidate(ice: String) {
        scope.launch {
            messageRepository.publishActionMessage(MessageStruct(
                content = AdaptICEMessageActionStruct(
                    ice = ice
                )
            ).apply {
                // Every candidate becomes its own message with a fresh random id.
                this.id = UUID.randomUUID().toString()
                this.sender_user_id = userInfo?.id
                this.chat_id = chatId
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        coroutineScope.coroutineContext.cancelChildren()
        job.cancel()
    }

    private fun startAsForegroundService() {
        // Sets the shared call state to the sender offer stage on every start command, whichever
        // side started the service.
        FireCenter.callState.value = CallState.SENDER_OFFER_CALL
        NotificationsHelper.createNotificationChannel(this)
        // Below API 34 startForeground is called without a type, so the manifest type applies
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Both branches use notification id 1, so a repeated start updates the same
            // notification.
            ServiceCompat.startForeground(this, 1, NotificationsHelper.buildNotification(this), ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
        } else {
            startForeground(1, NotificationsHelper.buildNotification(this))
        }
    }

    fun sendRequestCallAction() {
        // The request is published only once the session hands back the local SDP; callId is
        // sent as 0.
        webRtcSessionManager.sendOffer { sdp ->
            messageRepository.publishActionMessage(MessageStruct(
                    content = RequestCallMessageActionStruct(
                        callId = 0,
                        sdpLink = sdp,
                    )
                ).apply {
                    this.id = UUID.randomUUID().toString()
                    this.sender_user_id = userInfo?.id
                    this.chat_id = chatId
                })
        }
    }

    fun sendAcceptRequestCallAction(senderSdp: String) {
        // The answer to senderSdp is published only after the session delivers contactSdp.
        webRtcSessionManager.sendAnswer(senderSdp) { contactSdp ->
            Log.i("zpsodm", "sendAcceptRequestCallAction")
            messageRepository.publishActionMessage(MessageStruct(
                content = AcceptRequestCallMessageActionStruct(
                    sdpLink = contactSdp,
                )
            ).apply {
                this.id = UUID.randomUUID().toString()
                this.sender_user_id = userInfo?.id
                this.chat_id = chatId
            })
        }
    }

    fun handleAnswer(contactSdp: String) {
        Log.i("hxzjchsdna", "handleAnswer")
        webRtcSessionManager.handleAnswer(contactSdp)
    }

    fun handleIce(ice: String) {
        Log.i("hxzjchsdna", "handleIce")
        webRtcSessionManager.handleIce(ice)
    }

    fun sendOfferCallAction() {
        Log.i("hxzjchsdna", "sendOfferCallAction")
        // Publishes at once with no SDP and leaves the session untouched.
        messageRepository.publishActionMessage(MessageStruct(
                content = OfferCallMessageActionStruct()
        ).apply {
                this.id = UUID.randomUUID().toString()
                this.sender_user_id = userInfo?.id
                this.chat_id = chatId
            })
    }

    /**
     * The chatId argument shadows the field, so this acceptance can target a chat other than the
     * one from the start intent.
     */
    fun sendAcceptOfferCall(chatId: Int) {
        messageRepository.publishActionMessage(MessageStruct(
                content = AcceptOfferCallMessageActionStruct()
        ).apply {
            this.id = UUID.randomUUID().toString()
            this.sender_user_id = userInfo?.id
            this.chat_id = chatId
        })
    }

    fun stopForegroundService() {
        // Disconnects the session before removing the notification; stopSelf destroys the service
        // only once no clients are bound.
        webRtcSessionManager.disconnect()
        stopForeground(true)
        stopSelf()
    }
}
