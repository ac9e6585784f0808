/*
 * Runs a crop screen for one image whose uri string arrives in the starting intent. onCreate loads
 * the image into the layout's crop view and wires a CropViewModel to that view, and the view model
 * reports back and done through its Observer. On done, the crop view's current crop is written as
 * a JPEG into a gallery folder under the cache dir, and its absolute path is handed back as the
 * result.
 */
package zenrora.gallerylib.view.crop

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import zenrora.gallerylib.R
import zenrora.gallerylib.databinding.ActivityCropBinding
import java.io.File

/**
 * Crops one photo ([EXTRA_URI]) with a free or fixed aspect ratio, flips and rotation. Done saves
 * the cropped photo as a JPEG in the cache and returns its path ([RESULT_PATH]).
 */
class CropActivity : AppCompatActivity(), CropViewModel.Observer {

    companion object {
        const val EXTRA_URI = "crop_uri"
        const val RESULT_PATH = "crop_path"

        fun intent(context: Context, uri: Uri): Intent =
            Intent(context, CropActivity::class.java).putExtra(EXTRA_URI, uri.toString())
    }

    private lateinit var binding: ActivityCropBinding
    private lateinit var viewModel: CropViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra ends the screen at once, before the layout is set, so the lateinit
        // fields are never touched.
        val uri = intent.getStringExtra(EXTRA_URI)?.let { Uri.parse(it) }
        if (uri == null) {
            finish()
            return
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_crop)
        binding.lifecycleOwner = this
        viewModel = CropViewModel(binding.cropImageView)
        viewModel.observer = this
        binding.viewModel = viewModel
        binding.showCounter = false
        binding.imgviewRotate.setOnClickListener { viewModel.rotate() }
        // Loading only when savedInstanceState is null means a recreated screen neither reloads
        // the image nor resets the ratio choice.
        if (savedInstanceState == null) {
            binding.radioFree.isChecked = true
            binding.cropImageView.setImageUriAsync(uri)
        }
    }

    override fun onBackClicked() = finish()

    override fun finishWithSuccess() {
        // A failed crop, whether it throws or gives null, shows the empty-file error and keeps the
        // screen open.
        val bitmap = try { binding.cropImageView.getCroppedImage() } catch (e: Exception) { null }
        if (bitmap == null) {
            Toast.makeText(this, R.string.error_while_capture_the_photo_or_video_empty_file, Toast.LENGTH_SHORT).show()
            return
        }
        val dir = File(cacheDir, "gallery").apply { mkdirs() }
        // The millisecond timestamp in the name keeps successive crops from overwriting one
        // another.
        val file = File(dir, "crop_${System.currentTimeMillis()}.jpg")
        // Quality is 95 of 100, and use closes the stream even if compress throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        setResult(RESULT_OK, Intent().putExtra(RESULT_PATH, file.absolutePath))
        finish()
    }
}
