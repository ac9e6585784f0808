/*
 * Defines the operations of a WebRTC call session: camera and microphone toggles, camera flip,
 * offer and answer SDP exchange, ICE message handling, a screen-ready signal and disconnection,
 * along with the shared peer connection and its factory.
 */
package com.cyvedor.app.messenger.call.sessions

import com.cyvedor.app.messenger.call.peer.StreamPeerConnection
import com.cyvedor.app.messenger.call.peer.StreamPeerConnectionFactory

interface WebRtcSessionManager {
	fun enableCamera(
		enabled: Boolean
	)

	fun enableMicrophone(
		enabled: Boolean
	)

	fun flipCamera()

	fun disconnect()

	val peerConnection: StreamPeerConnection
	fun handleAnswer(
		sdp: String
	)

	fun sendAnswer(
		sdp: String,
		onAnswer: (String) -> Unit
	)

	fun handleIce(
		iceMessage: String
	)

	val peerConnectionFactory: StreamPeerConnectionFactory
	fun sendOffer(
		onSuccess: (String) -> Unit
	)

	fun onSessionScreenReady()
}
