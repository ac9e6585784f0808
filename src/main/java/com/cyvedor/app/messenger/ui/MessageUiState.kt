package com.cyvedor.app.messenger.ui

import com.cyvedor.app.messenger.ui.templates.BaseUiState

/**
 * UI state variable of the chat screen's binding (fragment_chat_list, messageUiState); it carries
 * no state of its own yet.
 */
class MessageUiState : BaseUiState()
