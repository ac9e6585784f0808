/*
 * Marks a document file as fully downloaded by setting its progress to 100 and its status to
 * complete.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.model.remote.domain.messages.data.FileStruct
import com.cyvedor.app.messenger.phrase.UploadStatus

internal suspend fun onDocumentDownloadComplete(
	model: ChatViewModel,
	documentFile: FileStruct
) {
	model.messageRepository.updateFileProgress(
		documentFile.id,
		100,
		UploadStatus.COMPLETE.type
	)
}
