/*
 * Wraps an image picker library for fragments. init registers result launchers that post their
 * outcomes into live events. openImagePicker and openCamera first request media permissions, then
 * attach a one-shot observer to onResult and launch the picker intent. That observer removes
 * itself on the first real result, resets the event to null and maps the result code to a
 * CaptureUtilsAction call. init must run for the fragment before either open method, otherwise the
 * launcher is null and the launch is silently skipped.
 */
package com.cyvedor.app.messenger.wrapper

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import com.github.dhaval2404.imagepicker.ImagePicker
import com.github.dhaval2404.imagepicker.util.FileUriUtils
import com.cyvedor.app.messenger.utils.SingleLiveEvent
import com.cyvedor.app.messenger.wrapper.gallery.presentation.main.GalleryPicker
import com.permissionx.guolindev.PermissionX
import java.io.File
import org.koin.core.context.GlobalContext

object CaptureUtils {
    /**
     * Resolved from Koin when the object is first accessed, so Koin must already be started with
     * this binding before any CaptureUtils call.
     */
    private val  imagePicker:ImagePicker.Companion = GlobalContext.get().get()
    /**
     * Shared by both open methods, it holds the most recently created observer so that observer
     * can remove itself after one result.
     */
    private var callback : Observer<ActivityResult?>? = null
    private val onResult = SingleLiveEvent<ActivityResult>()
    private val onResult2 = SingleLiveEvent<ActivityResult>()
    internal var startForProfileImageResult: ActivityResultLauncher<Intent>? = null
    private var startForCropperResult: ActivityResultLauncher<Intent>? = null
    interface CaptureUtilsAction {
        fun onImagePicked(uri: Uri?, file: File?, path: String?)
        fun onImagePickerError(error: String)
    }
    interface CaptureUtilsGalleryAction {
        fun onGalleryImagePicked(path: String?)
        fun onGalleryVideoPicked(path: String?)
        fun onGalleryPickerError(error: String)
    }
    /**
     * Must run before the fragment reaches STARTED, because AndroidX rejects
     * registerForActivityResult after that point.
     */
    fun init(fragment: Fragment){
        GalleryPicker.init(fragment)
        startForProfileImageResult =
            fragment.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                onResult.postValue(result)
            }
        // Results of this launcher go to onResult2, which neither open method observes.
        startForCropperResult =
            fragment.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                onResult2.postValue(result)
            }
        // Captured so a later init for another fragment is not undone: if fragment A is destroyed
        // after fragment B called init, the launchers no longer match A's and are kept.
        val launcher = startForProfileImageResult
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && startForProfileImageResult === launcher) {
                startForProfileImageResult = null
                startForCropperResult = null
            }
        })
    }
    fun openImagePicker(fragment: Fragment,captureUtilsAction: CaptureUtilsAction){
        // If any requested permission is denied, nothing is launched and neither method of
        // captureUtilsAction is called.
        PermissionX.init(fragment)
            .permissions(if (Build.VERSION.SDK_INT < 33) Manifest.permission.READ_EXTERNAL_STORAGE else Manifest.permission.READ_MEDIA_IMAGES)
            .request { allGranted, _, _ ->
                if (allGranted){
                    callback = Observer { result ->
                        // A null result is the reset value posted below, which a later observer
                        // receives first: it is not a picker outcome, so it is ignored.
                        if (result == null) return@Observer
                        // Removing the observer ends its one-shot use, and overwriting the value
                        // with null keeps this result from being replayed as a stale value.
                        onResult.removeObserver(callback!!)
                        onResult.postValue(null)
                        val resultCode = result.resultCode
                        val data = result.data
                        when (resultCode) {
                            Activity.RESULT_OK -> {
                                val uri = data?.data
                                val context = fragment.context
                                // Path and File are null when the uri is missing or the fragment
                                // is detached. The uri itself is still forwarded, so callers must
                                // handle a uri without a file.
                                val filePath = if (uri != null && context != null)
                                    FileUriUtils.getRealPath(context, uri) else null
                                captureUtilsAction.onImagePicked(uri, filePath?.let { File(it) },filePath)
                            }
                            ImagePicker.RESULT_ERROR -> {
                                captureUtilsAction.onImagePickerError(ImagePicker.getError(data))
                            }
                            else -> {
                                // Any other code, including a plain cancel, is reported as an
                                // error with this fixed message.
                                captureUtilsAction.onImagePickerError("Task Cancelled")
                            }
                        }
                    }
                    // Bound to the view lifecycle, so the observer is dropped along with the view,
                    // and the fragment must have a view when permission is granted.
                    onResult.observe(fragment.viewLifecycleOwner, callback!!)
                    // Only PNG and JPEG files are offered, and the result comes back to the
                    // callback through onResult.
                    imagePicker
                        .with(fragment)
                        .galleryMimeTypes(
                            arrayOf("image/png", "image/jpeg", "image/jpg")
                        )
                        .createIntent { intent: Intent ->
                            startForProfileImageResult?.launch(
                                intent
                            )
                        }
                }
            }
    }
    fun openCamera(fragment: Fragment,captureUtilsAction: CaptureUtilsAction){
        // From API 33 the write-storage permission is never granted, so it is asked for only below.
        PermissionX.init(fragment)
            .permissions(listOfNotNull(
                if (Build.VERSION.SDK_INT < 33) Manifest.permission.READ_EXTERNAL_STORAGE else Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.WRITE_EXTERNAL_STORAGE.takeIf { Build.VERSION.SDK_INT < 33 },
                Manifest.permission.CAMERA
            ))
            .request { allGranted, _, _ ->
                if (allGranted){
                    // Same result handling as in openImagePicker, including the null-reset guard.
                    callback = Observer { result ->
                        if (result == null) return@Observer
                        onResult.removeObserver(callback!!)
                        onResult.postValue(null)
                        val resultCode = result.resultCode
                        val data = result.data
                        when (resultCode) {
                            Activity.RESULT_OK -> {
                                val uri = data?.data
                                val context = fragment.context
                                val filePath = if (uri != null && context != null)
                                    FileUriUtils.getRealPath(context, uri) else null
                                captureUtilsAction.onImagePicked(uri, filePath?.let { File(it) },filePath)
                            }
                            ImagePicker.RESULT_ERROR -> {
                                captureUtilsAction.onImagePickerError(ImagePicker.getError(data))
                            }
                            else -> {
                                captureUtilsAction.onImagePickerError("Task Cancelled")
                            }
                        }
                    }
                    onResult.observe(fragment.viewLifecycleOwner, callback!!)
                    // Camera only, with a crop step, compression and a 1080x1080 result bound
                    // applied by the library before the result returns through the same launcher.
                    imagePicker.with(fragment)
                        .cameraOnly()
                        .crop()
                        .compress(1024)
                        .maxResultSize(1080,1080)
                        .createIntent { intent: Intent ->
                            startForProfileImageResult?.launch(
                                intent
                            )
                        }
                }
            }
    }
    fun startGalleryPicker(activity: AppCompatActivity, captureUtilsGalleryAction: CaptureUtilsGalleryAction){
        // Gallery results go to captureUtilsGalleryAction, not through onResult.
        GalleryPicker(activity, captureUtilsGalleryAction).show()
    }

}
