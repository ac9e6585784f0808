/*
 * Reacts to a completed upload by updating the stored document for fileId, then publishing it,
 * each step awaited before the next starts.
 */
package com.cyvedor.app.messenger.viewModel

import android.util.Log
import com.zaltelor.uploader.struct.responseStruct.MediaResponse
import kotlinx.coroutines.CoroutineScope

internal class OnUploadCompleteMain(
    private val mediaResponse: MediaResponse,
    private val viewModel: ChatViewModel,
    private val fileId: String
) {
    suspend fun invoke(scope: CoroutineScope) {
        Log.i("AradUploader","complete")
        // The document update and then the publish, each awaited, as OnUploadCompleteCoroutine does.
        OnUploadCompleteCoroutine(mediaResponse, viewModel, fileId).invoke(scope)
    }
}
