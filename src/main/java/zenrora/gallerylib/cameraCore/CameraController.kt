/*
 * Runs one Camera2 device on its own handler thread. start attaches to the texture view and calls
 * open once the surface exists. open picks a lens and the JPEG and preview sizes, makes the
 * reader, and asks for the device; its callback builds a session on the texture plus the reader.
 * close clears device, session, reader and previewBuilder together. A null reader is how a late
 * onOpened learns it was stopped or switched. Results from camera callbacks are posted to the
 * listener on the main thread.
 */
package zenrora.gallerylib.cameraCore

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Size
import android.view.Surface
import android.view.TextureView

/**
 * A minimal Camera2 still camera for a portrait screen: preview on [textureView], JPEG capture,
 * front/back switch and flash mode (0 off, 1 on, 2 auto). Results reach [listener] on the main
 * thread. The caller holds the CAMERA permission before [start].
 */
class CameraController(
    context: Context,
    private val textureView: AutoFitTextureView,
    private val listener: Listener
) {

    interface Listener {
        /** The JPEG bytes of a capture, or null when the capture failed. */
        fun onPictureTaken(jpeg: ByteArray?)
        fun onCameraError()

        /** The preview runs; [hasFlash] is known from now on. */
        fun onCameraOpened()
    }

    private val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    private val mainHandler = Handler(Looper.getMainLooper())
    private var thread: HandlerThread? = null
    private var handler: Handler? = null
    private var device: CameraDevice? = null
    private var session: CameraCaptureSession? = null
    private var reader: ImageReader? = null
    private var previewBuilder: CaptureRequest.Builder? = null
    private var previewSize = Size(1280, 720)
    private var sensorOrientation = 0
    /**
     * True from openCamera until one of its callbacks runs; it blocks a second open and keeps stop
     * from quitting a thread that callback still needs.
     */
    private var opening = false
    private var facing = CameraCharacteristics.LENS_FACING_BACK
    private var flashMode = 0

    var hasFlash = false
        private set

    private val surfaceListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = open()
        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
        // Returning true lets the TextureView release its SurfaceTexture itself.
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true
        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
    }

    fun start() {
        if (thread == null) {
            thread = HandlerThread("gallery-camera").also { it.start() }
            handler = Handler(thread!!.looper)
        }
        textureView.surfaceTextureListener = surfaceListener
        // onSurfaceTextureAvailable fires only when the surface appears, so a surface that already
        // exists has to be opened here.
        if (textureView.isAvailable) open()
    }

    fun stop() {
        close()
        // While an open is pending its StateCallback still needs this thread. The callback quits
        // the thread itself, because it then sees handler !== h.
        if (!opening) thread?.quitSafely()
        // With handler null, open returns at once until the next start.
        thread = null
        handler = null
    }

    fun switchCamera() {
        facing = if (facing == CameraCharacteristics.LENS_FACING_BACK) CameraCharacteristics.LENS_FACING_FRONT
        else CameraCharacteristics.LENS_FACING_BACK
        close()
        // If the old lens is still opening, open returns here; the reopen with the new lens comes
        // from onOpened, which finds reader null.
        if (textureView.isAvailable) open()
    }

    fun setFlashMode(mode: Int) {
        flashMode = mode
        // Before a session exists only the mode is stored; createSession applies it when it builds
        // the preview request.
        val builder = previewBuilder ?: return
        applyFlash(builder, still = false)
        try {
            // Re-issues the preview with the new flash settings; a failure is ignored and the
            // stored mode applies at the next session.
            session?.setRepeatingRequest(builder.build(), null, handler)
        } catch (e: Exception) {
        }
    }

    fun takePicture() {
        val d = device
        val s = session
        val r = reader
        // Without a running session the failure is reported at once, on the caller's thread.
        if (d == null || s == null || r == null) {
            listener.onPictureTaken(null)
            return
        }
        try {
            val builder = d.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)
            // The reader is the only target. The JPEG arrives through the reader's listener set in
            // open, and this capture callback only reports failures.
            builder.addTarget(r.surface)
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
            applyFlash(builder, still = true)
            // The screen stays portrait, so the JPEG turns by the sensor's own orientation.
            builder.set(CaptureRequest.JPEG_ORIENTATION, sensorOrientation)
            s.capture(builder.build(), object : CameraCaptureSession.CaptureCallback() {
                override fun onCaptureFailed(session: CameraCaptureSession, request: CaptureRequest, failure: CaptureFailure) {
                    mainHandler.post { listener.onPictureTaken(null) }
                }
            }, handler)
        } catch (e: Exception) {
            listener.onPictureTaken(null)
        }
    }

    @SuppressLint("MissingPermission")
    private fun open() {
        if (device != null || opening) return
        // A null handler means stop ran, so nothing is opened.
        val h = handler ?: return
        try {
            val ids = manager.cameraIdList
            // Prefers the wanted facing but falls back to the first camera, so a device with one
            // lens still opens; an empty list fails.
            val id = ids.firstOrNull { manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == facing }
                ?: ids.firstOrNull() ?: return fail()
            val chars = manager.getCameraCharacteristics(id)
            sensorOrientation = chars.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
            hasFlash = chars.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            val map = chars.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) ?: return fail()
            val jpegSizes = map.getOutputSizes(ImageFormat.JPEG)
            // Largest JPEG of at most 4 million pixels. From 4000x3000 (12M), 2000x1500 (3M) and
            // 1920x1080 (2.07M) it picks 2000x1500; if every size is larger, the smallest is used.
            val jpeg = jpegSizes.filter { it.width * it.height <= 4_000_000 }.maxByOrNull { it.width * it.height }
                ?: jpegSizes.minByOrNull { it.width * it.height } ?: return fail()
            val previews = map.getOutputSizes(SurfaceTexture::class.java).filter { it.width <= 1920 && it.height <= 1080 }
            // Prefers the largest preview within 1920x1080 whose ratio equals the JPEG's, checked
            // by cross-multiplying. For 2000x1500, 1440x1080 matches (1440*1500 = 1080*2000 =
            // 2,160,000). Otherwise it takes the largest preview, and with none at all 1280x720.
            previewSize = previews.filter { it.width * jpeg.height == it.height * jpeg.width }.maxByOrNull { it.width * it.height }
                ?: previews.maxByOrNull { it.width * it.height } ?: Size(1280, 720)
            reader = ImageReader.newInstance(jpeg.width, jpeg.height, ImageFormat.JPEG, 2).apply {
                setOnImageAvailableListener({ r ->
                    val image = r.acquireLatestImage()
                    // acquireLatestImage can return null; the listener then gets null, which
                    // counts as a failed capture.
                    val bytes = image?.let {
                        val buffer = it.planes[0].buffer
                        ByteArray(buffer.remaining()).also { b -> buffer.get(b) }
                    }
                    // The image is closed so the reader, which holds at most two, can take the
                    // next capture.
                    image?.close()
                    mainHandler.post { listener.onPictureTaken(bytes) }
                }, h)
            }
            val size = previewSize
            // Width and height are swapped for the portrait screen: a 1440x1080 preview gives the
            // view a 1080:1440 ratio.
            mainHandler.post { textureView.setAspectRatio(size.height, size.width) }
            // Set only after every step that can fail, so a failure before openCamera never leaves
            // opening stuck at true.
            opening = true
            manager.openCamera(id, object : CameraDevice.StateCallback() {
                override fun onOpened(camera: CameraDevice) {
                    opening = false
                    // Stopped or switched while opening: this camera is not wanted any more.
                    if (reader == null) {
                        camera.close()
                        // If stop dropped or replaced the handler, no one else will quit this
                        // thread.
                        if (handler !== h) h.looper.quitSafely()
                        // Reopens for a switch made during the open; after stop the handler is
                        // null and open does nothing.
                        mainHandler.post { if (textureView.isAvailable) open() }
                        return
                    }
                    device = camera
                    createSession(camera)
                }

                override fun onDisconnected(camera: CameraDevice) {
                    opening = false
                    camera.close()
                    if (handler !== h) h.looper.quitSafely()
                    // Clears device only if it is this camera, so a newer device is kept.
                    if (device == camera) device = null
                }

                override fun onError(camera: CameraDevice, error: Int) {
                    opening = false
                    camera.close()
                    if (handler !== h) h.looper.quitSafely()
                    if (device == camera) device = null
                    fail()
                }
            }, h)
        } catch (e: Exception) {
            opening = false
            fail()
        }
    }

    @Suppress("DEPRECATION")
    private fun createSession(camera: CameraDevice) {
        try {
            val texture = textureView.surfaceTexture ?: return
            val imageReader = reader ?: return
            // The texture's buffer size sets the size of the frames the camera sends to the
            // preview.
            texture.setDefaultBufferSize(previewSize.width, previewSize.height)
            val surface = Surface(texture)
            val builder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            builder.addTarget(surface)
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
            applyFlash(builder, still = false)
            previewBuilder = builder
            // Both surfaces are configured now, so takePicture can target the reader without a new
            // session.
            camera.createCaptureSession(listOf(surface, imageReader.surface), object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(s: CameraCaptureSession) {
                    // A session configured for a camera that is no longer current is not kept and
                    // starts no preview.
                    if (device != camera) return
                    session = s
                    try {
                        s.setRepeatingRequest(builder.build(), null, handler)
                        mainHandler.post { listener.onCameraOpened() }
                    } catch (e: Exception) {
                        fail()
                    }
                }

                override fun onConfigureFailed(s: CameraCaptureSession) = fail()
            }, handler)
        } catch (e: Exception) {
            fail()
        }
    }

    /**
     * Without a flash unit the template's exposure settings stay untouched.
     */
    private fun applyFlash(builder: CaptureRequest.Builder, still: Boolean) {
        if (!hasFlash) return
        when (flashMode) {
            // Mode 1 fires the flash only in the still request (SINGLE); the preview keeps it off.
            1 -> {
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON)
                builder.set(CaptureRequest.FLASH_MODE, if (still) CaptureRequest.FLASH_MODE_SINGLE else CaptureRequest.FLASH_MODE_OFF)
            }
            // Mode 2 leaves it to auto exposure, in both preview and still requests; any value
            // other than 1 or 2 means off.
            2 -> builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH)
            else -> {
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON)
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF)
            }
        }
    }

    private fun close() {
        try {
            session?.close()
            device?.close()
            reader?.close()
        } catch (e: Exception) {
        }
        session = null
        device = null
        reader = null
        previewBuilder = null
    }

    /**
     * Posted so the listener always hears of errors on the main thread, whatever thread failed.
     */
    private fun fail() {
        mainHandler.post { listener.onCameraError() }
    }
}
