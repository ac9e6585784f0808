/*
 * Stand-in for ImagePicker (com.github.dhaval2404.imagepicker), which no registry here serves: the
 * members the app calls. createIntent hands back the system intent that picks an image from the
 * gallery (or takes one with the camera); the chosen image comes back as the result's data URI,
 * which FileUriUtils turns into a file path.
 */
package com.github.dhaval2404.imagepicker

import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.Fragment

class ImagePicker {

    class Builder internal constructor(private val fragment: Fragment) {
        private var camera = false
        private var mimeTypes: Array<String> = arrayOf("image/*")

        fun galleryOnly() = apply { camera = false }
        fun cameraOnly() = apply { camera = true }
        fun crop() = this
        fun compress(maxSizeKb: Int) = this
        fun maxResultSize(width: Int, height: Int) = this
        fun galleryMimeTypes(mimeTypes: Array<String>) = apply { this.mimeTypes = mimeTypes }

        fun createIntent(onResult: (Intent) -> Unit) {
            val intent = if (camera) Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            else Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            onResult(intent)
        }
    }

    companion object {
        const val RESULT_ERROR = 64
        const val EXTRA_ERROR = "extra.error"

        fun with(fragment: Fragment) = Builder(fragment)

        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"
    }
}
