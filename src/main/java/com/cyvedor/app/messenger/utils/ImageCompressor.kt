/*
 * compressToFile checks the source, gets a scaled and upright bitmap from compressToBitmap,
 * encodes it into a new file and recycles the bitmap. compressToBitmap first reads the size and
 * the EXIF orientation. It then decodes at the largest power-of-two subsample that still covers
 * the target and finishes with one matrix scale and rotation. The setters return this, so settings
 * chain before the compress call and stay on the instance.
 */
package com.cyvedor.app.messenger.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.max
import kotlin.math.min

/**
 * Scales a picture down to fit [setMaxWidth] x [setMaxHeight] (keeping its aspect ratio and EXIF
 * orientation) and writes it with the chosen format and quality into the app cache.
 */
class ImageCompressor(private val context: Context) {

    /**
     * By default the image fits within 816x612, is written as JPEG at quality 80, and goes to the
     * cache's compressed folder unless a directory is set.
     */
    private var maxWidth = 816f
    private var maxHeight = 612f
    private var quality = 80
    private var compressFormat = Bitmap.CompressFormat.JPEG
    private var destinationDirectory: File? = null

    fun setMaxWidth(maxWidth: Float) = apply { this.maxWidth = maxWidth }

    fun setMaxHeight(maxHeight: Float) = apply { this.maxHeight = maxHeight }

    fun setQuality(quality: Int) = apply { this.quality = quality.coerceIn(0, 100) }

    fun setCompressFormat(compressFormat: Bitmap.CompressFormat) = apply { this.compressFormat = compressFormat }

    fun setDestinationDirectory(directory: File?) = apply { this.destinationDirectory = directory }

    /** Writes the compressed copy of [imageFile] and returns it; IOException when it cannot be read or written. */
    @Throws(IOException::class)
    fun compressToFile(imageFile: File?): File {
        if (imageFile == null || !imageFile.isFile) throw IOException("Image file not found")
        val bitmap = compressToBitmap(imageFile)
        val directory = destinationDirectory
            ?: File(context.externalCacheDir ?: context.cacheDir, "compressed")
        if (!directory.exists() && !directory.mkdirs()) throw IOException("Cannot create $directory")
        val extension = when (compressFormat) {
            Bitmap.CompressFormat.PNG -> "png"
            Bitmap.CompressFormat.JPEG -> "jpg"
            else -> "webp"
        }
        // Names the output after the source plus the current time in milliseconds; for example,
        // photo.png encoded as JPEG gives photo_<time>.jpg.
        val target = File(directory, imageFile.nameWithoutExtension + "_" + System.currentTimeMillis() + "." + extension)
        try {
            FileOutputStream(target).use { out ->
                if (!bitmap.compress(compressFormat, quality, out)) throw IOException("Cannot encode the image")
            }
        } finally {
            // The bitmap is recycled even when encoding fails; only the file is returned.
            bitmap.recycle()
        }
        return target
    }

    @Throws(IOException::class)
    fun compressToBitmap(imageFile: File): Bitmap {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // This first pass reads only the dimensions. A zero or negative size means the file could
        // not be decoded as an image.
        BitmapFactory.decodeFile(imageFile.absolutePath, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IOException("Not an image: ${imageFile.name}")

        // Only the three pure rotations are applied. Every other EXIF orientation, including the
        // mirrored ones, and any unreadable EXIF data count as 0.
        val rotation = try {
            when (ExifInterface(imageFile.absolutePath).getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
            )) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: IOException) {
            0
        }
        // Bounds as displayed (after rotation) decide the scale.
        val shownWidth = if (rotation % 180 == 0) bounds.outWidth else bounds.outHeight
        val shownHeight = if (rotation % 180 == 0) bounds.outHeight else bounds.outWidth
        // Never upscales. For a 3264x2448 image at the defaults both ratios are 0.25, giving a
        // target of 816x612.
        val scale = min(1f, min(maxWidth / shownWidth, maxHeight / shownHeight))

        var sample = 1
        // Doubles the subsample while halving again still leaves both sides at least the target
        // size. For 3264x2448, the steps to 2 and to 4 pass (816 >= 816, 612 >= 612) and the step
        // to 8 fails (408), so the decode uses 4.
        while (shownWidth / (sample * 2) >= shownWidth * scale && shownHeight / (sample * 2) >= shownHeight * scale) {
            sample *= 2
        }
        val decoded = BitmapFactory.decodeFile(
            imageFile.absolutePath,
            BitmapFactory.Options().apply { inSampleSize = sample }
        ) ?: throw IOException("Cannot decode ${imageFile.name}")

        val targetWidth = max(1, (shownWidth * scale).toInt())
        // Uses the decoded height for 90 and 270 degrees, because targetWidth is measured as shown
        // after rotation.
        val decodedShownWidth = if (rotation % 180 == 0) decoded.width else decoded.height
        val factor = targetWidth.toFloat() / decodedShownWidth
        // A factor within 0.1% of 1 skips the extra copy. An unrotated 3264x2448 image decodes to
        // 816x612 with factor 1 and is returned directly.
        if (rotation == 0 && factor >= 0.999f) return decoded
        val matrix = Matrix().apply {
            if (factor < 0.999f) postScale(factor, factor)
            if (rotation != 0) postRotate(rotation.toFloat())
        }
        val result = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
        // createBitmap can return its source unchanged, so the source is recycled only when a new
        // bitmap was made.
        if (result !== decoded) decoded.recycle()
        return result
    }
}
