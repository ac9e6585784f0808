/*
 * Wraps one audio-only org.webrtc peer connection behind PeerConnectionEngine. Construction makes
 * a microphone source and track, builds a unified-plan connection whose observer passes only local
 * ICE candidates and connection-state changes to events, then adds the track. Offer, answer and
 * description calls turn SdpObserver callbacks into Result values through the two observer
 * builders. Properties initialise in declaration order, so the observer must stay above the
 * connection and the track above the init block. close() works only on its first call and then
 * reports CLOSED itself.
 */
package com.cyvedor.app.messenger.call.peer

import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/**
 * An audio-only peer connection on org.webrtc's native engine: one local microphone track, the
 * remote audio is played by the factory's audio device module.
 */
internal class NativePeerConnectionEngine(
    factory: PeerConnectionFactory,
    iceServers: List<PeerConnection.IceServer>,
    private val events: PeerConnectionEvents,
) : PeerConnectionEngine {

    private val audioSource: AudioSource = factory.createAudioSource(MediaConstraints())
    private val audioTrack: AudioTrack = factory.createAudioTrack("audio_local", audioSource)
    private var closed = false

    /**
     * Null candidates and null states are dropped. The other callbacks do nothing, since audio
     * plays through the factory's device module and no stream or data channel is handled.
     */
    private val observer = object : PeerConnection.Observer {
        override fun onIceCandidate(candidate: IceCandidate?) {
            if (candidate != null) events.onIceCandidate(candidate)
        }

        override fun onConnectionChange(newState: PeerConnection.PeerConnectionState?) {
            if (newState != null) events.onConnectionChange(newState)
        }

        override fun onSignalingChange(state: PeerConnection.SignalingState?) {}
        override fun onIceConnectionChange(state: PeerConnection.IceConnectionState?) {}
        override fun onIceConnectionReceivingChange(receiving: Boolean) {}
        override fun onIceGatheringChange(state: PeerConnection.IceGatheringState?) {}
        override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>?) {}
        override fun onAddStream(stream: MediaStream?) {}
        override fun onRemoveStream(stream: MediaStream?) {}
        override fun onDataChannel(channel: DataChannel?) {}
        override fun onRenegotiationNeeded() {}
    }

    /**
     * A null connection from the factory throws IllegalStateException, so construction fails
     * rather than keeping a null connection.
     */
    private val connection: PeerConnection = factory.createPeerConnection(
        PeerConnection.RTCConfiguration(iceServers).apply {
            sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
        },
        observer,
    ) ?: error("PeerConnectionFactory could not create a peer connection")

    init {
        connection.addTrack(audioTrack, listOf("stream_local"))
    }

    /**
     * Used for both offers and answers: receive audio, never video, matching the single local
     * audio track.
     */
    private val audioConstraints = MediaConstraints().apply {
        mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
        mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", "false"))
    }

    override fun createOffer(onResult: (Result<SessionDescription>) -> Unit) =
        connection.createOffer(createObserver(onResult), audioConstraints)

    override fun createAnswer(onResult: (Result<SessionDescription>) -> Unit) =
        connection.createAnswer(createObserver(onResult), audioConstraints)

    override fun setLocalDescription(sdp: SessionDescription, onResult: (Result<Unit>) -> Unit) =
        connection.setLocalDescription(setObserver(onResult), sdp)

    override fun setRemoteDescription(sdp: SessionDescription, onResult: (Result<Unit>) -> Unit) =
        connection.setRemoteDescription(setObserver(onResult), sdp)

    override fun addIceCandidate(candidate: IceCandidate): Boolean = connection.addIceCandidate(candidate)

    /**
     * Once closed, the track is not touched, so a mute or unmute that arrives after close() does
     * nothing.
     */
    override fun setAudioEnabled(enabled: Boolean) {
        if (!closed) audioTrack.setEnabled(enabled)
    }

    override fun close() {
        if (closed) return
        closed = true
        // dispose() closes the connection and frees its senders; the observer gets nothing after it.
        connection.dispose()
        audioSource.dispose()
        // Reported here because the observer hears nothing after dispose(). Without it, events
        // would never see the final state.
        events.onConnectionChange(PeerConnection.PeerConnectionState.CLOSED)
    }

    /**
     * Only the create callbacks report. A successful create with a null description becomes a
     * failure, and a null error text gives an exception with no message.
     */
    private fun createObserver(onResult: (Result<SessionDescription>) -> Unit) = object : SdpObserver {
        override fun onCreateSuccess(sdp: SessionDescription?) = onResult(
            if (sdp != null) Result.success(sdp) else Result.failure(IllegalStateException("no description"))
        )

        override fun onCreateFailure(error: String?) = onResult(Result.failure(IllegalStateException(error)))
        override fun onSetSuccess() {}
        override fun onSetFailure(error: String?) {}
    }

    /**
     * Only the set callbacks call onResult; the create callbacks are ignored here.
     */
    private fun setObserver(onResult: (Result<Unit>) -> Unit) = object : SdpObserver {
        override fun onSetSuccess() = onResult(Result.success(Unit))
        override fun onSetFailure(error: String?) = onResult(Result.failure(IllegalStateException(error)))
        override fun onCreateSuccess(sdp: SessionDescription?) {}
        override fun onCreateFailure(error: String?) {}
    }
}
