/*
 * Stand-in for PRDownloader (com.downloader), which no registry here serves: the members the
 * messenger calls, doing real downloads over HttpURLConnection on a background thread, with
 * progress and completion handed back on the main thread.
 */
package com.downloader

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

class Progress(@JvmField val currentBytes: Long, @JvmField val totalBytes: Long)

class Error(@JvmField val serverErrorMessage: String?, @JvmField val responseCode: Int)

fun interface OnProgressListener {
    fun onProgress(progress: Progress)
}

interface OnDownloadListener {
    fun onDownloadComplete()
    fun onError(error: Error?)
}

object PRDownloader {
    private val executor = Executors.newCachedThreadPool()
    private val ids = AtomicInteger()
    private val main = Handler(Looper.getMainLooper())

    /**
     * Does nothing in this stub, and the downloads here do not rely on it; PRDownloader's own
     * initialize sets up the configuration and components that its downloads use.
     */
    @JvmStatic
    fun initialize(context: Context) {}

    @JvmStatic
    fun download(url: String, dirPath: String, fileName: String) = DownloadRequestBuilder(url, dirPath, fileName)

    class DownloadRequestBuilder internal constructor(
        private val url: String, private val dirPath: String, private val fileName: String
    ) {
        private val headers = LinkedHashMap<String, String>()
        fun setHeader(name: String, value: String) = apply { headers[name] = value }
        fun build() = DownloadRequest(url, dirPath, fileName, headers)
    }

    class DownloadRequest internal constructor(
        private val url: String, private val dirPath: String, private val fileName: String,
        private val headers: Map<String, String>
    ) {
        private var progressListener: OnProgressListener? = null

        fun setOnProgressListener(listener: OnProgressListener?) = apply { progressListener = listener }

        fun start(listener: OnDownloadListener?): Int {
            executor.execute {
                try {
                    val connection = URL(url).openConnection() as HttpURLConnection
                    headers.forEach { (k, v) -> connection.setRequestProperty(k, v) }
                    val code = connection.responseCode
                    if (code !in 200..299) {
                        main.post { listener?.onError(Error(connection.responseMessage, code)) }
                        return@execute
                    }
                    val total = connection.contentLengthLong
                    val target = File(dirPath, fileName).also { it.parentFile?.mkdirs() }
                    var done = 0L
                    connection.inputStream.use { input ->
                        target.outputStream().use { output ->
                            val buffer = ByteArray(16 * 1024)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                done += n
                                val progress = Progress(done, if (total > 0) total else done)
                                main.post { progressListener?.onProgress(progress) }
                            }
                        }
                    }
                    main.post { listener?.onDownloadComplete() }
                } catch (e: Exception) {
                    main.post { listener?.onError(Error(e.message, 0)) }
                }
            }
            return ids.incrementAndGet()
        }
    }
}
