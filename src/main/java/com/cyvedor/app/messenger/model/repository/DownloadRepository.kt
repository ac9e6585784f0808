/*
 * Starts file downloads through PRDownloader with a bearer token, and records which message an
 * upload belongs to; both use the SharePref instance fetched lazily from the Koin global
 * container.
 */
package com.cyvedor.app.messenger.model.repository

import com.downloader.OnDownloadListener
import com.downloader.OnProgressListener
import com.downloader.PRDownloader
import com.cyvedor.app.messenger.model.local.sharepref.SharePref
import org.koin.core.context.GlobalContext

class DownloadRepository {
    private val sharePref: SharePref by lazy { GlobalContext.get().get<SharePref>() }

    fun downloadFile(
        url: String,
        dirPath: String,
        fileName: String,
        orProgressListener: OnProgressListener? = null,
        onDownloadListener: OnDownloadListener? = null
    ) {
        // With no stored token the download is skipped and neither listener is ever called.
        val token = sharePref.get("token", null)
        if (token != null) {
            PRDownloader.download(url, dirPath, fileName)
                .setHeader("Authorization", "Bearer $token")
                .build()
                .setOnProgressListener(orProgressListener)
                .start(onDownloadListener)
        }
    }

    fun saveUploadId(fileId: String, messageId: String? = null) {
        // A null messageId stores nothing, leaving any earlier value under "upload_id_" plus
        // fileId unchanged.
        if (messageId != null)
            sharePref.put("upload_id_" + fileId, messageId)
    }
}
