package com.cyvedor.app.messenger.call.ui.video

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bumptech.glide.load.model.GlideUrl

/*
 * The call fragment calls the screen and the card with other parameter names than
 * VideoCallScreen.kt declares; these overloads take the fragment's names and pass through.
 */

/** The controls; [fullScreen] (opened from the incoming-call notification) means an incoming call. */
@Composable
fun VideoCallScreen(
    fullScreen: Boolean,
    onAction: (CallAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    VideoCallScreen(isIncomingCall = fullScreen, action = onAction)
}

/** The contact card: avatar, name and call state. [sendAt] is not shown. */
@Composable
fun ImageCard(
    imageUrl: GlideUrl?,
    userName: String,
    sendAt: String,
    uiState: UiState?,
) {
    ImageCard(url = imageUrl, title = userName, contentDescription = userName, state = uiState)
}
