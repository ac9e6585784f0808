/*
 * Builds the Compose pieces of a video call screen: a bottom control bar whose actions are
 * filtered through local media state, a running call timer, and a card that layers a caller image
 * over a title and a call-status line. VideoCallScreen keeps a remembered CallMediaState, updates
 * it for microphone and join actions, and forwards each handled CallAction to the caller's action
 * callback. ImageCard picks its status line from the UiState it is given, and uses Timer for the
 * ongoing-call case.
 */
package com.cyvedor.app.messenger.call.ui.video

import android.content.Context
import android.widget.Chronometer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.bumptech.glide.load.model.GlideUrl
import com.cyvedor.app.R

/**
 * Hosts the call controls and turns their actions into calls on action; the caller gets each
 * handled action after any local state change.
 */
@Composable
fun VideoCallScreen(
    isIncomingCall: Boolean,
    action: (CallAction) -> Unit
) {
    LaunchedEffect(key1 = Unit) {

    }
    // The controls sit at the bottom-centre of a full-screen box.
    Box(Modifier.fillMaxSize()) {
        // The state is remembered without a key, so isIncomingCall is read only on first
        // composition; a later change to the parameter does not reset it.
        var callMediaState by remember {
            mutableStateOf(CallMediaState(isIncomingCall = isIncomingCall))
        }
        VideoCallControls(
            Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            callMediaState,
            {
                // Actions that none of the listed branches match are dropped and never reach
                // action.
                when (it) {
                    is CallAction.ToggleMicroPhone -> {
                        // The state is written before the callback is built, so the forwarded
                        // isEnable is the new value; for example, enabled true becomes false and
                        // action receives isEnable = false.
                        callMediaState =
                            callMediaState.copy(isMicrophoneEnabled = !callMediaState.isMicrophoneEnabled)
                        action(it.copy(isEnable = callMediaState.isMicrophoneEnabled))
                    }

                    is CallAction.ToggleCamera -> {
                        // Camera toggle, flip and leave are passed on unchanged and do not touch
                        // callMediaState.
                        action(it)
                    }

                    is CallAction.FlipCamera -> {
                        action(it)
                    }

                    is CallAction.LeaveCall -> {
                        action(it)
                    }

                    is CallAction.JoinCall -> {
                        // The branch is chosen by isIncomingCall as it stood before this action.
                        if (callMediaState.isIncomingCall)
                            action(CallAction.JoinCall(decline = true))
                        else action(CallAction.LeaveCall(enforce = false))

                        // Clearing the flag after dispatch means any later JoinCall takes the
                        // LeaveCall(enforce = false) path.
                        callMediaState = callMediaState.copy(isIncomingCall = false)
                    }
                    else -> {}
                }
            }
        )
    }
}

/**
 * Shows an elapsed-time counter by embedding a platform Chronometer view.
 */
@Composable
fun Timer() {
    Column(
        modifier = Modifier
            .padding(top = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Holds the view only inside this composition; it is not remembered, so it is null again
        // on each recomposition.
        var chronometer: Chronometer? = null
        // The factory runs when the view is first created, so the counter starts at that point and
        // keeps running across recompositions that reuse the view.
        AndroidView(
            factory = { context ->
                val view = Chronometer(context)
                chronometer = view
                chronometer?.start()
                view
            },
        )
    }
}

/**
 * Draws a call card with a title, a status line chosen from state, and the image at url under a
 * dark gradient.
 */
@Composable
fun ImageCard(
    url: GlideUrl?, title: String, contentDescription: String, modifier: Modifier = Modifier,
    state: UiState?
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        elevation = 0.dp
    ) {
        // Box children are stacked in order, so the image and then the gradient are drawn over the
        // text column.
        Box(
            Modifier.wrapContentSize()
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopCenter
            ) {
                Column(
                    Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,

                    ) {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = title,
                            modifier = Modifier
                                .padding(top = 16.dp),
                            style = TextStyle(
                                color = Color.Black,
                                fontSize = 24.sp,
                            )
                        )
                    }

                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // A null state or any state not listed below reaches the else branch and
                        // shows no status line.
                        when (state?.state) {
                            // Each text state shows its own fixed string, centred at 16 sp, below
                            // the 24 sp title.
                            CallUiState.DISCONNECTED -> {
                                Text(
                                    text = "\u067e\u0627\u06cc\u0627\u0646 \u062a\u0645\u0627\u0633",
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 4.dp),
                                    style = TextStyle(
                                        color = Color.Black,
                                        fontSize = 16.sp,
                                        textAlign = TextAlign.Center
                                    )
                                )
                            }

                            CallUiState.CONNECTING -> {
                                Text(
                                    text = "\u062f\u0631\u062d\u0627\u0644 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u062a\u0645\u0627\u0633...",
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 4.dp),
                                    style = TextStyle(
                                        color = Color.Black,
                                        fontSize = 16.sp,
                                        textAlign = TextAlign.Center
                                    )
                                )
                            }

                            // An ongoing call shows the running Timer instead of fixed text.
                            CallUiState.ON_GOING -> Timer()
                            CallUiState.IN_COMING -> Text(
                                text = "\u062a\u0645\u0627\u0633 \u0648\u0631\u0648\u062f\u06cc",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 4.dp),
                                style = TextStyle(
                                    color = Color.Black,
                                    fontSize = 16.sp,
                                    textAlign = TextAlign.Center
                                )
                            )

                            CallUiState.WAITING_FOR_ANSWER -> Text(
                                text = "\u062f\u0631\u062d\u0627\u0644 \u062a\u0645\u0627\u0633...",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 4.dp),
                                style = TextStyle(
                                    color = Color.Black,
                                    fontSize = 16.sp,
                                    textAlign = TextAlign.Center
                                )
                            )
                            else -> {

                            }
                        }
                    }
                }
            }
            // When the load fails, the user drawable is shown; the image fills the width and keeps
            // its aspect ratio.
            GlideImage(
                model = url,
                contentDescription = contentDescription,
                modifier = Modifier
                    .fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
                failure = placeholder(R.drawable.user)
            )
            // The gradient is transparent down to 50 px from the top of this box and darkens to
            // black toward the bottom.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                Color.Black
                            ), startY = 50.0f
                        )
                    )
            )
        }
    }
}
