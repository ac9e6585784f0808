/*
 * Connects CameraController, CameraViewModel and the layout; the view model is the controller's
 * listener. The view model's error becomes a toast and its savedPath becomes the activity result.
 * The camera starts on resume once permission is known and stops on pause. A missing CAMERA
 * permission is requested first, and a refusal ends the screen cancelled.
 */
package zenrora.gallerylib.view.cameraActivity

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.permissionx.guolindev.PermissionX
import zenrora.gallerylib.R
import zenrora.gallerylib.cameraCore.CameraController
import zenrora.gallerylib.databinding.ActivityCustomCameraUiBinding
import java.io.File

/**
 * Takes one photo with the device camera (Camera2). Done returns the JPEG's path in
 * [RESULT_PATH] and "image" in [RESULT_TYPE]; back cancels.
 */
class CameraActivity : AppCompatActivity(), CameraViewModel.Observer {

    companion object {
        const val RESULT_PATH = "file_path"
        const val RESULT_TYPE = "type"
    }

    private lateinit var binding: ActivityCustomCameraUiBinding
    private lateinit var viewModel: CameraViewModel
    private lateinit var controller: CameraController
    private var permitted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The preview and the photo's orientation assume a portrait screen.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_camera_ui)
        binding.lifecycleOwner = this
        viewModel = CameraViewModel(File(cacheDir, "gallery"))
        controller = CameraController(this, binding.cameraView, viewModel)
        // These links are cleared in onDestroy, so the view model keeps neither the controller nor
        // this activity afterwards.
        viewModel.camera = controller
        viewModel.observer = this
        binding.viewModel = viewModel
        viewModel.error.observe(this) {
            if (it == true) {
                // Set back before the toast, so only a later true counts as a new error.
                viewModel.error.value = false
                Toast.makeText(this, R.string.error_while_capture_the_photo_or_video_empty_file, Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.savedPath.observe(this) { path ->
            if (path != null) {
                setResult(RESULT_OK, Intent().putExtra(RESULT_PATH, path).putExtra(RESULT_TYPE, "image"))
                finish()
            }
        }
        permitted = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        if (!permitted) {
            // The grant callback starts the controller itself, because onResume may already have
            // run while permitted was false.
            PermissionX.init(this).permissions(Manifest.permission.CAMERA).request { allGranted, _, _ ->
                permitted = allGranted
                if (allGranted) controller.start() else finishWithCancel()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Not restarted while a captured photo is shown, so coming back keeps the review instead
        // of the live camera.
        if (permitted && viewModel.isShowImageCaptured.value != true) controller.start()
    }

    override fun onPause() {
        // Stopped on every pause, so the camera and its thread are released whenever the screen
        // leaves the foreground.
        controller.stop()
        super.onPause()
    }

    override fun onDestroy() {
        viewModel.observer = null
        viewModel.camera = null
        super.onDestroy()
    }

    override fun finishWithCancel() {
        setResult(RESULT_CANCELED)
        finish()
    }
}
