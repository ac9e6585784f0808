/*
 * Draws the incoming image into a smaller pooled bitmap, blurs it in place with alternating
 * horizontal and vertical box passes over an int pixel array, and returns that bitmap to Glide.
 * equals, hashCode and the disk cache key all depend on radius and sampling, so instances with
 * different settings get different cache entries.
 */
package com.cyvedor.app.messenger.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Glide transformation that blurs the image with three box-blur passes of the given radius
 * (pixels of a copy scaled down by [sampling]), used for the low-quality message thumbnails shown
 * until the real picture is available.
 */
class BlurTransformation @JvmOverloads constructor(
    private val radius: Int = 25,
    private val sampling: Int = 1
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Sampling below 1 is treated as 1. A 1000x600 image with sampling 4 becomes a 250x150
        // bitmap, and neither side goes below 1.
        val sample = sampling.coerceAtLeast(1)
        val width = (toTransform.width / sample).coerceAtLeast(1)
        val height = (toTransform.height / sample).coerceAtLeast(1)
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Scaling the canvas by 1/sample makes the full-size source fit the smaller bitmap; the
        // filter flag smooths the reduction.
        canvas.scale(1f / sample, 1f / sample)
        canvas.drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        canvas.setBitmap(null)
        return blur(bitmap, radius)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // Appends radius and sampling as two 4-byte ints after the ID, so each parameter pair
        // gives a distinct key.
        messageDigest.update(ByteBuffer.allocate(8).putInt(radius).putInt(sampling).array())
    }

    override fun equals(other: Any?): Boolean =
        other is BlurTransformation && other.radius == radius && other.sampling == sampling

    override fun hashCode(): Int = ID.hashCode() + radius * 1000 + sampling * 10

    override fun toString(): String = "BlurTransformation(radius=$radius, sampling=$sampling)"

    companion object {
        private const val ID = "com.cyvedor.app.messenger.utils.BlurTransformation.1"
        private val ID_BYTES = ID.toByteArray(Charsets.UTF_8)

        /** Blurs [bitmap] in place (it must be mutable) and returns it. */
        fun blur(bitmap: Bitmap, radius: Int): Bitmap {
            // The radius is limited to 0..100, and 0 returns the bitmap untouched.
            val r = radius.coerceIn(0, 100)
            if (r == 0) return bitmap
            val w = bitmap.width
            val h = bitmap.height
            val pixels = IntArray(w * h)
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
            val temp = IntArray(w * h)
            // Each round blurs rows from pixels into temp, then columns from temp back into
            // pixels, so the final result ends up in pixels.
            repeat(3) {
                boxBlur(pixels, temp, w, h, r, horizontal = true)
                boxBlur(temp, pixels, w, h, r, horizontal = false)
            }
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
            return bitmap
        }

        /** One sliding-window box blur pass along rows (horizontal) or columns, per ARGB channel. */
        private fun boxBlur(src: IntArray, dst: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean) {
            val lines = if (horizontal) h else w
            val length = if (horizontal) w else h
            val window = 2 * r + 1
            for (line in 0 until lines) {
                fun index(i: Int): Int {
                    // Positions outside the line clamp to the nearest edge pixel, so edge pixels
                    // repeat rather than darken. With r = 2 the window is 5 pixels, the first
                    // pixel counts three times in the initial sum, and every sum is divided by 5
                    // with truncation.
                    val p = i.coerceIn(0, length - 1)
                    return if (horizontal) line * w + p else p * w + line
                }
                var a = 0; var red = 0; var g = 0; var b = 0
                for (i in -r..r) {
                    val c = src[index(i)]
                    // ushr keeps alpha unsigned, whereas shr would turn alphas of 128 or more
                    // negative.
                    a += c ushr 24; red += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff
                }
                for (i in 0 until length) {
                    dst[index(i)] = ((a / window) shl 24) or ((red / window) shl 16) or ((g / window) shl 8) or (b / window)
                    // Slides the window one step by dropping the pixel at i - r and adding the one
                    // at i + r + 1, so each step costs the same whatever the radius.
                    val out = src[index(i - r)]
                    val inc = src[index(i + r + 1)]
                    a += (inc ushr 24) - (out ushr 24)
                    red += ((inc shr 16) and 0xff) - ((out shr 16) and 0xff)
                    g += ((inc shr 8) and 0xff) - ((out shr 8) and 0xff)
                    b += (inc and 0xff) - (out and 0xff)
                }
            }
        }
    }
}
