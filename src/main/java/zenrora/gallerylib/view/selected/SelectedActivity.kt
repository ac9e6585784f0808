/*
 * Pages through the picked items. onCreate fills the SelectedViewModel from the intent's uri list
 * and its parallel video flags, unless the view model already holds them from before recreation.
 * The pager keeps the shown item in currentPosition, which decides whether the crop button shows
 * and which item a crop result replaces. Video players on the items are paused on every page
 * change and on pause, and released on destroy. Done returns the uris and video flags in the same
 * two extras the screen was started with.
 */
package zenrora.gallerylib.view.selected

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import zenrora.gallerylib.R
import zenrora.gallerylib.databinding.ActivitySelectedBinding
import zenrora.gallerylib.model.GalleryModel
import zenrora.gallerylib.view.crop.CropActivity
import java.io.File

/**
 * Shows the picked items full screen (videos play); a photo can be cropped. Done returns the
 * items' uris ([EXTRA_URIS]), a cropped photo as the uri of its cropped file. In preview mode
 * only the pager and back are shown.
 */
class SelectedActivity : AppCompatActivity(), SelectedViewModel.Observer {

    companion object {
        const val EXTRA_URIS = "selected_uris"
        const val EXTRA_VIDEOS = "selected_videos"
        const val EXTRA_PREVIEW_ONLY = "selected_preview_only"

        /**
         * Uris and video flags travel in two parallel extras that are matched by index.
         */
        fun intent(context: Context, models: List<GalleryModel>, previewOnly: Boolean): Intent =
            Intent(context, SelectedActivity::class.java)
                .putStringArrayListExtra(EXTRA_URIS, ArrayList(models.map { it.itemUrI.toString() }))
                .putExtra(EXTRA_VIDEOS, models.map { it.isVideo }.toBooleanArray())
                .putExtra(EXTRA_PREVIEW_ONLY, previewOnly)
    }

    private lateinit var binding: ActivitySelectedBinding
    private lateinit var viewModel: SelectedViewModel
    private lateinit var adapter: RecyclerSelectedPagerAdapter
    private var previewOnly = false

    private val cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val path = result.data?.getStringExtra(CropActivity.RESULT_PATH)
        // The crop result replaces the item at currentPosition.
        val model = viewModel.currentModel
        if (result.resultCode == RESULT_OK && path != null && model != null) {
            // Both the uri and the url are pointed at the cropped file, so the page redraws it and
            // Done returns it.
            model.itemUrI = Uri.fromFile(File(path))
            model.url = path
            adapter.notifyItemChanged(viewModel.currentPosition)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[SelectedViewModel::class.java]
        // The list is filled from the intent only on first creation. After recreation the view
        // model's list, including any crops, is kept.
        if (viewModel.models.isEmpty()) {
            val uris = intent.getStringArrayListExtra(EXTRA_URIS).orEmpty()
            // Missing flags count as photos: the fallback array is all false, and getOrElse covers
            // an array that is shorter than the uri list.
            val videos = intent.getBooleanArrayExtra(EXTRA_VIDEOS) ?: BooleanArray(uris.size)
            uris.forEachIndexed { i, s ->
                val video = videos.getOrElse(i) { false }
                viewModel.models.add(GalleryModel(s, Uri.parse(s), if (video) GalleryModel.TYPE_VIDEOS else GalleryModel.TYPE_IMAGES))
            }
        }
        // With no items there is nothing to show, so the screen closes before setting a layout.
        if (viewModel.models.isEmpty()) {
            finish()
            return
        }
        previewOnly = intent.getBooleanExtra(EXTRA_PREVIEW_ONLY, false)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_selected)
        binding.lifecycleOwner = this
        viewModel.observer = this
        binding.viewModel = viewModel
        // Preview mode hides Done, and updateCropButton hides crop as well.
        if (previewOnly) binding.btnGalleryOk.visibility = View.GONE
        adapter = RecyclerSelectedPagerAdapter(viewModel.models)
        binding.viewPagerActivityLanguage.adapter = adapter
        binding.viewPagerActivityLanguage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.currentPosition = position
                // Every player is paused on a page change, so a video stops when it is swiped
                // away.
                viewModel.models.forEach { it.player?.pause() }
                updateCropButton()
            }
        })
        // The saved page is restored after recreation without animating.
        binding.viewPagerActivityLanguage.setCurrentItem(viewModel.currentPosition, false)
        updateCropButton()
    }

    private fun updateCropButton() {
        // Cropping is offered only for a photo, and only outside preview mode.
        val canCrop = !previewOnly && viewModel.currentModel?.isVideo == false
        binding.imgviewCrop.visibility = if (canCrop) View.VISIBLE else View.GONE
    }

    override fun onPause() {
        super.onPause()
        viewModel.models.forEach { it.player?.pause() }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.observer = null
        // Players belong to this screen's views; the pager makes new ones when it is recreated.
        viewModel.models.forEach { it.player?.release(); it.player = null }
    }

    override fun onBackClicked() = finish()

    override fun cropImage() {
        val model = viewModel.currentModel ?: return
        // Videos are never sent to the crop screen, even if this is called directly.
        if (model.isVideo) return
        cropLauncher.launch(CropActivity.intent(this, model.itemUrI))
    }

    override fun finishWithSuccess() {
        setResult(RESULT_OK, Intent()
            .putStringArrayListExtra(EXTRA_URIS, ArrayList(viewModel.models.map { it.itemUrI.toString() }))
            .putExtra(EXTRA_VIDEOS, viewModel.models.map { it.isVideo }.toBooleanArray()))
        finish()
    }
}
