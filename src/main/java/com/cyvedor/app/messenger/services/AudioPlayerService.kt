/*
 * Creates one ExoPlayer when the service is created and wraps it in a MediaSession that
 * onGetSession hands to every controller. The token is read per request, so a later login or
 * logout applies to the next fetch without rebuilding the player. onDestroy releases the player
 * and then the session.
 */
package com.cyvedor.app.messenger.services

import android.content.Intent
import androidx.annotation.OptIn
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.ResolvingDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import com.cyvedor.app.messenger.model.local.sharepref.SharePref
import org.koin.core.context.GlobalContext

/**
 * Plays chat audio and voice messages in the background. ChatAdapter connects to it with a
 * MediaController (SessionToken of this service) and sets one media item at a time. Remote
 * (http/https) items are fetched with the messenger's "Authorization: Bearer <token>" header.
 */
class AudioPlayerService : MediaSessionService() {

    private var mediaSession: MediaSession? = null

    @OptIn(UnstableApi::class)
    override fun onCreate() {
        super.onCreate()
        // Cross-protocol redirects are allowed, so an http address that redirects to https, or
        // back, keeps loading instead of failing.
        val http = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
        val authorized = ResolvingDataSource.Factory(http) { dataSpec ->
            val token = token()
            // When the token is null or blank, the data spec passes through unchanged, so the
            // request goes out without an Authorization header.
            if (token.isNullOrBlank()) dataSpec
            else dataSpec.withAdditionalHeaders(mapOf("Authorization" to "Bearer $token"))
        }
        // DefaultDataSource sends http and https requests through the authorized factory and opens
        // local files and content URIs itself. Passing true lets the player handle audio focus,
        // and noisy handling pauses playback when audio output becomes noisy, such as headphones
        // being unplugged.
        val player = ExoPlayer.Builder(this)
            .setMediaSourceFactory(DefaultMediaSourceFactory(DefaultDataSource.Factory(this, authorized)))
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.AUDIO_CONTENT_TYPE_SPEECH)
                    .build(),
                true
            )
            .setHandleAudioBecomingNoisy(true)
            .build()
        mediaSession = MediaSession.Builder(this, player).build()
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = mediaSession

    override fun onTaskRemoved(rootIntent: Intent?) {
        val player = mediaSession?.player
        // After the app is swiped away, the service keeps running only while an item is queued and
        // set to play. Otherwise it stops itself.
        if (player == null || !player.playWhenReady || player.mediaItemCount == 0) {
            stopSelf()
        }
    }

    override fun onDestroy() {
        mediaSession?.run {
            // The player is released before the session that wraps it.
            player.release()
            release()
        }
        // Clearing the field makes onGetSession return null for any controller that connects after
        // this point.
        mediaSession = null
        super.onDestroy()
    }

    private fun token(): String? = try {
        // Any exception from the Koin lookup or the read, such as Koin not being started, yields
        // null, so the request is sent without a token.
        GlobalContext.get().get<SharePref>().get("token", null)
    } catch (e: Exception) {
        null
    }
}
