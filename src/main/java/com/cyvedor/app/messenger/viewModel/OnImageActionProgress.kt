/*
 * Records an image file's progress percentage in the message repository and waits for the update
 * to finish within the caller's scope.
 */
package com.cyvedor.app.messenger.viewModel

import com.downloader.Progress
import com.cyvedor.app.messenger.model.remote.domain.messages.data.FileStruct
import com.cyvedor.app.messenger.phrase.UploadStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.onImageActionProgress(
	model: ChatViewModel,
	fileStruct: FileStruct,
	progress: Progress
) {
	if (progress.totalBytes <= 0) return
	async {
		// The math uses Long integers and truncates, so 512 of 2048 bytes stores 25 percent.
		model.messageRepository.updateFileProgress(
			fileStruct.id,
			(progress.currentBytes * 100 / progress.totalBytes).toInt(),
			UploadStatus.PROGRESS.type
		)
	}.await()
}
