/*
 * ENDPOINT CONTRACT (the replacement server must answer exactly this)
 *
 * Base URLs come from UploaderConfig: API base = BuildConfig.BASE_URL ("https://uploader.example/v1/"),
 * download base = BuildConfig.BASE_DOWNLOAD_URL ("https://uploader.example/"); when the system property
 * "cyvedor.server" is set (e.g. "http://127.0.0.1:8080") they are "<server>/uploader/v1/" and
 * "<server>/uploader/".
 *
 * Upload:  POST <API base>upload/<type>     type = image (1002) | video (1003) | audio (1004) | document (1005)
 *   Header  Authorization: Bearer <messenger token>   (omitted when the token is null/blank)
 *   Body    multipart/form-data:
 *             file       the file bytes (filename = local file name, Content-Type guessed from the extension,
 *                        else application/octet-stream)
 *             unique_id  the app's file id (FileStruct.id)
 *             type       the same <type> word as in the path
 *   Success HTTP 200, JSON:
 *     image:                     {"code":200,"data":{"sizes":[{"photo":{"url":"<path>","size":<bytes>}}]}}
 *                                (an image answer of the video/audio/document form is also accepted)
 *     video / audio / document:  {"code":200,"data":{"url":"<path>","size":<bytes>}}
 *   "<path>" is relative to the download base (e.g. "files/3f2a.jpg" -> "<download base>files/3f2a.jpg");
 *   an absolute http(s) url is used as is. "size" is optional (defaults to the local file length).
 *   Failure: any non-2xx status, or "code" other than 200; {"code":4xx,"message":"..."} gives the text
 *   shown to onUploadFailed.
 *
 * Download: GET <download base><path> returns the stored bytes. Images and documents are fetched with the
 *   same Bearer header, audio and video WITHOUT any header (players), so GET must not require auth.
 */
package com.zaltelor.uploader

import android.util.Log
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import com.cyvedor.app.messenger.model.uploader.UploadDAO
import com.zaltelor.uploader.jobs.UploadWorker
import java.util.UUID

/**
 * Uploads local files in the background (a WorkManager job, jobs.UploadWorker) and reports
 * progress, completion and failure to the one listener set with setProgressUploadListener.
 */
class AradUploader private constructor() {

    /**
     * Queues the upload of [filePath] under [uniqueId] (a new random id when null). [requestType] is 1002 image, 1003 video, 1004 audio, 1005 document (others are
     * sent as documents). A second call for the same id while one is queued/running is ignored.
     */
    fun upload(token: String?, filePath: String?, requestType: Int, uniqueId: String?) {
        val id = uniqueId ?: UUID.randomUUID().toString()
        val context = AppConfig.context
        if (context == null) {
            Log.e(TAG, "AppConfig.start was not called; upload $id dropped")
            listener?.onUploadFailed(id, "Uploader not started")
            return
        }
        AppConfig.uploadDao?.save(UploadDAO.Upload(id, filePath, requestType))
        val request = OneTimeWorkRequestBuilder<UploadWorker>()
            .setInputData(
                workDataOf(
                    UploadWorker.KEY_TOKEN to token,
                    UploadWorker.KEY_PATH to filePath,
                    UploadWorker.KEY_REQUEST_TYPE to requestType,
                    UploadWorker.KEY_UNIQUE_ID to id
                )
            )
            .addTag(TAG)
            .build()
        AppConfig.workManager(context).enqueueUniqueWork("$TAG-$id", ExistingWorkPolicy.KEEP, request)
    }

    companion object {
        const val TAG = "AradUploader"

        const val REQUEST_IMAGE = 1002
        const val REQUEST_VIDEO = 1003
        const val REQUEST_AUDIO = 1004
        const val REQUEST_DOCUMENT = 1005

        @Volatile
        internal var listener: UploadWorker.UploadResult? = null
            private set

        @JvmStatic
        fun newInstance(): AradUploader = AradUploader()

        /** The single global listener; a later call replaces the earlier one (null removes it). */
        @JvmStatic
        fun setProgressUploadListener(listener: UploadWorker.UploadResult?) {
            this.listener = listener
        }

        /** The <type> path segment of the upload endpoint for a request type. */
        @JvmStatic
        fun typeName(requestType: Int): String = when (requestType) {
            REQUEST_IMAGE -> "image"
            REQUEST_VIDEO -> "video"
            REQUEST_AUDIO -> "audio"
            else -> "document"
        }
    }
}
