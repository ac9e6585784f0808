package com.cyvedor.app.messenger.wrapper.gallery.presentation.main

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.cyvedor.app.R
import com.cyvedor.app.messenger.wrapper.CaptureUtils
import com.permissionx.guolindev.PermissionX
import zenrora.gallerylib.util.MediaStoreLoader
import zenrora.gallerylib.util.mediaPermissions
import zenrora.gallerylib.view.galleryActivity.GalleryActivity

/**
 * Opens the zenrora gallery for one photo or video and reports the picked file's path to
 * [action]: onGalleryImagePicked / onGalleryVideoPicked, or onGalleryPickerError when media access
 * is refused or the file cannot be read. Backing out reports nothing.
 */
class GalleryPicker(
    private val activity: AppCompatActivity,
    private val action: CaptureUtils.CaptureUtilsGalleryAction
) {

    fun show() {
        PermissionX.init(activity).permissions(mediaPermissions()).request { _, granted, _ ->
            if (granted.isEmpty()) {
                action.onGalleryPickerError(activity.getString(R.string.you_should_allow_all_permissions_to_fetch_gallery_images))
                return@request
            }
            pendingAction = action
            val intent = GalleryActivity.intent(activity, 1, MediaStoreLoader.MEDIA_ALL, true)
            try {
                launcher?.let {
                    it.launch(intent)
                    return@request
                }
            } catch (e: IllegalStateException) {
                // The fragment that registered the launcher is gone; the activity's registry is used.
            }
            lateinit var fallback: ActivityResultLauncher<Intent>
            fallback = activity.activityResultRegistry.register(
                "gallery_picker_${System.nanoTime()}", ActivityResultContracts.StartActivityForResult()
            ) { result ->
                fallback.unregister()
                deliver(result)
            }
            fallback.launch(intent)
        }
    }

    companion object {
        private var launcher: ActivityResultLauncher<Intent>? = null
        private var pendingAction: CaptureUtils.CaptureUtilsGalleryAction? = null

        /** Registers the result launcher; called while [fragment] is being set up. */
        @JvmStatic
        fun init(fragment: Fragment) {
            launcher = try {
                fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { deliver(it) }
            } catch (e: IllegalStateException) {
                null
            }
        }

        private fun deliver(result: ActivityResult) {
            val action = pendingAction ?: return
            pendingAction = null
            if (result.resultCode != Activity.RESULT_OK) return
            val data = result.data
            val paths = data?.getStringArrayListExtra(GalleryActivity.RESULT_PATHS)
            if (paths.isNullOrEmpty()) {
                action.onGalleryPickerError("No file was picked")
                return
            }
            val isVideo = data?.getBooleanExtra(GalleryActivity.RESULT_IS_VIDEO, false) == true
            paths.forEach { if (isVideo) action.onGalleryVideoPicked(it) else action.onGalleryImagePicked(it) }
        }
    }
}
