package com.cyvedor.app.messenger.call.peer

import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription

/**
 * The part of a WebRTC peer connection that needs the native engine. [StreamPeerConnection] talks
 * only to this, so the engine behind it can be swapped: [NativePeerConnectionEngine] (org.webrtc's
 * PeerConnectionFactory) on a device, a stand-in where the native library cannot load.
 */
interface PeerConnectionEngine {
    fun createOffer(onResult: (Result<SessionDescription>) -> Unit)

    fun createAnswer(onResult: (Result<SessionDescription>) -> Unit)

    fun setLocalDescription(sdp: SessionDescription, onResult: (Result<Unit>) -> Unit)

    fun setRemoteDescription(sdp: SessionDescription, onResult: (Result<Unit>) -> Unit)

    fun addIceCandidate(candidate: IceCandidate): Boolean

    /** Turns the local microphone track on or off. */
    fun setAudioEnabled(enabled: Boolean)

    /** Frees the connection; reports [PeerConnection.PeerConnectionState.CLOSED] once. */
    fun close()

    /** Builds one engine connection per call. */
    fun interface Provider {
        fun create(
            iceServers: List<PeerConnection.IceServer>,
            events: PeerConnectionEvents,
        ): PeerConnectionEngine
    }
}

/** What a connection reports back: gathered local ICE candidates and connection state changes. */
interface PeerConnectionEvents {
    fun onIceCandidate(candidate: IceCandidate)

    fun onConnectionChange(state: PeerConnection.PeerConnectionState)
}
