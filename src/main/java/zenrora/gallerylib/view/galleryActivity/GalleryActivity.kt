/*
 * Hosts the media grid. onCreate binds the shared GalleryViewModel, observes its one-shot message
 * and preview values, and starts loading once a media permission is held. The view model reports
 * taps back through its Observer, which opens the albums sheet, the camera screen, the system
 * video recorder or the selection preview. Every one of the three result launchers ends in
 * finishWith, which turns uris into file paths on the IO dispatcher and finishes with RESULT_OK,
 * or else toasts an error and stays open. videoFile carries the recorder's output file across
 * recreation through the saved state.
 */
package zenrora.gallerylib.view.galleryActivity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import zenrora.gallerylib.CustomViewBindings
import zenrora.gallerylib.R
import zenrora.gallerylib.adapter.RecyclerAlbumAdapter
import zenrora.gallerylib.databinding.ActivityGalleryBinding
import zenrora.gallerylib.databinding.BottomSheetAlbumRecyclerBinding
import zenrora.gallerylib.util.MediaStoreLoader
import zenrora.gallerylib.util.ProgressLoading
import zenrora.gallerylib.util.ScreenSizeUtils
import zenrora.gallerylib.util.mediaPermissions
import zenrora.gallerylib.view.cameraActivity.CameraActivity
import zenrora.gallerylib.view.selected.SelectedActivity
import java.io.File

/**
 * The gallery: a grid of the device's photos and videos by album. Done opens the selection
 * preview; the camera buttons take a photo (own camera screen) or a video (the system camera).
 * The result holds readable file paths ([RESULT_PATHS]) and whether they are videos.
 */
class GalleryActivity : AppCompatActivity(), GalleryViewModel.Observer {

    companion object {
        const val EXTRA_MAX_SELECT = "gallery_max_select"
        const val EXTRA_MEDIA_TYPE = "gallery_media_type"
        const val EXTRA_SHOW_CAMERA = "gallery_show_camera"
        const val RESULT_PATHS = "gallery_paths"
        const val RESULT_IS_VIDEO = "gallery_is_video"
        /**
         * This column count sets the grid's span count and also sizes each item from the screen
         * width.
         */
        private const val COLUMNS = 3

        fun intent(
            context: Context, maxSelect: Int = 1,
            mediaType: Int = MediaStoreLoader.MEDIA_ALL, showCamera: Boolean = true
        ): Intent = Intent(context, GalleryActivity::class.java)
            .putExtra(EXTRA_MAX_SELECT, maxSelect)
            .putExtra(EXTRA_MEDIA_TYPE, mediaType)
            .putExtra(EXTRA_SHOW_CAMERA, showCamera)
    }

    private lateinit var binding: ActivityGalleryBinding
    private lateinit var viewModel: GalleryViewModel
    /**
     * The output file handed to the system video recorder is kept here, and saved in the bundle,
     * because the recorder's result does not carry it back.
     */
    private var videoFile: File? = null

    private val selectedLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uris = result.data?.getStringArrayListExtra(SelectedActivity.EXTRA_URIS)
        if (result.resultCode == RESULT_OK && !uris.isNullOrEmpty()) {
            // Whether the result is video is read from the first selected item, since the view
            // model never mixes photos and videos.
            finishWith(uris.map { Uri.parse(it) }, viewModel.selected.firstOrNull()?.isVideo == true)
        }
    }

    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val path = result.data?.getStringExtra(CameraActivity.RESULT_PATH)
        // The camera screen returns a plain file path, so it is wrapped as a file uri and always
        // reported as a photo.
        if (result.resultCode == RESULT_OK && path != null) finishWith(listOf(Uri.fromFile(File(path))), false)
    }

    private val videoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val file = videoFile
        // A cancelled recording returns silently. An OK result whose file is missing or 0 bytes
        // toasts the error instead.
        if (result.resultCode != RESULT_OK) return@registerForActivityResult
        if (file != null && file.exists() && file.length() > 0) finishWith(listOf(Uri.fromFile(file)), true)
        else showMessage(getString(R.string.error_while_capture_the_photo_or_video_empty_file))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is restored first so that a recording started before recreation can still be
        // checked by videoLauncher.
        videoFile = savedInstanceState?.getString("video_file")?.let { File(it) }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this)[GalleryViewModel::class.java]
        viewModel.observer = this
        binding.viewModel = viewModel
        CustomViewBindings.spanCount(binding.rcGallery, COLUMNS)
        // Setting the value back to null after the toast makes each message show once. The null
        // emission this causes is skipped by the check.
        viewModel.message.observe(this) { if (it != null) { showMessage(it); viewModel.message.value = null } }
        viewModel.previewItem.observe(this) {
            if (it != null) {
                // The value is cleared before the preview starts, so observing it again after
                // recreation does not reopen the preview.
                viewModel.previewItem.value = null
                startActivity(SelectedActivity.intent(this, listOf(it), previewOnly = true))
            }
        }
        val permissions = mediaPermissions()
        // Loading starts if any one media permission is already granted, or if the request grants
        // at least one. When none is granted, the screen toasts and closes.
        if (permissions.any { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) start()
        else PermissionX.init(this).permissions(permissions).request { _, granted, _ ->
            if (granted.isNotEmpty()) start()
            else {
                showMessage(getString(R.string.you_should_allow_all_permissions_to_fetch_gallery_images))
                finish()
            }
        }
    }

    private fun start() {
        // This is the item width for COLUMNS columns, which the view model copies into every
        // item's width and height.
        val size = ScreenSizeUtils().getItemWidth(this, COLUMNS.toDouble(), false)
        // The defaults match intent(): one item, all media and the camera shown. Once the view
        // model has started, later calls are ignored.
        viewModel.start(
            intent.getIntExtra(EXTRA_MAX_SELECT, 1),
            intent.getIntExtra(EXTRA_MEDIA_TYPE, MediaStoreLoader.MEDIA_ALL),
            intent.getBooleanExtra(EXTRA_SHOW_CAMERA, true), COLUMNS, size
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        videoFile?.let { outState.putString("video_file", it.absolutePath) }
    }

    override fun onDestroy() {
        // Dropping the observer stops the view model, which outlives this activity, from calling
        // into a destroyed screen.
        viewModel.observer = null
        // Detaches the view model's adapter so it keeps no reference to this screen's list.
        binding.rcGallery.adapter = null
        super.onDestroy()
    }

    override fun onBackClicked() = finish()

    override fun openAlbums() {
        val dialog = BottomSheetDialog(this)
        val sheet = BottomSheetAlbumRecyclerBinding.inflate(layoutInflater)
        sheet.rcBottomSheet.layoutManager = LinearLayoutManager(this)
        // Choosing an album refilters the grid and then closes the sheet.
        sheet.rcBottomSheet.adapter = RecyclerAlbumAdapter(viewModel.albums) {
            viewModel.selectAlbum(it)
            dialog.dismiss()
        }
        sheet.ivCloseBottomSheet.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(sheet.root)
        dialog.show()
    }

    override fun captureImage() {
        cameraLauncher.launch(Intent(this, CameraActivity::class.java))
    }

    override fun captureVideo() {
        // An app that declares CAMERA must hold it before starting the system camera.
        PermissionX.init(this).permissions(android.Manifest.permission.CAMERA).request { allGranted, _, _ ->
            if (!allGranted) return@request
            try {
                // This is the same cache folder the crop output uses, and mkdirs does nothing when
                // the folder already exists.
                val dir = File(cacheDir, "gallery").apply { mkdirs() }
                val file = File(dir, "video_${System.currentTimeMillis()}.mp4")
                // The authority must match a FileProvider declared as package name plus
                // ".provider". A file outside that provider's roots throws
                // IllegalArgumentException, which is caught below.
                val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
                // The file is stored before launching so that the result callback, even after
                // recreation, knows which file to check.
                videoFile = file
                videoLauncher.launch(
                    Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                )
            } catch (e: ActivityNotFoundException) {
                // No installed app handles the video capture intent.
                showMessage(getString(R.string.error_while_capture_the_photo_or_video_empty_file))
            } catch (e: IllegalArgumentException) {
                showMessage(getString(R.string.error_while_capture_the_photo_or_video_empty_file))
            }
        }
    }

    override fun openFinish() {
        // Done with nothing selected does nothing.
        if (viewModel.selected.isEmpty()) return
        selectedLauncher.launch(SelectedActivity.intent(this, viewModel.selected, previewOnly = false))
    }

    /** Turns [uris] into readable file paths off the main thread and returns them. */
    private fun finishWith(uris: List<Uri>, isVideo: Boolean) {
        ProgressLoading.show(this)
        lifecycleScope.launch {
            val paths = withContext(Dispatchers.IO) {
                // Uris that yield no path are dropped. If all are dropped, the empty list leads to
                // the error toast.
                uris.mapNotNull { MediaStoreLoader.toFilePath(applicationContext, it) }
            }
            // The spinner is dismissed before the result check, so it never stays up on the error
            // path.
            ProgressLoading.dismiss(this@GalleryActivity)
            if (paths.isEmpty()) {
                showMessage(getString(R.string.error_while_capture_the_photo_or_video_empty_file))
                return@launch
            }
            // The paths go in as an ArrayList because the intent extra needs that type.
            setResult(RESULT_OK, Intent().putStringArrayListExtra(RESULT_PATHS, ArrayList(paths)).putExtra(RESULT_IS_VIDEO, isVideo))
            finish()
        }
    }

    private fun showMessage(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}
