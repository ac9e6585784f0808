/*
 * Drives the screen's two states through LiveData flags: live preview (camera, capture button,
 * flash choice if available) and review (captured bitmap with done and retry). startCapture asks
 * the controller for a photo. onPictureTaken decodes it, stops the camera and switches to review.
 * prepareNewImageViews switches back and restarts the camera. saveCapturedFile writes the kept
 * JPEG bytes, not the smaller decoded bitmap. Values are set with .value, so these methods run on
 * the main thread.
 */
package zenrora.gallerylib.view.cameraActivity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.MutableLiveData
import zenrora.gallerylib.cameraCore.CameraController
import java.io.File

/**
 * State of the camera screen: live preview, then the captured photo with retry/done. Done writes
 * the JPEG into [outputDir] and posts its path to [savedPath].
 */
class CameraViewModel(private val outputDir: File) : CameraController.Listener {

    interface Observer {
        fun finishWithCancel()
    }

    var observer: Observer? = null
    var camera: CameraController? = null

    val isShowFlash = MutableLiveData(false)
    val isShowDoneRetry = MutableLiveData(false)
    val isShowCameraView = MutableLiveData(true)
    val isShowCapture = MutableLiveData(true)
    val isShowImageCaptured = MutableLiveData(false)
    val capturedBitmap = MutableLiveData<Bitmap?>()
    val flashType = MutableLiveData(0)
    val savedPath = MutableLiveData<String?>()

    /** True once when a capture or the camera failed; the screen shows it and sets it back. */
    val error = MutableLiveData(false)

    private var capturedJpeg: ByteArray? = null

    fun startCapture() {
        isShowCapture.value = false
        // With no camera attached the failure path runs directly, which shows the capture button
        // again.
        camera?.takePicture() ?: onPictureTaken(null)
    }

    fun saveCapturedFile() {
        // Without a kept JPEG, before a capture or after retry, done does nothing.
        val jpeg = capturedJpeg ?: return
        try {
            outputDir.mkdirs()
            val file = File(outputDir, "camera_${System.currentTimeMillis()}.jpg")
            file.writeBytes(jpeg)
            savedPath.value = file.absolutePath
        } catch (e: Exception) {
            error.value = true
        }
    }

    fun prepareNewImageViews() {
        capturedJpeg = null
        capturedBitmap.value = null
        isShowImageCaptured.value = false
        isShowDoneRetry.value = false
        isShowCameraView.value = true
        isShowCapture.value = true
        // hasFlash here is from the previous open; onCameraOpened sets it again once the restarted
        // camera runs.
        isShowFlash.value = camera?.hasFlash == true
        camera?.start()
    }

    fun switchCamera() {
        camera?.switchCamera()
    }

    fun setFlashType(type: Int) {
        flashType.value = type
        camera?.setFlashMode(type)
    }

    override fun onPictureTaken(jpeg: ByteArray?) {
        val bitmap = jpeg?.let { decode(it) }
        // A null or undecodable JPEG keeps the live preview and shows the capture button again.
        if (jpeg == null || bitmap == null) {
            error.value = true
            isShowCapture.value = true
            return
        }
        // The camera is stopped during review; retry starts it again through prepareNewImageViews.
        camera?.stop()
        capturedJpeg = jpeg
        capturedBitmap.value = bitmap
        isShowCameraView.value = false
        isShowFlash.value = false
        isShowImageCaptured.value = true
        isShowDoneRetry.value = true
    }

    override fun onCameraError() {
        error.value = true
        isShowFlash.value = false
    }

    /** The flash choice shows only for a camera with a flash. */
    override fun onCameraOpened() {
        if (isShowImageCaptured.value != true) isShowFlash.value = camera?.hasFlash == true
    }

    /** A screen-sized bitmap of [jpeg], turned upright by its EXIF orientation. */
    private fun decode(jpeg: ByteArray): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size, bounds)
        var sample = 1
        // Halves until the next halving would drop below 1080 on both sides: 4000x3000 gives
        // sample 2, a 2000x1500 bitmap, because 4000/4 = 1000 and 3000/4 = 750.
        while (bounds.outWidth / (sample * 2) >= 1080 || bounds.outHeight / (sample * 2) >= 1080) sample *= 2
        val bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return null
        val degrees = try {
            // Unreadable EXIF counts as upright.
            ExifInterface(jpeg.inputStream()).rotationDegrees
        } catch (e: Exception) {
            0
        }
        if (degrees == 0) return bitmap
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
