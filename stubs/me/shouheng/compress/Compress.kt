/*
 * Stand-in for EasyCompressor (me.shouheng.compress) 1.6, which no registry here serves (1.3.9
 * lacks this API): the members the app calls. It really scales the image down to the maximum size
 * and writes it as JPEG at the set quality into the cache folder.
 */
package me.shouheng.compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.File

class Compress private constructor(internal val context: Context, internal val file: File) {
    internal var quality = 100

    fun setQuality(quality: Int): Compress = apply { this.quality = quality }

    companion object {
        fun with(context: Context, file: File): Compress = Compress(context, file)
    }
}

class ConcreteBuilder internal constructor(private val compress: Compress) {
    private var maxWidth = Float.MAX_VALUE
    private var maxHeight = Float.MAX_VALUE
    private var ignoreIfSmaller = false

    fun withMaxWidth(maxWidth: Float) = apply { this.maxWidth = maxWidth }
    fun withMaxHeight(maxHeight: Float) = apply { this.maxHeight = maxHeight }
    fun withIgnoreIfSmaller(ignoreIfSmaller: Boolean) = apply { this.ignoreIfSmaller = ignoreIfSmaller }

    suspend fun get(dispatcher: CoroutineDispatcher): File = withContext(dispatcher) {
        val source = BitmapFactory.decodeFile(compress.file.absolutePath) ?: return@withContext compress.file
        val scale = minOf(maxWidth / source.width, maxHeight / source.height)
        val bitmap = if (scale < 1f || !ignoreIfSmaller && scale != 1f)
            Bitmap.createScaledBitmap(source, maxOf(1, (source.width * scale).toInt()), maxOf(1, (source.height * scale).toInt()), true)
        else source
        val out = File(compress.context.cacheDir, "compressed_${System.currentTimeMillis()}.jpg")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, compress.quality, it) }
        out
    }
}

fun Compress.concrete(block: ConcreteBuilder.() -> Unit = {}): ConcreteBuilder = ConcreteBuilder(this).apply(block)

@JvmName("concreteOf")
fun concrete(compress: Compress, block: ConcreteBuilder.() -> Unit = {}): ConcreteBuilder = compress.concrete(block)
