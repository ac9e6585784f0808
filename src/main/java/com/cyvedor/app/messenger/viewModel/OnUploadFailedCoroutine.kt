/*
 * Marks a failed upload by setting fileId's progress to 100 with FAILED status, then logs the
 * failure message.
 */
package com.cyvedor.app.messenger.viewModel

import android.util.Log
import com.cyvedor.app.messenger.phrase.UploadStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class OnUploadFailedCoroutine(
    private val message: String,
    private val viewModel: ChatViewModel,
    private val fileId: String
) {
    suspend fun invoke(scope: CoroutineScope) {
        // The log line runs only after this update has been awaited.
        scope.async { viewModel.messageRepository.updateFileProgress(fileId,100,UploadStatus.FAILED.type)  }.await()
        Log.i("AradUploader","onUploadFailed $message")
    }
}
