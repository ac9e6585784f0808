package zenrora.gallerylib.view.selected

import androidx.lifecycle.ViewModel
import zenrora.gallerylib.model.GalleryModel

/** The picked items being previewed (and possibly cropped) before they are handed back. */
class SelectedViewModel : ViewModel() {

    interface Observer {
        fun onBackClicked()
        fun cropImage()
        fun finishWithSuccess()
    }

    var observer: Observer? = null
    val models = ArrayList<GalleryModel>()
    var currentPosition = 0

    val currentModel: GalleryModel?
        get() = models.getOrNull(currentPosition)

    override fun onCleared() {
        models.forEach { it.player?.release(); it.player = null }
    }
}
