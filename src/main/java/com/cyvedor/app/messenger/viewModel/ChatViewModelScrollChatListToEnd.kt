package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.utils.SingleLiveEvent

// Creates the event used to ask the chat list to scroll.
internal val scrollChatListToEnd =  { SingleLiveEvent<Boolean>() }
