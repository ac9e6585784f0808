/*
 * Stores a document download's progress as a whole percentage on the file's repository record,
 * calling the repository directly without starting a new coroutine.
 */
package com.cyvedor.app.messenger.viewModel

import com.downloader.Progress
import com.cyvedor.app.messenger.model.remote.domain.messages.data.FileStruct
import com.cyvedor.app.messenger.phrase.UploadStatus

internal suspend fun onDocumentProgress(
	model: ChatViewModel,
	documentFile: FileStruct,
	progress: Progress
) {
	if (progress.totalBytes <= 0) return
	model.messageRepository.updateFileProgress(
		documentFile.id,
		(progress.currentBytes * 100 / progress.totalBytes).toInt(),
		UploadStatus.PROGRESS.type
	)
}
