/*
 * Runs one background upload end to end: doWork checks the file, may reuse an earlier url from the
 * upload history, then streams the file through ProgressBody inside post, whose answer parse turns
 * into a MediaResponse. Each path that ends the upload goes through succeed or fail, which clear
 * the in-progress record, write the history, remove the notification and tell the listener through
 * deliver. The progress lambda and the IOException handler share the sent and lastPercent
 * counters, so a broken transfer reports how far it got. A stop request is noticed between chunks
 * and becomes a cancellation rather than a failure.
 */
package com.zaltelor.uploader.jobs

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.cyvedor.app.messenger.phrase.UploadStatus
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zaltelor.uploader.AppConfig
import com.zaltelor.uploader.AradUploader
import com.zaltelor.uploader.R
import com.zaltelor.uploader.UploaderConfig
import com.zaltelor.uploader.struct.responseStruct.AudioResponse
import com.zaltelor.uploader.struct.responseStruct.DocumentResponse
import com.zaltelor.uploader.struct.responseStruct.LargeUploadResponse
import com.zaltelor.uploader.struct.responseStruct.MediaResponse
import com.zaltelor.uploader.struct.responseStruct.VideoResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.source
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Uploads one file (input: token, local path, request type, unique id) as multipart/form-data to
 * UploaderConfig.baseUrl() + "upload/<type>" (see the contract at the top of AradUploader.kt),
 * shows a progress notification, records the upload in the app's UploadDAO / UploadHistoryDAO
 * and reports to the listener set with AradUploader.setProgressUploadListener. Callbacks arrive
 * on a background thread. Failures are not retried automatically (the app offers a retry).
 */
class UploadWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    /**
     * Listener contract; deliver calls it and logs any Exception it throws, so a failing listener
     * cannot fail the upload.
     */
    interface UploadResult {
        /**
         * mediaResponse is the parsed server answer, or one built by responseFor from a history
         * url when the file was reused.
         */
        fun onUploadComplete(uniqueId: String, requestType: Int, mediaResponse: MediaResponse?)

        /** uniqueIdentifier: the upload's notification id; progress: bytes sent; percent: 0..100. */
        fun onUploadProgress(uniqueIdentifier: Int, uniqueId: String, requestType: Int, progress: Int, percent: Int)

        /** The transfer broke off (network error) at the given progress; onUploadFailed follows. */
        fun onErrorUploadProgress(uniqueIdentifier: Int, uniqueId: String, requestType: Int, progress: Int, percent: Int)

        /**
         * text comes from the server's message field, the HTTP or answer code, an exception
         * message or a resource string.
         */
        fun onUploadFailed(uniqueId: String, text: String?)
    }

    /**
     * Marks refusals by the server or an unusable answer, kept apart from IOException so these
     * fail without an onErrorUploadProgress call.
     */
    private class UploadException(message: String) : Exception(message)

    /**
     * Runs on Dispatchers.IO because post makes a blocking execute() call.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        /**
         * Without a unique id nothing can be recorded or reported, so the work fails with no DAO
         * write and no listener call.
         */
        val uniqueId = inputData.getString(KEY_UNIQUE_ID) ?: return@withContext Result.failure()
        /**
         * A missing type falls back to a document upload.
         */
        val requestType = inputData.getInt(KEY_REQUEST_TYPE, AradUploader.REQUEST_DOCUMENT)
        val path = inputData.getString(KEY_PATH)
        val token = inputData.getString(KEY_TOKEN)
        /**
         * The same id always maps to the same notification id, which lets cancelNotification
         * remove what notifyProgress posted.
         */
        val notificationId = uniqueId.hashCode()

        val file = path?.let { File(it) }
        /**
         * A missing path, a directory or an unreadable file fails before any network call, with
         * the prepare-error string as text.
         */
        if (path == null || file == null || !file.isFile || !file.canRead()) {
            return@withContext fail(
                uniqueId, requestType, path, notificationId,
                applicationContext.getString(R.string.upload_model_error_prepare_intent)
            )
        }

        // The same unchanged file was already uploaded for this kind of message: reuse its url.
        previousUrl(file, path, requestType)?.let { url ->
            return@withContext succeed(uniqueId, requestType, path, notificationId, responseFor(requestType, url, file.length()))
        }

        /**
         * Bytes sent so far, written by onProgress and read by the IOException handler to report
         * where the transfer stopped.
         */
        var sent = 0L
        /**
         * Starts at -1 so the first callback, even at 0 percent, counts as a change and is
         * reported.
         */
        var lastPercent = -1
        /**
         * Called by ProgressBody after every chunk of up to 8192 bytes; it acts only when the
         * whole percent changes. Example: for a 1,000,000 byte file, 8192 bytes give 819200 /
         * 1000000 = 0 percent, 16384 bytes give 1 percent.
         */
        val onProgress = { done: Long, total: Long ->
            sent = done
            val percent = if (total > 0) (done * 100 / total).toInt().coerceIn(0, 100) else 0
            if (percent != lastPercent) {
                lastPercent = percent
                // The in-progress record is updated once per percent step, not per chunk.
                AppConfig.uploadDao?.updateProgress(uniqueId, percent)
                // Bytes are capped at Int.MAX_VALUE because the callback takes an Int; beyond that
                // the reported progress stays at the cap.
                deliver { it.onUploadProgress(notificationId, uniqueId, requestType, done.coerceAtMost(Int.MAX_VALUE.toLong()).toInt(), percent) }
                // The notification is refreshed only at multiples of 5 percent; since percent only
                // grows, each multiple is shown at most once.
                if (percent % 5 == 0) notifyProgress(notificationId, file.name, percent)
            }
        }

        /**
         * Shown before post starts, so it is up while the connection is being made.
         */
        notifyProgress(notificationId, file.name, 0)
        try {
            // runInterruptible interrupts the blocking thread when the coroutine is cancelled.
            val response = runInterruptible { post(token, file, requestType, uniqueId, onProgress) }
            succeed(uniqueId, requestType, path, notificationId, response)
        } catch (e: CancellationException) {
            // A cancelled worker removes its notification and rethrows, so neither succeed nor
            // fail runs and the listener hears nothing.
            cancelNotification(notificationId)
            throw e
        } catch (e: IOException) {
            // ProgressBody throws IOException("Canceled") once the worker is stopped; that case
            // becomes a cancellation instead of a failure.
            if (isStopped) {
                cancelNotification(notificationId)
                throw CancellationException("upload stopped")
            }
            // A network break first reports the last bytes and percent; lastPercent is still -1
            // only if no chunk was written, hence coerceAtLeast(0).
            deliver {
                it.onErrorUploadProgress(notificationId, uniqueId, requestType,
                    sent.coerceAtMost(Int.MAX_VALUE.toLong()).toInt(), lastPercent.coerceAtLeast(0))
            }
            fail(uniqueId, requestType, path, notificationId, e.message ?: "Network error")
        } catch (e: UploadException) {
            // Server refusals carry the server's message or a text built from the HTTP or answer
            // code.
            fail(uniqueId, requestType, path, notificationId, e.message)
        } catch (e: Exception) {
            // Anything else, such as invalid JSON or a body that is not an object, is reported as
            // a bad answer.
            fail(uniqueId, requestType, path, notificationId, "Bad answer from the upload server: ${e.message}")
        }
    }

    /** Sends the file and parses the answer; throws IOException (network) or UploadException. */
    private fun post(
        token: String?,
        file: File,
        requestType: Int,
        uniqueId: String,
        onProgress: (Long, Long) -> Unit
    ): MediaResponse {
        // The same word goes into the url path and the type form field.
        val type = AradUploader.typeName(requestType)
        // The mime type is looked up from the lower-cased extension; unknown or missing extensions
        // fall back to application/octet-stream.
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
            ?: "application/octet-stream"
        // Wrapping the file in ProgressBody lets bytes be counted as OkHttp writes the request.
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("unique_id", uniqueId)
            .addFormDataPart("type", type)
            .addFormDataPart("file", file.name, ProgressBody(file, mime.toMediaTypeOrNull(), onProgress))
            .build()
        // No Authorization header is sent for a null or blank token.
        val request = Request.Builder()
            .url(UploaderConfig.baseUrl() + "upload/" + type)
            .post(body)
            .apply { if (!token.isNullOrBlank()) header("Authorization", "Bearer $token") }
            .build()
        // use closes the response on every path, including the throws below.
        client.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                // Example: HTTP 413 with a body that is not JSON gives "Upload refused (HTTP
                // 413)".
                throw UploadException(messageOf(text) ?: "Upload refused (HTTP ${response.code})")
            }
            return parse(requestType, text, file.length())
        }
    }

    /**
     * A missing or non-numeric code counts as 200; any other code, or data that is not an object,
     * throws UploadException.
     */
    private fun parse(requestType: Int, text: String, fileLength: Long): MediaResponse {
        val root = JsonParser.parseString(text).asJsonObject
        val code = root.long("code") ?: 200L
        if (code != 200L) throw UploadException(root.string("message") ?: "Upload refused (code $code)")
        val data = root.get("data")?.takeIf { it.isJsonObject }?.asJsonObject
            ?: throw UploadException("No data in the upload answer")
        if (requestType == AradUploader.REQUEST_IMAGE) {
            // Every sizes[i].photo with a url becomes a photo and entries without one are dropped;
            // if none remain, data itself is tried as one photo, which accepts the
            // video/audio/document answer form.
            val photos = data.get("sizes")?.takeIf { it.isJsonArray }?.asJsonArray
                ?.mapNotNull { size ->
                    size.takeIf { it.isJsonObject }?.asJsonObject?.get("photo")
                        ?.takeIf { it.isJsonObject }?.asJsonObject?.let { photoOf(it, fileLength) }
                }
                .orEmpty()
                .ifEmpty { listOfNotNull(photoOf(data, fileLength)) }
            if (photos.isEmpty()) throw UploadException("No url in the upload answer")
            return LargeUploadResponse(photos.map { LargeUploadResponse.Size(it) })
        }
        val url = data.string("url") ?: throw UploadException("No url in the upload answer")
        // Size falls back to the local file length when it is absent or not a number.
        return responseFor(requestType, UploaderConfig.resolveDownloadUrl(url), data.long("size") ?: fileLength)
    }

    /**
     * Returns null when the object has no non-blank url string, so that entry is dropped.
     */
    private fun photoOf(json: JsonObject, fileLength: Long): LargeUploadResponse.Photo? =
        json.string("url")?.let {
            LargeUploadResponse.Photo(UploaderConfig.resolveDownloadUrl(it), json.long("size") ?: fileLength)
        }

    /**
     * Any parse problem gives null, letting the caller fall back to the HTTP code text.
     */
    private fun messageOf(text: String): String? = try {
        JsonParser.parseString(text).takeIf { it.isJsonObject }?.asJsonObject?.string("message")
    } catch (e: Exception) {
        null
    }

    /**
     * Takes the last entry in findAll order with the same path and type that completed with a url,
     * and only if the file was not modified after that upload finished; e.g. finishedAt 1000
     * matches lastModified 900 or 1000, not 1001.
     */
    private fun previousUrl(file: File, path: String, requestType: Int): String? =
        AppConfig.uploadHistoryDao?.findAll()?.lastOrNull {
            it.localPath == path && it.requestType == requestType && it.status == UploadStatus.COMPLETE &&
                it.url != null && file.lastModified() <= it.finishedAt
        }?.url

    /**
     * The records are updated and the notification removed before the listener is called; the
     * output data carries urlOf's url, the first photo's for images.
     */
    private fun succeed(uniqueId: String, requestType: Int, path: String, notificationId: Int, response: MediaResponse): Result {
        val url = urlOf(response)
        AppConfig.uploadDao?.remove(uniqueId)
        AppConfig.uploadHistoryDao?.saveComplete(uniqueId, requestType, path, url)
        cancelNotification(notificationId)
        Log.i(AradUploader.TAG, "upload $uniqueId complete: $response")
        deliver { it.onUploadComplete(uniqueId, requestType, response) }
        return Result.success(workDataOf(KEY_URL to url))
    }

    /**
     * Mirrors succeed: the in-progress record is dropped, the history keeps the error text, and
     * the output data carries it under KEY_ERROR.
     */
    private fun fail(uniqueId: String, requestType: Int, path: String?, notificationId: Int, text: String?): Result {
        AppConfig.uploadDao?.remove(uniqueId)
        AppConfig.uploadHistoryDao?.saveFailed(uniqueId, requestType, path, text)
        cancelNotification(notificationId)
        Log.w(AradUploader.TAG, "upload $uniqueId failed: $text")
        deliver { it.onUploadFailed(uniqueId, text) }
        return Result.failure(workDataOf(KEY_ERROR to text))
    }

    private inline fun deliver(block: (UploadResult) -> Unit) {
        // The listener is read once per call; nothing happens when none is set.
        val listener = AradUploader.listener ?: return
        try {
            block(listener)
        } catch (e: Exception) {
            Log.e(AradUploader.TAG, "upload listener failed", e)
        }
    }

    private fun notifyProgress(id: Int, fileName: String, percent: Int) {
        val context = applicationContext
        // On Android 13 and later without POST_NOTIFICATIONS the notification is skipped; the
        // upload itself goes on.
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) return
        try {
            val manager = NotificationManagerCompat.from(context)
            // Creating the channel on each call does not duplicate it; an existing channel with
            // this id stays.
            manager.createNotificationChannel(
                NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                    .setName(context.getString(R.string.uploader_channel_name))
                    .build()
            )
            // Posting under the same id replaces the previous notification; setOnlyAlertOnce and
            // setSilent keep the updates quiet.
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.fg_notitifcation_title_starting))
                .setContentText(fileName)
                .setProgress(100, percent, false)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setSilent(true)
                .build()
            manager.notify(id, notification)
        } catch (e: RuntimeException) {
            // Notification errors are only logged and never fail the upload.
            Log.w(AradUploader.TAG, "upload notification not shown", e)
        }
    }

    private fun cancelNotification(id: Int) {
        try {
            // Errors are ignored because the success, failure and cancellation paths all call
            // this.
            NotificationManagerCompat.from(applicationContext).cancel(id)
        } catch (_: RuntimeException) {
        }
    }

    /** The file as a request body that reports (bytes sent, total) while it is written. */
    private inner class ProgressBody(
        private val file: File,
        private val mediaType: MediaType?,
        private val onProgress: (Long, Long) -> Unit
    ) : RequestBody() {
        override fun contentType(): MediaType? = mediaType

        /**
         * A known length lets OkHttp send a Content-Length and gives writeTo its total.
         */
        override fun contentLength(): Long = file.length()

        /**
         * Copies the file in reads of up to 8192 bytes, passing cumulative bytes and the total to
         * onProgress after each write.
         */
        override fun writeTo(sink: BufferedSink) {
            val total = contentLength()
            var done = 0L
            file.source().use { source ->
                val buffer = Buffer()
                while (true) {
                    // Checked before every read, so a stopped worker aborts mid-stream; doWork
                    // turns this IOException into a cancellation.
                    if (isStopped) throw IOException("Canceled")
                    val read = source.read(buffer, 8192L)
                    if (read == -1L) break
                    sink.write(buffer, read)
                    done += read
                    onProgress(done, total)
                }
            }
        }
    }

    companion object {
        /**
         * The input keys match those AradUploader.upload sets; KEY_URL and KEY_ERROR name the
         * output data.
         */
        const val KEY_TOKEN = "token"
        const val KEY_PATH = "file_path"
        const val KEY_REQUEST_TYPE = "request_type"
        const val KEY_UNIQUE_ID = "unique_id"
        const val KEY_URL = "url"
        const val KEY_ERROR = "error"

        private const val CHANNEL_ID = "arad_uploader"

        /**
         * One lazily built client is shared by every worker in the process; the long write and
         * read timeouts leave room for big files.
         */
        private val client: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(2, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES)
                .build()
        }

        /**
         * Returns only non-blank primitive values; numbers and booleans come back as their text.
         */
        private fun JsonObject.string(name: String): String? =
            get(name)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }

        /**
         * Only numeric primitives count, so a quoted number such as "12" gives null.
         */
        private fun JsonObject.long(name: String): Long? =
            get(name)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asLong

        /**
         * Images give their first size's url; any MediaResponse class not listed gives null.
         */
        private fun urlOf(response: MediaResponse): String? = when (response) {
            is LargeUploadResponse -> response.sizes.firstOrNull()?.photo?.url
            is VideoResponse -> response.url
            is AudioResponse -> response.url
            is DocumentResponse -> response.url
            else -> null
        }

        /**
         * Builds the answer for a reused url; images get a single size and unknown types become
         * documents, matching typeName.
         */
        private fun responseFor(requestType: Int, url: String, size: Long): MediaResponse = when (requestType) {
            AradUploader.REQUEST_IMAGE -> LargeUploadResponse(listOf(LargeUploadResponse.Size(LargeUploadResponse.Photo(url, size))))
            AradUploader.REQUEST_VIDEO -> VideoResponse(url, size)
            AradUploader.REQUEST_AUDIO -> AudioResponse(url, size)
            else -> DocumentResponse(url, size)
        }
    }
}
