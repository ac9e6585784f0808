/*
 * When an image download finishes, saves the file's local path under the image folder, then marks
 * the file 100 percent complete.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.model.remote.domain.messages.data.FileStruct
import com.cyvedor.app.messenger.phrase.Const
import com.cyvedor.app.messenger.phrase.UploadStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.onImageDownloadComplete(
	model: ChatViewModel,
	fileStruct: FileStruct,
	fileName: String
) {
	async {
		// Removing every folder-and-slash occurrence first keeps the folder from appearing twice
		// in the stored path.
		model.saveLocalFileNameByFileId(
			fileStruct.id,
			Const.IMAGE_FOLDER + "/" + fileName.replace(Const.IMAGE_FOLDER + "/", "")
		)
		model.messageRepository.updateFileProgress(
			fileStruct.id,
			100,
			UploadStatus.COMPLETE.type
		)
	}.await()
}
