package com.cyvedor.app.messenger.call.ui.video

/** What the call card shows under the contact's name. */
enum class CallUiState {
    WAITING_FOR_ANSWER,
    IN_COMING,
    ON_GOING,
    DISCONNECTED,
    CONNECTING,
}

/** The call screen's state; [state] is the same value under the name the card reads. */
data class UiState(val callUiState: CallUiState) {
    val state: CallUiState get() = callUiState
}
