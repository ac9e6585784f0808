/*
 * Stand-in for ImagePicker's FileUriUtils (see ImagePicker.kt): the path of a picked image; a
 * content URI is copied into the app's cache folder first.
 */
package com.github.dhaval2404.imagepicker.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

object FileUriUtils {
    fun getRealPath(context: Context, uri: Uri): String? = when (uri.scheme) {
        ContentResolver.SCHEME_FILE, null -> uri.path
        else -> context.contentResolver.openInputStream(uri)?.use { input ->
            val out = File(context.cacheDir, "picked_${System.currentTimeMillis()}_${uri.lastPathSegment?.substringAfterLast('/') ?: "image"}")
            out.outputStream().use { input.copyTo(it) }
            out.absolutePath
        }
    }
}
