package zenrora.gallerylib.model

import android.net.Uri
import androidx.media3.exoplayer.ExoPlayer

/**
 * One photo or video of the device gallery. [url] is what Glide loads (a content uri or a file
 * path), [itemUrI] the same item as a Uri for players and the cropper. [type] is "Images" or
 * "Videos"; [index_when_selected] is the 1-based place in the selection (0 when not selected).
 */
class GalleryModel(
    var url: String?,
    var itemUrI: Uri,
    var type: String? = TYPE_IMAGES,
    var albumId: String? = null,
    var albumName: String? = null,
    var mimeType: String? = null,
    var dateAdded: Long = 0L
) {
    var isSelected: Boolean = false
    var index_when_selected: Int = 0
    var columnWidth: Double = 0.0
    var columnHeight: Double = 0.0
    var isReleasePlayer: Boolean = false
    var player: ExoPlayer? = null

    val isVideo: Boolean
        get() = type == TYPE_VIDEOS

    companion object {
        const val TYPE_IMAGES = "Images"
        const val TYPE_VIDEOS = "Videos"
    }
}
