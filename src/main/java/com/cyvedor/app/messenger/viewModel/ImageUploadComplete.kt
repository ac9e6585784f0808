/*
 * Marks an image message complete after its upload finishes, then publishes it. Each step runs in
 * async and is awaited at once, so the lookup by file id runs only after the update has returned.
 */
package com.cyvedor.app.messenger.viewModel

import android.util.Log
import com.zaltelor.uploader.struct.responseStruct.LargeUploadResponse
import com.zaltelor.uploader.struct.responseStruct.MediaResponse
import com.cyvedor.app.messenger.phrase.UploadStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.uploadCompleteImage(
    model: ChatViewModel,
    mediaResponse: MediaResponse,
    fileId: String
) {

    val updateJob = async {

        // Any other response type throws ClassCastException here.
        val largeUploadResponse = mediaResponse as LargeUploadResponse

        // Only the first size is used; an empty list throws.
        val size = largeUploadResponse.sizes[0]

        model.messageRepository.updateMessageImage(
            fileId,
            UploadStatus.COMPLETE.type,
            size.photo.url,
            size.photo.size
        )
        Log.i("AradUploader", "complete")

        size
    }

    updateJob.await()

    val publishJob = async {
        Log.i("AradUploader", "publishMessage")
        model.messageRepository.publishMessage(model.messageRepository.findMessageByFileId(fileId))
    }

    publishJob.await()
}
