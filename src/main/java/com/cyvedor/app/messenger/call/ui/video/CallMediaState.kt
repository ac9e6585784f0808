package com.cyvedor.app.messenger.call.ui.video

/** The local controls' state: microphone, camera and whether this is an unanswered incoming call. */
data class CallMediaState(
    val isMicrophoneEnabled: Boolean = true,
    val isCameraEnabled: Boolean = false,
    val isIncomingCall: Boolean = false,
)
