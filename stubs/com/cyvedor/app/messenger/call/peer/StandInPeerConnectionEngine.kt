/*
 * Stand-in for WebRTC's native engine, which cannot load on a JVM (PeerConnectionFactory.initialize
 * throws UnsatisfiedLinkError there). StreamPeerConnectionFactory finds this class by name when
 * that happens. It carries no media: offers and answers are SessionDescription objects with a
 * short text body, setting a local description yields one host ICE candidate, and the connection
 * state goes NEW -> CONNECTING (one description set) -> CONNECTED (both set) -> CLOSED (close).
 * Closing one end moves the other end (a stand-in connection of this process whose description it
 * holds) to DISCONNECTED, as a real connection notices its peer going away.
 * The descriptions and candidates still travel through the app's signalling (chat actions).
 */
package com.cyvedor.app.messenger.call.peer

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.PeerConnection.PeerConnectionState
import org.webrtc.SessionDescription

class StandInPeerConnectionEngine : PeerConnectionEngine.Provider {

    override fun create(
        iceServers: List<PeerConnection.IceServer>,
        events: PeerConnectionEvents,
    ): PeerConnectionEngine = Connection(events)

    private class Connection(private val events: PeerConnectionEvents) : PeerConnectionEngine {
        private val id = UUID.randomUUID().toString()
        private var local: SessionDescription? = null
        private var remote: SessionDescription? = null
        private var remoteId: String? = null
        private var state = PeerConnectionState.NEW
        var audioEnabled = true
            private set

        private fun body(kind: String) =
            "v=0\r\no=- $id 1 IN IP4 127.0.0.1\r\ns=stand-in $kind\r\nt=0 0\r\nm=audio 9 RTP/AVP 0\r\na=mid:0\r\n"

        override fun createOffer(onResult: (Result<SessionDescription>) -> Unit) = onResult(
            if (state == PeerConnectionState.CLOSED) Result.failure(IllegalStateException("closed"))
            else Result.success(SessionDescription(SessionDescription.Type.OFFER, body("offer")))
        )

        override fun createAnswer(onResult: (Result<SessionDescription>) -> Unit) = onResult(
            if (remote?.type != SessionDescription.Type.OFFER || state == PeerConnectionState.CLOSED)
                Result.failure(IllegalStateException("no remote offer"))
            else Result.success(SessionDescription(SessionDescription.Type.ANSWER, body("answer")))
        )

        override fun setLocalDescription(sdp: SessionDescription, onResult: (Result<Unit>) -> Unit) {
            if (state == PeerConnectionState.CLOSED) return onResult(Result.failure(IllegalStateException("closed")))
            local = sdp
            onResult(Result.success(Unit))
            events.onIceCandidate(IceCandidate("0", 0, "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host"))
            advance()
        }

        override fun setRemoteDescription(sdp: SessionDescription, onResult: (Result<Unit>) -> Unit) {
            if (state == PeerConnectionState.CLOSED) return onResult(Result.failure(IllegalStateException("closed")))
            remote = sdp
            remoteId = Regex("o=- (\\S+)").find(sdp.description)?.groupValues?.get(1)
            onResult(Result.success(Unit))
            advance()
        }

        override fun addIceCandidate(candidate: IceCandidate): Boolean = state != PeerConnectionState.CLOSED

        override fun setAudioEnabled(enabled: Boolean) {
            audioEnabled = enabled
        }

        init {
            open[id] = this
        }

        override fun close() {
            moveTo(PeerConnectionState.CLOSED)
            open.remove(id)
            remoteId?.let { open[it] }?.let { if (it.remoteId == id) it.moveTo(PeerConnectionState.DISCONNECTED) }
        }

        private fun advance() = moveTo(
            if (local != null && remote != null) PeerConnectionState.CONNECTED else PeerConnectionState.CONNECTING
        )

        @Synchronized
        private fun moveTo(next: PeerConnectionState) {
            if (state == next || state == PeerConnectionState.CLOSED) return
            state = next
            events.onConnectionChange(next)
        }
    }

    private companion object {
        /** Connections not yet closed, by the id their descriptions carry. */
        val open = ConcurrentHashMap<String, Connection>()
    }
}
