/*
 * loadMedia queries the MediaStore Files table for images, videos or both and builds one
 * GalleryModel per row, with a content uri under the item's own collection. albumsOf groups that
 * newest-first list into albums; its album order and covers rely on that order. toFilePath turns a
 * picked item's uri into a path that can be opened as a file.
 */
package zenrora.gallerylib.util

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import zenrora.gallerylib.model.AlbumModel
import zenrora.gallerylib.model.GalleryModel
import java.io.File

/**
 * Reads the device's photos and videos from MediaStore (newest first) and turns picked items into
 * readable file paths. Call off the main thread.
 */
object MediaStoreLoader {

    /**
     * MEDIA_ALL is handled by the else branch, so any value other than MEDIA_IMAGES or
     * MEDIA_VIDEOS also loads both kinds.
     */
    const val MEDIA_ALL = 0
    const val MEDIA_IMAGES = 1
    const val MEDIA_VIDEOS = 2

    private const val BUCKET_ID = "bucket_id"
    private const val BUCKET_NAME = "bucket_display_name"

    fun loadMedia(context: Context, mediaType: Int): List<GalleryModel> {
        val types = when (mediaType) {
            MEDIA_IMAGES -> listOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
            MEDIA_VIDEOS -> listOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
            else -> listOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
        }
        // One media_type comparison per wanted type, joined with OR; for MEDIA_ALL the image and
        // video comparisons together.
        val selection = types.joinToString(" OR ") { "${MediaStore.Files.FileColumns.MEDIA_TYPE}=$it" }
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.DATE_ADDED,
            BUCKET_ID, BUCKET_NAME
        )
        val result = ArrayList<GalleryModel>()
        // A query that throws or returns null gives an empty list.
        val cursor = try {
            context.contentResolver.query(
                MediaStore.Files.getContentUri("external"), projection, selection, null,
                "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
            )
        } catch (e: Exception) {
            null
        } ?: return result
        cursor.use { c ->
            val idCol = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
            // _ID and MEDIA_TYPE are required and throw if missing; the other columns may be
            // absent (index -1) and then give null or 0.
            val typeCol = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE)
            val mimeCol = c.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
            val dateCol = c.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED)
            val bucketIdCol = c.getColumnIndex(BUCKET_ID)
            val bucketNameCol = c.getColumnIndex(BUCKET_NAME)
            while (c.moveToNext()) {
                val isVideo = c.getInt(typeCol) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                // The uri is built under the Images or Videos collection rather than Files, so it
                // names the item by its own kind.
                val base = if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                val uri = ContentUris.withAppendedId(base, c.getLong(idCol))
                result.add(
                    GalleryModel(
                        url = uri.toString(),
                        itemUrI = uri,
                        type = if (isVideo) GalleryModel.TYPE_VIDEOS else GalleryModel.TYPE_IMAGES,
                        albumId = if (bucketIdCol >= 0) c.getString(bucketIdCol) else null,
                        albumName = if (bucketNameCol >= 0) c.getString(bucketNameCol) else null,
                        mimeType = if (mimeCol >= 0) c.getString(mimeCol) else null,
                        dateAdded = if (dateCol >= 0) c.getLong(dateCol) else 0L
                    )
                )
            }
        }
        return result
    }

    /** Albums of [items] in order of their newest item, led by an "all" album named [allName]. */
    fun albumsOf(items: List<GalleryModel>, allName: String): List<AlbumModel> {
        val albums = LinkedHashMap<String, AlbumModel>()
        for (item in items) {
            // Items without a bucket id are counted only in the all album.
            val id = item.albumId ?: continue
            // The first item seen for a bucket is its newest, so it sets the album's place and
            // cover. The name falls back to the bucket id.
            val album = albums.getOrPut(id) { AlbumModel(id, item.albumName ?: id, 0, item.url) }
            album.count++
        }
        // Items [A in x, B in y, C in x] give All (3, cover A), x (2, cover A), y (1, cover B).
        return listOf(AlbumModel(null, allName, items.size, items.firstOrNull()?.url)) + albums.values
    }

    /**
     * A readable file path for [uri]: file uris as they are, other uris copied into the cache
     * directory. Null when the content cannot be read.
     */
    fun toFilePath(context: Context, uri: Uri, mimeType: String? = null): String? {
        // A uri with no scheme is taken as a plain path.
        if (uri.scheme == null || uri.scheme == "file") return uri.path
        return try {
            val type = mimeType ?: context.contentResolver.getType(uri)
            // An unknown or null mime type gives the extension jpg.
            val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(type) ?: "jpg"
            val dir = File(context.cacheDir, "gallery").apply { mkdirs() }
            // Millisecond time plus the letters and digits of the last path segment: segment 42
            // gives media_<time>_42.<ext>.
            val file = File(dir, "media_${System.currentTimeMillis()}_${uri.lastPathSegment?.filter { it.isLetterOrDigit() } ?: ""}.$ext")
            // A provider that opens no stream gives null.
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { inp -> file.outputStream().use { inp.copyTo(it) } }
            // An empty copy counts as unreadable.
            if (file.length() > 0) file.absolutePath else null
        } catch (e: Exception) {
            null
        }
    }
}

/** The runtime permissions that give read access to photos and videos on this Android version. */
fun mediaPermissions(): List<String> =
    if (android.os.Build.VERSION.SDK_INT >= 33)
        /**
         * From API 33 reading media needs the per-type permissions instead of
         * READ_EXTERNAL_STORAGE.
         */
        listOf(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO)
    else listOf(android.Manifest.permission.READ_EXTERNAL_STORAGE)
