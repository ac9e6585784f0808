/*
 * Holds the gallery's state in a ViewModel that survives recreation. start records the options
 * once and calls load, which reads the media on the IO dispatcher, groups it into albums and shows
 * the first one. The grid adapter lives here and reports taps through
 * RecyclerGalleryAdapter.Listener. onItemClicked keeps the selected list, each item's isSelected
 * flag and its 1-based selection number in step, and it redraws only the items it touched.
 * LiveData fields drive the layout, while observer forwards button actions to the screen.
 */
package zenrora.gallerylib.view.galleryActivity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import zenrora.gallerylib.R
import zenrora.gallerylib.adapter.RecyclerGalleryAdapter
import zenrora.gallerylib.model.AlbumModel
import zenrora.gallerylib.model.GalleryModel
import zenrora.gallerylib.util.MediaStoreLoader

/**
 * State of the gallery screen: the media of the chosen album, the selection (at most [maxSelect]
 * items, photos and videos not mixed) and what the action bar shows.
 */
class GalleryViewModel(application: Application) : AndroidViewModel(application), RecyclerGalleryAdapter.Listener {

    interface Observer {
        fun onBackClicked()
        fun openAlbums()
        fun captureImage()
        fun captureVideo()
        fun openFinish()
    }

    var observer: Observer? = null

    val selectedAlbumName = MutableLiveData<String>()
    val isHasMedia = MutableLiveData(false)
    val btnDoneVisible = MutableLiveData(false)
    val fromCameraContainer = MutableLiveData(true)
    val btnCameraPhotoVisible = MutableLiveData(true)
    val btnCameraVideoVisible = MutableLiveData(true)
    val columnsNumber = MutableLiveData(3)

    /** A text to show once (limits, errors); the screen sets it back to null after showing it. */
    val message = MutableLiveData<String?>()

    /** An item whose preview button was tapped; the screen sets it back to null after opening it. */
    val previewItem = MutableLiveData<GalleryModel?>()

    /**
     * The adapter lives as long as the view model. Its showCounter flag is set later in start from
     * maxSelect.
     */
    val recyclerGalleryAdapter = RecyclerGalleryAdapter(ArrayList(), false, this)
    /**
     * Selected items are kept in pick order, and their positions give the numbers shown on the
     * grid.
     */
    val selected = ArrayList<GalleryModel>()
    var albums: List<AlbumModel> = emptyList()
        private set

    private var allItems: List<GalleryModel> = emptyList()
    private var maxSelect = 1
    private var mediaType = MediaStoreLoader.MEDIA_ALL
    private var itemSize = 0.0
    private var started = false

    /** Loads the media once; later calls (a recreated screen) keep the loaded state. */
    fun start(maxSelect: Int, mediaType: Int, showCamera: Boolean, columns: Int, itemSize: Double) {
        if (started) return
        started = true
        // A maxSelect of 0 or less is treated as 1.
        this.maxSelect = maxSelect.coerceAtLeast(1)
        this.mediaType = mediaType
        this.itemSize = itemSize
        // Counters show only when more than one pick is allowed.
        recyclerGalleryAdapter.showCounter = this.maxSelect > 1
        columnsNumber.value = columns
        fromCameraContainer.value = showCamera
        // The photo button hides when only videos are listed, and the video button hides when only
        // images are. For example, MEDIA_VIDEOS with showCamera true shows only the video button.
        btnCameraPhotoVisible.value = showCamera && mediaType != MediaStoreLoader.MEDIA_VIDEOS
        btnCameraVideoVisible.value = showCamera && mediaType != MediaStoreLoader.MEDIA_IMAGES
        selectedAlbumName.value = getApplication<Application>().getString(R.string.all)
        load()
    }

    fun load() {
        viewModelScope.launch {
            val items = withContext(Dispatchers.IO) { MediaStoreLoader.loadMedia(getApplication(), mediaType) }
            // Every item gets the same square size, computed by the screen for its column count.
            items.forEach { it.columnWidth = itemSize; it.columnHeight = itemSize }
            allItems = items
            albums = MediaStoreLoader.albumsOf(items, getApplication<Application>().getString(R.string.all))
            // A reload drops any earlier selection and hides Done.
            selected.clear()
            btnDoneVisible.value = false
            selectAlbum(albums.first())
        }
    }

    fun selectAlbum(album: AlbumModel) {
        // An album with a null id stands for all media; any other album filters the items by
        // albumId.
        val shown = if (album.id == null) allItems else allItems.filter { it.albumId == album.id }
        recyclerGalleryAdapter.models.clear()
        recyclerGalleryAdapter.models.addAll(shown)
        recyclerGalleryAdapter.notifyDataSetChanged()
        selectedAlbumName.value = album.name
        // This reflects whether any media exists at all, not whether this album has any.
        isHasMedia.value = allItems.isNotEmpty()
    }

    override fun onItemClicked(position: Int) {
        val model = recyclerGalleryAdapter.models.getOrNull(position) ?: return
        // This snapshot of the selection before the change lets items that lose their number be
        // redrawn too.
        val changed = ArrayList<GalleryModel>(selected)
        if (model.isSelected) {
            model.isSelected = false
            selected.remove(model)
        } else {
            // In single-pick mode the old pick is replaced rather than refused. For example, with
            // maxSelect 1, tapping B while A is picked deselects A and picks B.
            if (maxSelect == 1 && selected.isNotEmpty()) {
                selected.forEach { it.isSelected = false }
                selected.clear()
            }
            // For example, with maxSelect 3 and three items picked, a fourth tap shows the limit
            // message and changes nothing.
            if (selected.size >= maxSelect) {
                message.value = getApplication<Application>().getString(R.string.you_may_not_select_more_than_s_item, maxSelect)
                return
            }
            // The first pick decides the kind, and a tap on the other kind is refused with a
            // message.
            if (selected.isNotEmpty() && selected[0].isVideo != model.isVideo) {
                message.value = getApplication<Application>().getString(R.string.it_is_not_possible_to_select_photos_and_videos_at_the_same_time)
                return
            }
            model.isSelected = true
            selected.add(model)
        }
        changed.add(model)
        // Items are renumbered from 1 in pick order, so removing the second of three moves the
        // third to 2. Items no longer picked are reset to 0.
        selected.forEachIndexed { i, m -> m.index_when_selected = i + 1 }
        changed.filter { !it.isSelected }.forEach { it.index_when_selected = 0 }
        // Only the touched items are redrawn: the old selection plus the tapped item. Items not in
        // the current album's list are skipped.
        changed.forEach { m ->
            val index = recyclerGalleryAdapter.models.indexOf(m)
            if (index >= 0) recyclerGalleryAdapter.notifyItemChanged(index)
        }
        btnDoneVisible.value = selected.isNotEmpty()
    }

    override fun onPreviewClicked(position: Int) {
        // A position outside the list posts null, which the screen ignores.
        previewItem.value = recyclerGalleryAdapter.models.getOrNull(position)
    }
}
