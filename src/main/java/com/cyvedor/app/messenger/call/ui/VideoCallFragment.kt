/*
 * Shows the call screen as a dialog fragment and picks how to reach the call service from two
 * boolean launch arguments. A normal launch only binds to a running service. A launch from a
 * Firebase notification first broadcasts a contact-offer intent to CallBroadcastReceiver and then
 * binds. The Compose content follows callState from the view model and shows the avatar and title
 * for chat_id. It routes VideoCallScreen actions: join and an accepted leave re-send the offer
 * when launched from a notification or full-screen intent, a decline calls onDecline and pops the
 * back stack, and microphone toggles go to the session.
 */
package com.cyvedor.app.messenger.call.ui

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentVideoCallBinding
import com.cyvedor.app.messenger.call.service.CallBroadcastReceiver
import com.cyvedor.app.messenger.call.service.CallState
import com.cyvedor.app.messenger.call.ui.theme.WebrtcSampleComposeTheme
import com.cyvedor.app.messenger.call.ui.video.CallAction
import com.cyvedor.app.messenger.call.ui.video.ImageCard
import com.cyvedor.app.messenger.call.ui.video.VideoCallScreen
import com.cyvedor.app.ui.templates.MvvmDialogFragment
import com.cyvedor.app.viewModel.CallViewModel

class VideoCallFragment :
    MvvmDialogFragment<FragmentVideoCallBinding, CallViewModel>(
        R.layout.fragment_video_call,
        CallViewModel::class.java,
    ) {
    override fun onEveryInitialization(savedBundle: Bundle?) {

        // Asks for microphone access with request code 0 before the call UI is built.
        requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 0)
        // Everything below, including the Compose content, runs only when arguments is non-null,
        // so with no arguments the layout stays empty.
        arguments?.let { bundle ->
            val fromFullScreen = bundle.getBoolean("from_full_screen_intent", false)
            val fromFirebaseNotification = bundle.getBoolean("firebase_mode", false)
            // Opened normally: attach to an already running call service, if any
            if (!fromFullScreen && !fromFirebaseNotification) {
                data.tryToBindToServiceIfRunning(requireContext(), "1234567") {}
            }
            // Both flags can be true at once; then this branch still runs, while the plain bind
            // above is skipped.
            if (fromFirebaseNotification) {
                val intent = Intent(context, CallBroadcastReceiver::class.java)
                intent.putExtra(
                    "type",
                    CallState.CONTACT_OFFER_CALL,
                )
                // getInt gives 0 when chat_id is absent, and the whole expression is null only
                // when arguments itself is null.
                intent.putExtra("chat_id", arguments?.getInt("chat_id"))
                // This path marks the broadcast with firebase_mode, while the join and leave paths
                // below mark it with from_full_screen_intent instead.
                intent.putExtra("firebase_mode", true)
                requireContext().sendBroadcast(intent)
                data.tryToBindToServiceIfRunning(requireContext(), "1234567898") {}
            }
            binding.lyCompose.setContent {
                WebrtcSampleComposeTheme {
                    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
                        // collectAsStateWithLifecycle recomposes on each new call state and stops
                        // collecting while the lifecycle is below STARTED.
                        val callState = data.callState.collectAsStateWithLifecycle().value

                        // A missing chat_id falls back to -1 here, whereas the intents use
                        // getInt's default of 0.
                        ImageCard(
                            imageUrl = data.provideChatFragmentAvatar(arguments?.getInt("chat_id") ?: -1),
                            userName = data.provideChatFragmentTitle(arguments?.getInt("chat_id") ?: -1),
                            sendAt = "",
                            uiState = callState,
                        )

                        VideoCallScreen(
                            fullScreen = fromFullScreen,
                            onAction = {
                                when (it) {
                                    is CallAction.JoinCall -> {
                                        // On a normal launch, joining sends nothing and makes no
                                        // new bind here.
                                        if (fromFirebaseNotification || fromFullScreen) {
                                            val intent = Intent(context, CallBroadcastReceiver::class.java)
                                            intent.putExtra(
                                                "type",
                                                CallState.CONTACT_OFFER_CALL,
                                            )
                                            intent.putExtra("from_full_screen_intent", true)
                                            intent.putExtra("chat_id", arguments?.getInt("chat_id"))

                                            requireContext().sendBroadcast(intent)
                                            data.tryToBindToServiceIfRunning(requireContext(), "12345678") {}
                                        }
                                    }
                                    is CallAction.LeaveCall -> {
                                        // When isJoin is false, the call is declined: the view
                                        // model is told first, then the dialog leaves the
                                        // navigation stack.
                                        if (!it.isJoin) {
                                            data.onDecline()
                                            findNavController().popBackStack()
                                        } else {
                                            // When isJoin is true, leaving sends the same offer
                                            // broadcast and bind as JoinCall and does not pop the
                                            // back stack.
                                            if (fromFirebaseNotification || fromFullScreen) {
                                                val intent = Intent(context, CallBroadcastReceiver::class.java)
                                                intent.putExtra(
                                                    "type",
                                                    CallState.CONTACT_OFFER_CALL,
                                                )
                                                intent.putExtra("from_full_screen_intent", true)
                                                intent.putExtra("chat_id", arguments?.getInt("chat_id"))

                                                requireContext().sendBroadcast(intent)
                                                data.tryToBindToServiceIfRunning(requireContext(), "12345678") {}
                                            }
                                        }
                                    }
                                    is CallAction.ToggleMicroPhone -> {
                                        // Passes the new toggle state straight to the session.
                                        data.session.enableMicrophone(it.isEnabled)
                                    }
                                }
                            },
                        )
                    }
                }
            }
        }
    }
}
