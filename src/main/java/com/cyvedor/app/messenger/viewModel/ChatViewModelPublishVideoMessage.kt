/*
 * Saves a video message with its caption, links the video file id to the local file name and
 * message id, uploads it, and only then sets the scroll flag to false.
 */
package com.cyvedor.app.messenger.viewModel

import com.zaltelor.uploader.AradUploader
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageVideo

internal val publishVideoMessage: suspend ChatViewModel.(MessageStruct, String, String) -> Unit = { message: MessageStruct, caption: String, fileName: String ->
    val video = message.content as MessageVideo
    video.caption?.text = caption
    messageRepository.saveMessage(message)
    video.videoStruct?.videoFile?.id?.apply {
        // Runs only for a non-null file id; when it is null, the upload below still throws at its
        // !!.
        saveLocalFileNameByFileId(this, fileName)
        uploadRepository.saveUploadId(video.videoStruct?.videoFile?.id!!, message.id)
    }
    AradUploader.newInstance().upload(
        authRepository.getToken(),
        provideLocalFileNameByFileId(video.videoStruct?.videoFile?.id!!),
        AradUploader.REQUEST_VIDEO,
        video.videoStruct?.videoFile?.id!!,
    )
    scrollChatListToEnd.value = false
}
