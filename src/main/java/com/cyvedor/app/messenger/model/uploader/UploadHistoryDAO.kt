package com.cyvedor.app.messenger.model.uploader

import com.cyvedor.app.messenger.phrase.UploadStatus

/**
 * The uploader's record of finished uploads, handed to com.zaltelor.uploader.AppConfig.start.
 * One entry per uniqueId (the message's FileStruct.id): status is UploadStatus.COMPLETE with the
 * remote url, or UploadStatus.FAILED with the error text. Kept in memory (thread-safe) for the
 * life of the process.
 */
class UploadHistoryDAO {

    data class Entry(
        val uniqueId: String,
        val requestType: Int,
        val localPath: String?,
        val status: UploadStatus,
        val url: String? = null,
        val message: String? = null,
        val finishedAt: Long = System.currentTimeMillis()
    )

    private val entries = LinkedHashMap<String, Entry>()

    @Synchronized
    fun saveComplete(uniqueId: String, requestType: Int, localPath: String?, url: String?) {
        entries[uniqueId] = Entry(uniqueId, requestType, localPath, UploadStatus.COMPLETE, url = url)
    }

    @Synchronized
    fun saveFailed(uniqueId: String, requestType: Int, localPath: String?, message: String?) {
        entries[uniqueId] = Entry(uniqueId, requestType, localPath, UploadStatus.FAILED, message = message)
    }

    @Synchronized
    fun find(uniqueId: String): Entry? = entries[uniqueId]

    /** The url of an earlier successful upload of the same local file, so it need not be sent again. */
    @Synchronized
    fun findCompletedUrl(localPath: String): String? =
        entries.values.lastOrNull { it.localPath == localPath && it.status == UploadStatus.COMPLETE }?.url

    /** All entries, oldest first. */
    @Synchronized
    fun findAll(): List<Entry> = entries.values.toList()

    @Synchronized
    fun clear() {
        entries.clear()
    }
}
