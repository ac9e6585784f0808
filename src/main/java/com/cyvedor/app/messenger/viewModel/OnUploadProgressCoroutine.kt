/*
 * Records upload progress by storing percent with PROGRESS status for fileId, then suspends until
 * the repository update finishes.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.phrase.UploadStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class OnUploadProgressCoroutine(
    private val viewModel: ChatViewModel,
    private val fileId: String,
    private val percent: Int
) {
    suspend fun invoke(scope: CoroutineScope) {
        // percent is passed through without a range check.
        scope.async { viewModel.messageRepository.updateFileProgress(fileId,percent,UploadStatus.PROGRESS.type) }.await()
    }
}
