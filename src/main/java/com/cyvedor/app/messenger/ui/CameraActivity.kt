package com.cyvedor.app.messenger.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.cyvedor.app.R
import java.io.File

/**
 * Camera screen of the chat: tap the capture button for a photo, hold it for a video. The picture
 * or clip is taken by the device's camera app (ACTION_IMAGE_CAPTURE / ACTION_VIDEO_CAPTURE) into a
 * file in the app cache; the result intent carries "type" ("image" or "video") and "file_path",
 * which ChatViewModel.onCameraActivityResult reads. The orientation fields are kept up to date by
 * CameraOrientationListener.
 */
class CameraActivity : AppCompatActivity() {

    /** Device orientation snapped to 0/90/180/270 (-1 before the first reading). */
    var iOrientation: Int = -1
    /** Rotation a capture would need for that orientation. */
    var mOrientation: Int = 90
    /** Last raw angle normalised to a quarter turn. */
    var mPhotoAngle: Int = 0

    private var orientationListener: CameraOrientationListener? = null
    private var pendingFile: File? = null
    private var pendingType: String = TYPE_IMAGE

    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        onCaptured(saved == true)
    }
    private val captureVideo = registerForActivityResult(ActivityResultContracts.CaptureVideo()) { saved ->
        onCaptured(saved == true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)
        savedInstanceState?.let { state ->
            pendingFile = state.getString(KEY_FILE)?.let { File(it) }
            pendingType = state.getString(KEY_TYPE) ?: TYPE_IMAGE
        }
        // Flash and lens are chosen inside the camera app.
        findViewById<View>(R.id.imageView_flash)?.visibility = View.GONE
        findViewById<View>(R.id.imageView_changeCamera)?.visibility = View.GONE
        findViewById<TextView>(R.id.textView_duration)?.visibility = View.GONE
        findViewById<View>(R.id.imageView_capture)?.apply {
            setOnClickListener { capture(TYPE_IMAGE) }
            setOnLongClickListener { capture(TYPE_VIDEO); true }
        }
        orientationListener = CameraOrientationListener(this)
    }

    override fun onResume() {
        super.onResume()
        orientationListener?.let { if (it.canDetectOrientation()) it.enable() }
    }

    override fun onPause() {
        orientationListener?.disable()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_FILE, pendingFile?.absolutePath)
        outState.putString(KEY_TYPE, pendingType)
    }

    /** Snaps an angle in degrees to the nearest quarter turn (0, 90, 180 or 270). */
    fun normalize(degrees: Int): Int {
        val d = ((degrees % 360) + 360) % 360
        return when {
            d > 315 || d <= 45 -> 0
            d <= 135 -> 90
            d <= 225 -> 180
            else -> 270
        }
    }

    private fun capture(type: String) {
        val dir = File(externalCacheDir ?: cacheDir, "camera")
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, (if (type == TYPE_IMAGE) "IMG_" else "VID_") + System.currentTimeMillis() +
                (if (type == TYPE_IMAGE) ".jpg" else ".mp4"))
        pendingFile = file
        pendingType = type
        val uri: Uri = try {
            FileProvider.getUriForFile(this, "$packageName.provider", file)
        } catch (e: IllegalArgumentException) {
            Toast.makeText(this, R.string.camera_no_app, Toast.LENGTH_SHORT).show()
            return
        }
        try {
            if (type == TYPE_IMAGE) takePicture.launch(uri) else captureVideo.launch(uri)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.camera_no_app, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onCaptured(saved: Boolean) {
        val file = pendingFile
        if (!saved || file == null || !file.isFile || file.length() == 0L) {
            file?.delete()
            pendingFile = null
            return
        }
        setResult(RESULT_OK, Intent().apply {
            putExtra("type", pendingType)
            putExtra("file_path", file.absolutePath)
        })
        finish()
    }

    companion object {
        const val TYPE_IMAGE = "image"
        const val TYPE_VIDEO = "video"
        private const val KEY_FILE = "camera_pending_file"
        private const val KEY_TYPE = "camera_pending_type"
    }
}
