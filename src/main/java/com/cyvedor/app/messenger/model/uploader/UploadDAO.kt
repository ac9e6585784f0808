package com.cyvedor.app.messenger.model.uploader

/**
 * The uploader's queue of unfinished uploads, handed to com.zaltelor.uploader.AppConfig.start.
 * One entry per file, keyed by uniqueId (the message's FileStruct.id); requestType is 1002 image,
 * 1003 video, 1004 audio, 1005 document. Kept in memory (thread-safe): the queue lasts as long as
 * the process.
 */
class UploadDAO {

    data class Upload(
        val uniqueId: String,
        val localPath: String?,
        val requestType: Int,
        val percent: Int = 0
    )

    private val uploads = LinkedHashMap<String, Upload>()

    /** Adds an upload, or replaces the one with the same uniqueId. */
    @Synchronized
    fun save(upload: Upload) {
        uploads[upload.uniqueId] = upload
    }

    /** Records the percent done (0..100); unknown ids are ignored. */
    @Synchronized
    fun updateProgress(uniqueId: String, percent: Int) {
        uploads[uniqueId]?.let { uploads[uniqueId] = it.copy(percent = percent.coerceIn(0, 100)) }
    }

    @Synchronized
    fun find(uniqueId: String): Upload? = uploads[uniqueId]

    /** All queued uploads, oldest first. */
    @Synchronized
    fun findAll(): List<Upload> = uploads.values.toList()

    /** Drops the upload (when it completes or fails); returns what was removed. */
    @Synchronized
    fun remove(uniqueId: String): Upload? = uploads.remove(uniqueId)
}
