package com.cyvedor.app.messenger.call.sessions

import android.content.Context
import android.util.Log
import com.cyvedor.app.messenger.call.peer.PeerConnectionEvents
import com.cyvedor.app.messenger.call.peer.StreamPeerConnection
import com.cyvedor.app.messenger.call.peer.StreamPeerConnectionFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription

/**
 * One audio call. SDP strings and ICE candidates (as a small JSON object) go out through the
 * given callbacks, which the service publishes as chat actions; the peer connection is made on
 * first use. The call screen shows no video, so no camera track is made and the camera calls do
 * nothing.
 */
class WebRtcSessionManagerImpl(
    private val context: Context,
    private val sendSpecificIce: (String) -> Unit,
    private val sendConnectionState: (PeerConnection.PeerConnectionState) -> Unit,
    override val peerConnectionFactory: StreamPeerConnectionFactory,
) : WebRtcSessionManager {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Made under this object's lock; one made after disconnect is closed at once. */
    private val connection = lazy(this) {
        peerConnectionFactory.makePeerConnection(object : PeerConnectionEvents {
            override fun onIceCandidate(candidate: IceCandidate) = sendSpecificIce(encodeIce(candidate))

            override fun onConnectionChange(state: PeerConnection.PeerConnectionState) =
                sendConnectionState(state)
        }).also { if (ended) it.close() }
    }

    override val peerConnection: StreamPeerConnection by connection

    private var microphoneEnabled = true

    /** Set by disconnect, so late signalling does not make a new connection. */
    @Volatile
    private var ended = false

    override fun onSessionScreenReady() {
        if (ended) return
        peerConnection.setMicrophoneEnabled(microphoneEnabled)
    }

    override fun sendOffer(onSuccess: (String) -> Unit) {
        if (ended) return
        scope.launch {
            val offer = peerConnection.createOffer().getOrElse { return@launch fail("createOffer", it) }
            peerConnection.setLocalDescription(offer).onFailure { return@launch fail("setLocalDescription", it) }
            onSuccess(offer.description)
        }
    }

    override fun sendAnswer(sdp: String, onAnswer: (String) -> Unit) {
        if (ended) return
        scope.launch {
            peerConnection.setRemoteDescription(SessionDescription(SessionDescription.Type.OFFER, sdp))
                .onFailure { return@launch fail("setRemoteDescription(offer)", it) }
            val answer = peerConnection.createAnswer().getOrElse { return@launch fail("createAnswer", it) }
            peerConnection.setLocalDescription(answer).onFailure { return@launch fail("setLocalDescription", it) }
            onAnswer(answer.description)
        }
    }

    override fun handleAnswer(sdp: String) {
        if (ended) return
        scope.launch {
            peerConnection.setRemoteDescription(SessionDescription(SessionDescription.Type.ANSWER, sdp))
                .onFailure { fail("setRemoteDescription(answer)", it) }
        }
    }

    override fun handleIce(iceMessage: String) {
        if (ended) return
        val candidate = decodeIce(iceMessage) ?: return
        peerConnection.addIceCandidate(candidate)
    }

    override fun enableMicrophone(enabled: Boolean) {
        microphoneEnabled = enabled
        if (connection.isInitialized()) peerConnection.setMicrophoneEnabled(enabled)
    }

    override fun enableCamera(enabled: Boolean) {}

    override fun flipCamera() {}

    override fun disconnect() {
        ended = true
        // Waits for a connection still being made, so it is closed too.
        synchronized(this) { if (connection.isInitialized()) peerConnection.close() }
        scope.cancel()
    }

    private fun fail(step: String, error: Throwable) {
        Log.e(TAG, "$step failed", error)
    }

    companion object {
        private const val TAG = "WebRtcSession"

        fun encodeIce(candidate: IceCandidate): String = JSONObject()
            .put("sdpMid", candidate.sdpMid)
            .put("sdpMLineIndex", candidate.sdpMLineIndex)
            .put("candidate", candidate.sdp)
            .toString()

        fun decodeIce(message: String): IceCandidate? = try {
            val json = JSONObject(message)
            IceCandidate(json.optString("sdpMid"), json.optInt("sdpMLineIndex"), json.getString("candidate"))
        } catch (e: Exception) {
            Log.w(TAG, "bad ICE message", e)
            null
        }
    }
}
