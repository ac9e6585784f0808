/*
 * Draws the call controls and turns each press into one CallAction for onCallAction. It keeps no
 * state, so the buttons change only when the caller passes a new CallMediaState. Each button is a
 * CallButton: a tappable coloured circle with a short label.
 */
package com.cyvedor.app.messenger.call.ui.video

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyvedor.app.R

/**
 * The row of round buttons at the bottom of the call screen: microphone on/off, answer (only
 * while the call is an unanswered incoming one) and hang up.
 */
@Composable
fun VideoCallControls(
    modifier: Modifier,
    callMediaState: CallMediaState,
    onCallAction: (CallAction) -> Unit,
) {
    Row(
        modifier = modifier.padding(vertical = 32.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Label and colour follow the current state, and a press asks for the opposite. With the
        // microphone on, it shows the mute text in gray and sends ToggleMicroPhone(false).
        CallButton(
            text = stringResource(if (callMediaState.isMicrophoneEnabled) R.string.call_mute else R.string.call_unmute),
            color = colorResource(if (callMediaState.isMicrophoneEnabled) R.color.gray else R.color.disable_color),
        ) { onCallAction(CallAction.ToggleMicroPhone(isEnable = !callMediaState.isMicrophoneEnabled)) }

        // SpaceEvenly spreads two buttons normally and three on an unanswered incoming call.
        if (callMediaState.isIncomingCall) {
            CallButton(
                text = stringResource(R.string.call_answer),
                color = colorResource(R.color.successColor),
            ) { onCallAction(CallAction.JoinCall()) }
        }

        // Always sends enforce = false, so the fragment never reads this press as joining.
        CallButton(
            text = stringResource(R.string.call_hang_up),
            color = colorResource(R.color.errorColor),
        ) { onCallAction(CallAction.LeaveCall(enforce = false)) }
    }
}

@Composable
private fun CallButton(text: String, color: Color, onClick: () -> Unit) {
    // clip comes before background so the 72 dp fill is drawn as a circle.
    Box(
        modifier = Modifier
            .size(72.dp)
            .clip(CircleShape)
            .background(color)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text, color = Color.White, fontSize = 12.sp, textAlign = TextAlign.Center)
    }
}
