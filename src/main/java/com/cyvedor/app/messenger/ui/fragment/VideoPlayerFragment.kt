/*
 * Plays one video with ExoPlayer inside a dialog-style fragment, using the local file when it
 * exists on disk and the remote path otherwise. Each argument property rebuilds
 * VideoPlayerFragmentArgs from the fragment's arguments bundle on every read. The player is built,
 * configured and prepared in onEveryInitialization and stored in player. After that it is stopped
 * in onStop, prepared again in onStart when idle, and released in onDestroyView. A caption
 * argument, when present, fills both the title and the caption views.
 */
package com.cyvedor.app.messenger.ui.fragment

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.navigation.fragment.findNavController
import com.cyvedor.app.R
import com.cyvedor.app.databinding.VideoPlayerFragmentBinding
import com.cyvedor.app.messenger.bindingAdapters.visible
import com.cyvedor.app.messenger.ui.templates.MvvmDialogFragment
import com.cyvedor.app.messenger.utils.SocialIntent
import com.cyvedor.app.messenger.viewModel.ChatViewModel
import java.io.File
import org.koin.android.ext.android.getKoinScope

class VideoPlayerFragment : MvvmDialogFragment<VideoPlayerFragmentBinding, ChatViewModel>(
    R.layout.video_player_fragment, ChatViewModel::class.java
) {
    /**
     * Assigned only at the end of the setup block in onEveryInitialization, which is why onStart
     * checks isInitialized before touching it.
     */
    lateinit var player: ExoPlayer
    /**
     * Looked up in the Koin scope on first access only, so no lookup happens unless the share
     * click handler runs.
     */
    private val socialIntent: SocialIntent by lazy {
        getKoinScope().get<SocialIntent>(
            SocialIntent::class,
            null,
            null
        )
    }

    override fun onEveryInitialization(savedBundle: Bundle?) {


        super.onEveryInitialization(savedBundle)
        data.hideKeyboard.call()
        val exoPlayer = ExoPlayer.Builder(binding.playerView.context).build().also { exoPlayer ->
            binding.playerView.player = exoPlayer
            // fileUrl is null only when arguments is null, because fromBundle throws when
            // remote_path is missing; in that case the !! throws a NullPointerException.
            exoPlayer.setMediaItem(
                MediaItem.fromUri(fileUrl!!)
            )
            // Playback starts by itself once prepare has buffered enough, with no tap on play.
            exoPlayer.playWhenReady = true

            exoPlayer.addListener(object : Player.Listener {
                override fun onIsLoadingChanged(isLoading: Boolean) {
                    super.onIsLoadingChanged(isLoading)
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                }

                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                }
            })


            val audioAttributes = AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                .build()
            // Passing false means the player does not request or react to audio focus itself.
            exoPlayer.setAudioAttributes(audioAttributes, false)
            // FIT keeps the video's aspect ratio and letterboxes the rest, which the black shutter
            // colour below fills.
            binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            binding.playerView.useController = true
            exoPlayer.volume = 1f
            binding.playerView.setShutterBackgroundColor(Color.BLACK)
            // Called after the listener, audio attributes and view settings are in place, so
            // loading begins on a fully configured player.
            exoPlayer.prepare()
            //if there is caption then it should be shown
            caption?.let {
                binding.txtTitle.text = it

                // Fails with a NullPointerException if the inflated layout has no txt_caption
                // view.
                val txtCaption = binding.root.findViewById<TextView>(R.id.txt_caption)!!
                txtCaption.visible()
                txtCaption.text = it
            }


            player = exoPlayer
        }

        binding.imageButtonArrowBack.setOnClickListener {
            // Closes this screen by popping it off the navigation back stack; onDestroyView then
            // releases the player.
            findNavController().popBackStack()

        }
    }


    //region properties

    private val canDownload: Int?
        get() = arguments?.let {
         // Every property in this region calls fromBundle again on each read, so even optional
         // fields throw IllegalArgumentException if file_id, local_path or remote_path is missing.
         VideoPlayerFragmentArgs.fromBundle(it).canDownload

            }

    private val localPath: String?
        get() = arguments?.let {
          VideoPlayerFragmentArgs.fromBundle(it).localPath

            }

    private val caption: String?
        get() = arguments?.let {
           VideoPlayerFragmentArgs.fromBundle(it).caption

            }

    private val remotePath: String?
        get() = arguments?.let {
           VideoPlayerFragmentArgs.fromBundle(it).remotePath

            }

    private val fileId: String?
        get() = arguments?.let {
          VideoPlayerFragmentArgs.fromBundle(it).fileId
            }

    /**
     * Returns null when there are no arguments, and otherwise whether the path exists; callers
     * compare against true, so null counts as not existing.
     */
    private fun isLocalFileExist(): Boolean? {
        val file = localPath?.let {
            File(
                it
            )
        }

        return file?.exists()
    }

    /**
     * For example, if localPath exists on disk, that path is used; if it is missing, remotePath is
     * used even when remotePath is empty.
     */
    private val fileUrl: String?
        get() = (if (isLocalFileExist() == true) {
            localPath
        } else remotePath)
    //endregion

    //region methods

    private fun enableShareButton() {
        // Full opacity plus clickable makes the share button appear and act enabled.
        binding.imgShare.alpha = 1F
        binding.imgShare.isClickable = true
        binding.imgShare.setOnClickListener {
            // Shares only a file already on disk, so a video that is only remote is never passed
            // to shareVideo.
            if (isLocalFileExist() == true) {
                socialIntent.shareVideo(
                    requireActivity(),
                    Uri.parse(fileUrl),
                    ""
                )
            }
        }
    }

    //endregion


    //region lifecycle
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the player after the view is destroyed, so it cannot be reused without running
        // initialization again.
        releasePlayer()
    }

    override fun onStart() {
        super.onStart()
        // After onStop the player sits in STATE_IDLE with its media item kept, so prepare reloads
        // it when the fragment becomes visible again.
        if (::player.isInitialized && player.playbackState == Player.STATE_IDLE) {
            player.prepare()
        }
    }

    override fun onStop() {
        super.onStop()
        player.stop()
        binding.playerView.player?.stop()
    }

    private fun releasePlayer() {
        // binding.playerView.player holds the same ExoPlayer instance that was assigned to player
        // during initialization.
        binding.playerView.player?.release()
        player.release()
    }

    //endregion


}
