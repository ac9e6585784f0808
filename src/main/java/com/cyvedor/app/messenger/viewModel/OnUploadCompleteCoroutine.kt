/*
 * Finishes an upload by storing the document URL and COMPLETE status for fileId, then publishing
 * the message found by that fileId, awaiting each step in turn.
 */
package com.cyvedor.app.messenger.viewModel

import android.util.Log
import com.zaltelor.uploader.struct.responseStruct.DocumentResponse
import com.zaltelor.uploader.struct.responseStruct.MediaResponse
import com.cyvedor.app.messenger.phrase.UploadStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class OnUploadCompleteCoroutine(
    private val mediaResponse: MediaResponse,
    private val viewModel: ChatViewModel,
    private val fileId: String
) {
    suspend fun invoke(scope: CoroutineScope) {
        Log.i("AradUploader","complete")
        scope.async {
            // Throws ClassCastException unless the response is a DocumentResponse, and the url
            // must be non-null.
            val documentResponse = mediaResponse as DocumentResponse
            viewModel.messageRepository.updateMessageDocument(fileId,documentResponse.url!!,UploadStatus.COMPLETE.type)
        }.await()
        // The lookup runs only after the update has been awaited.
        scope.async { viewModel.messageRepository.publishMessage(viewModel.messageRepository.findMessageByFileId(fileId)) }.await()
    }
}
