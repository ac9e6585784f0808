/*
 * Stores a finished audio upload's url on the message for the file id and marks it complete,
 * without publishing it.
 */
package com.cyvedor.app.messenger.viewModel

import com.zaltelor.uploader.struct.responseStruct.AudioResponse
import com.zaltelor.uploader.struct.responseStruct.MediaResponse
import com.cyvedor.app.messenger.phrase.UploadStatus

fun updateAudioMessage(model: ChatViewModel, mediaResponse: MediaResponse, fileId: String) {

    val audioResponse = mediaResponse as AudioResponse

    model.messageRepository.updateMessageAudio(
        fileId,
        audioResponse.url!!,
        UploadStatus.COMPLETE.type
    )

}
