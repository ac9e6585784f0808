/*
 * Lets a fragment pick a gallery image or take a camera photo through ImagePicker, after
 * PermissionX grants the needed permissions. init must run first, because it registers the one
 * launcher that both pickers use. Each pick installs a one-shot observer on a shared
 * SingleLiveEvent. The launcher writes its result to that event, and the observer maps the result
 * to the caller's CaptureUtilsAction and then removes itself.
 */
package com.cyvedor.app.wrapper

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import com.github.dhaval2404.imagepicker.ImagePicker
import com.github.dhaval2404.imagepicker.util.FileUriUtils
import com.hodhod.tv.utils.SingleLiveEvent
import com.permissionx.guolindev.PermissionX
import java.io.File
import org.koin.core.context.GlobalContext

object CaptureUtils {
    /**
     * This is resolved from Koin the first time this object is touched, so Koin must already be
     * started by then.
     */
    private val imagePicker = GlobalContext.get().scopeRegistry.rootScope
        .get<ImagePicker.Companion>()
    /**
     * Carries each launcher result to whichever observer the latest pick installed.
     */
    private val onResult = SingleLiveEvent<ActivityResult>()

    internal var startForProfileImageResult: ActivityResultLauncher<Intent>? = null
    /**
     * Kept so the observer can remove itself from onResult after it handles one result.
     */
    private var callback: Observer<ActivityResult?>? = null
    /**
     * Call this before the fragment is started, since registerForActivityResult is only allowed
     * then. Calling it again replaces the shared launcher.
     */
    fun init(fragment: Fragment) {
        startForProfileImageResult =
            fragment
                .registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                    onResult.value = it
                }
        // Captured so the destroy observer clears the field only if no later init has replaced it
        // with another fragment's launcher.
        val launcher = startForProfileImageResult
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && startForProfileImageResult === launcher)
                startForProfileImageResult = null
        })

    }

    /**
     * Asks for READ_MEDIA_IMAGES on Android 13 and later, and READ_EXTERNAL_STORAGE before that.
     * If any permission is denied, nothing is launched and the action gets no callback.
     */
    fun openImagePicker(fragment: Fragment, captureUtilsAction: CaptureUtilsAction) {
        PermissionX
            .init(fragment)
            .permissions(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    Manifest.permission.READ_MEDIA_IMAGES
                else
                    Manifest.permission.READ_EXTERNAL_STORAGE,
            )
            .request { allGranted, _, _ ->
                if (allGranted) {
                    callback = Observer<ActivityResult?> { result ->
                        val resultCode = result?.resultCode ?: -1001
                        val data: Intent? = result?.data
                        when (resultCode) {
                            Activity.RESULT_OK -> {
                                val fileUri = data?.data
                                val path: String? =
                                    if (fileUri != null && fragment.context != null)
                                        // The real path is resolved only while the fragment is
                                        // attached. Otherwise only the Uri is reported, and file
                                        // and path are null.
                                        FileUriUtils.getRealPath(fragment.requireContext(), fileUri)
                                    else
                                        null
                                captureUtilsAction.onImagePicked(
                                    fileUri,
                                    if (path != null) File(path) else null,
                                    path
                                )
                            }
                            // RESULT_ERROR reads the library's message from the intent. Any other
                            // non-OK code is reported as "Task Cancelled".
                            ImagePicker.RESULT_ERROR -> captureUtilsAction.onImagePickerError(
                                ImagePicker.getError(
                                    data
                                )
                            )
                            else -> captureUtilsAction.onImagePickerError("Task Cancelled")
                        }
                        // Detaching after the first result keeps a later pick from firing this
                        // stale observer.
                        callback?.let { onResult.removeObserver(it) }
                    }
                    // Bound to the view lifecycle, so the fragment's view must exist here, and the
                    // observer is dropped if the view is destroyed first.
                    onResult.observe(fragment.viewLifecycleOwner, callback!!)

                    // The intent is launched through the launcher from init and is silently
                    // skipped if that launcher is null.
                    imagePicker
                        .with(fragment)
                        .galleryOnly()
                        .crop()
                        .compress(1024)
                        .maxResultSize(1080, 1080)
                        .createIntent { intent ->
                            startForProfileImageResult?.launch(intent)
                        }
                }
            }

    }

    /**
     * Follows the same flow as openImagePicker, but also needs CAMERA permission and opens the
     * camera instead of the gallery.
     */
    fun openCamera(fragment:Fragment, captureUtilsAction: CaptureUtilsAction){
        PermissionX
            .init(fragment)
            .permissions(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    Manifest.permission.READ_MEDIA_IMAGES
                else
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
            )
            .request { allGranted, _, _ ->
                if (allGranted) {
                    callback = Observer<ActivityResult?> { result ->
                        val resultCode = result?.resultCode ?: -1001
                        val data: Intent? = result?.data
                        when (resultCode) {
                            Activity.RESULT_OK -> {
                                val fileUri = data?.data
                                val path: String? =
                                    if (fileUri != null && fragment.context != null)
                                        FileUriUtils.getRealPath(fragment.requireContext(), fileUri)
                                    else
                                        null
                                captureUtilsAction.onImagePicked(
                                    fileUri,
                                    if (path != null) File(path) else null,
                                    path
                                )
                            }
                            ImagePicker.RESULT_ERROR -> captureUtilsAction.onImagePickerError(
                                ImagePicker.getError(
                                    data
                                )
                            )
                            else -> captureUtilsAction.onImagePickerError("Task Cancelled")
                        }
                        callback?.let { onResult.removeObserver(it) }
                    }
                    onResult.observe(fragment.viewLifecycleOwner, callback!!)

                    imagePicker
                        .with(fragment)
                        .cameraOnly()
                        .crop()
                        .compress(1024)
                        .maxResultSize(1080, 1080)
                        .createIntent { intent ->
                            startForProfileImageResult?.launch(intent)
                        }
                }
            }
    }

    /**
     * Implemented by the caller to receive either the picked image or an error message.
     */
    interface CaptureUtilsAction {
        fun onImagePicked(uri: Uri?, file: File?, path: String?)
        fun onImagePickerError(error: String)
    }
}
