/*
 * Adapter for a pager of selected gallery items: each page inflates a data-bound layout and
 * receives its GalleryModel. Video items also get an ExoPlayer built for the page's video view.
 * That player is stored both on the view and in model.player, so the adapter and the model list
 * share ownership of it. Recycling a page releases the view's player, and a model's
 * isReleasePlayer flag makes binding release the stored player instead of building a new one.
 */
package zenrora.gallerylib.view.selected

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.recyclerview.widget.RecyclerView
import zenrora.gallerylib.R
import zenrora.gallerylib.databinding.ItemPagerSelectedBinding
import zenrora.gallerylib.model.GalleryModel

/**
 * models is indexed by each holder's layout position, and entries have their player field written
 * during binding.
 */
class RecyclerSelectedPagerAdapter(val models: ArrayList<GalleryModel>) :
    RecyclerView.Adapter<RecyclerSelectedPagerAdapter.ViewHolder>() {

    class ViewHolder(var binding: ItemPagerSelectedBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerSelectedPagerAdapter.ViewHolder {
        val binding: ItemPagerSelectedBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_pager_selected,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return models.size
    }

    /**
     * Releases whichever player the recycled view holds and detaches it, so a reused holder starts
     * with no player.
     */
    override fun onViewRecycled(holder: RecyclerSelectedPagerAdapter.ViewHolder) {
        super.onViewRecycled(holder)
        holder.binding.videoView.player?.release()
        holder.binding.videoView.player = null
    }

    override fun onBindViewHolder(holder: RecyclerSelectedPagerAdapter.ViewHolder, position: Int) {
        val model: GalleryModel = models[holder.layoutPosition]

        holder.binding.model = model

        // Only an exact "Videos" type gets a player; other items get just the binding.
        if (model.type.equals("Videos")) {

            // A flagged model has its stored player released, and no new one is built.
            if (model.isReleasePlayer) {
                models[holder.layoutPosition].player?.release()
            } else {
                initVideoPlayer(model, holder)
            }
        }

        holder.itemView.setOnClickListener {

        }
    }

    private fun initVideoPlayer(
        model: GalleryModel,
        holder: RecyclerSelectedPagerAdapter.ViewHolder
    ) {

        // Any player left on this view or this model is released first, so each has at most one
        // live player.
        holder.binding.videoView.player?.release()
        model.player?.release()
        val player = ExoPlayer.Builder(holder.binding.videoView.context).build()

        holder.binding.videoView.player = player
        val mediaItem = MediaItem.fromUri(model.itemUrI)

        player.setMediaItem(mediaItem)
        // The media is prepared but does not start until the user presses play on the controller.
        player.playWhenReady = false
        player.addListener(object : Player.Listener {
            override fun onIsLoadingChanged(isLoading: Boolean) {
                super.onIsLoadingChanged(isLoading)

            }

            override fun onPlaybackStateChanged(state: Int) {

            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)

            }
        })


        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
            .build()
        // false means the player does not manage audio focus itself.
        player.setAudioAttributes(audioAttributes, false)

        holder.binding.videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        holder.binding.videoView.useController = true
        player.volume = 1f
        holder.binding.videoView.setShutterBackgroundColor(Color.BLACK)
        player.prepare()
        // Kept on the model so a later bind with isReleasePlayer set can release this player.
        model.player = player
    }
}
