package com.cyvedor.app.messenger.utils

import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import com.cyvedor.app.App
import com.cyvedor.app.R
import com.cyvedor.app.messenger.ApplicationActivityMessenger
import java.io.File
import java.util.Locale
import java.util.UUID

/**
 * File helpers of the messenger: extension, size and MIME type of a local path, the local path of
 * a file shared into the app (content URIs are copied into the cache), the text of a text share,
 * and opening a downloaded document in another app.
 */
object FileUtils {

    /** The extension after the last dot of the file name ("jpg" for "/a/b.jpg"); "" without one. */
    fun getTypePath(path: String?): String {
        val name = path?.substringAfterLast('/') ?: return ""
        val dot = name.lastIndexOf('.')
        return if (dot in 0 until name.length - 1) name.substring(dot + 1) else ""
    }

    /** Size in bytes of the file at [path]; 0 when it does not exist. */
    fun getFileSize(path: String?): Long {
        if (path.isNullOrBlank()) return 0L
        val file = File(path)
        return if (file.isFile) file.length() else 0L
    }

    /** MIME type from the file extension ("image/jpeg" for "x.JPG"); null when unknown. */
    fun getMimeType(path: String?): String? {
        val extension = getTypePath(path).lowercase(Locale.ROOT)
        if (extension.isEmpty()) return null
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            ?: when (extension) {
                "3gp" -> "audio/3gpp"
                "mkv" -> "video/x-matroska"
                "md" -> "text/markdown"
                else -> null
            }
    }

    /**
     * Local path of the file an ACTION_SEND / ACTION_VIEW intent carries (EXTRA_STREAM or data).
     * file:// URIs give their path; content:// URIs are copied into the app's cache (keeping the
     * display name) and that copy's path is returned. Null for text shares or unreadable URIs.
     */
    fun getPath(context: Context?, intent: Intent?): String? {
        if (context == null || intent == null) return null
        val uri = streamUri(intent) ?: return null
        return when (uri.scheme) {
            ContentResolver.SCHEME_FILE -> pathOutsideAppData(context, uri.path)
            ContentResolver.SCHEME_CONTENT -> copyToCache(context, uri)
            null -> pathOutsideAppData(context, uri.path)
            else -> null
        }
    }

    /** The shared text of a text share (EXTRA_TEXT, else EXTRA_SUBJECT); null when absent. */
    fun getTextFromIntent(context: Context?, intent: Intent?): String? {
        if (intent == null) return null
        val text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT)?.toString()
            ?: intent.getStringExtra(Intent.EXTRA_SUBJECT)
        return text?.takeIf { it.isNotBlank() }
    }

    /** Opens the local document at [path] with an app that can view its MIME type. */
    fun openDocument(path: String?) {
        val context: Context = if (ApplicationActivityMessenger.isInstanceInitialized())
            ApplicationActivityMessenger.instance else App.instance
        if (path.isNullOrBlank() || !File(path).isFile) {
            Toast.makeText(context, R.string.msgr_file_not_found, Toast.LENGTH_SHORT).show()
            return
        }
        try {
            val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", File(path))
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, getMimeType(path) ?: "*/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(Intent.createChooser(intent, null).apply {
                if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        } catch (e: IllegalArgumentException) {
            // The file is outside the FileProvider paths (res/xml/provider_paths.xml).
            Toast.makeText(context, R.string.msgr_file_open_failed, Toast.LENGTH_SHORT).show()
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.msgr_file_open_failed, Toast.LENGTH_SHORT).show()
        }
    }

    private fun streamUri(intent: Intent): Uri? {
        val stream: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        }
        return stream ?: intent.data ?: intent.clipData?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.uri
    }

    private fun pathOutsideAppData(context: Context, path: String?): String? {
        if (path == null) return null
        return try {
            val file = File(path).canonicalFile
            val dataDir = File(context.applicationInfo.dataDir).canonicalFile
            if (file == dataDir || file.path.startsWith(dataDir.path + File.separator)) null else file.path
        } catch (e: Exception) {
            null
        }
    }

    private fun copyToCache(context: Context, uri: Uri): String? {
        return try {
            val resolver = context.contentResolver
            var name: String? = null
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) name = cursor.getString(0)
            }
            if (name.isNullOrBlank()) {
                val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri))
                name = UUID.randomUUID().toString() + (extension?.let { ".$it" } ?: "")
            }
            val dir = File(context.externalCacheDir ?: context.cacheDir, "shared/" + UUID.randomUUID())
            dir.mkdirs()
            val target = File(dir, name!!.replace('/', '_'))
            resolver.openInputStream(uri)?.use { input ->
                target.outputStream().use { output -> input.copyTo(output) }
            } ?: return null
            target.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}
