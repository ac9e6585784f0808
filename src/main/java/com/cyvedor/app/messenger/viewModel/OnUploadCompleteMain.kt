/*
 * Reacts to a completed upload by updating the stored document for fileId, then publishing it,
 * each step awaited before the next starts.
 */
package com.cyvedor.app.messenger.viewModel

import android.util.Log
import com.zaltelor.uploader.struct.responseStruct.MediaResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class OnUploadCompleteMain(
    private val mediaResponse: MediaResponse,
    private val viewModel: ChatViewModel,
    private val fileId: String
) {
    suspend fun invoke(scope: CoroutineScope) {
        Log.i("AradUploader","complete")
        scope.async { updateCompletedDocument(mediaResponse, viewModel, fileId) }.await()
        // Runs only after the document update has finished.
        scope.async { publishUploadedFile(viewModel,fileId) }.await()
    }
}
