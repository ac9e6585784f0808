/*
 * Records a finished video upload's url on its message and marks it complete, then publishes that
 * message. The update is awaited before the publish starts.
 */
package com.cyvedor.app.messenger.viewModel

import android.util.Log
import com.zaltelor.uploader.struct.responseStruct.MediaResponse
import com.zaltelor.uploader.struct.responseStruct.VideoResponse
import com.cyvedor.app.messenger.phrase.UploadStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.uploadCompleteVideo(
    model: ChatViewModel,
    mediaResponse: MediaResponse,
    fileId: String
) {

    Log.i("AradUploader", "complete")

    val updateJob = async {

        // Any other response type throws ClassCastException, and a null url throws at the !!
        // below.
        val videoResponse = mediaResponse as VideoResponse

        model.messageRepository.updateMessageVideo(
            fileId,
            videoResponse.url!!,
            UploadStatus.COMPLETE.type
        )

    }

    updateJob.await()

    val publishJob = async {

        model.messageRepository.publishMessage(model.messageRepository.findMessageByFileId(fileId))

    }

    publishJob.await()

}
