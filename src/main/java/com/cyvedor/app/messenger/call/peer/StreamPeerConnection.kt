package com.cyvedor.app.messenger.call.peer

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

/**
 * One call's peer connection as the session uses it: suspend versions of the offer/answer steps,
 * and remote ICE candidates held back until the remote description is set (they may arrive
 * before the offer or answer does).
 */
class StreamPeerConnection internal constructor(private val engine: PeerConnectionEngine) {

    private val pendingIce = mutableListOf<IceCandidate>()
    private var remoteDescriptionSet = false

    @Volatile
    var isClosed = false
        private set

    suspend fun createOffer(): Result<SessionDescription> = if (isClosed) closedFailure() else
        suspendCoroutine { cont -> engine.createOffer { cont.resume(it) } }

    suspend fun createAnswer(): Result<SessionDescription> = if (isClosed) closedFailure() else
        suspendCoroutine { cont -> engine.createAnswer { cont.resume(it) } }

    suspend fun setLocalDescription(sdp: SessionDescription): Result<Unit> = if (isClosed) closedFailure() else
        suspendCoroutine { cont -> engine.setLocalDescription(sdp) { cont.resume(it) } }

    suspend fun setRemoteDescription(sdp: SessionDescription): Result<Unit> {
        if (isClosed) return closedFailure()
        val result: Result<Unit> =
            suspendCoroutine { cont -> engine.setRemoteDescription(sdp) { cont.resume(it) } }
        if (result.isSuccess) {
            val held = synchronized(pendingIce) {
                remoteDescriptionSet = true
                pendingIce.toList().also { pendingIce.clear() }
            }
            if (!isClosed) held.forEach { engine.addIceCandidate(it) }
        }
        return result
    }

    /** Adds the candidate now, or once the remote description is set. */
    fun addIceCandidate(candidate: IceCandidate) {
        val now = synchronized(pendingIce) {
            if (!remoteDescriptionSet) pendingIce.add(candidate)
            remoteDescriptionSet
        }
        if (now && !isClosed) engine.addIceCandidate(candidate)
    }

    fun setMicrophoneEnabled(enabled: Boolean) {
        if (!isClosed) engine.setAudioEnabled(enabled)
    }

    /** Ends the connection; later calls on it do nothing or fail. */
    fun close() {
        if (isClosed) return
        isClosed = true
        engine.close()
    }

    private fun <T> closedFailure(): Result<T> = Result.failure(IllegalStateException("connection closed"))
}
