/*
 * Brings the playing flag of the adapter's last audio message into line with its player when
 * playback ends.
 */
package com.cyvedor.app.messenger.ui.adapter

import androidx.media3.common.Player

import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageAudio

class ChatAdapterPlaybackListener(private val adapter: ChatAdapter) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        // The item is looked up by lastMessageId, and the safe cast skips content that is not
        // audio.
        if (playbackState == Player.STATE_ENDED && adapter.lastMessageId != null) {
            (adapter.getItemById(adapter.lastMessageId)?.content as? MessageAudio)?.audioStruct?.isPLaying =
                adapter.controller.isPlaying
        }
    }
}
