/*
 * Persists an image message with its caption, then keys the local path and message id by the image
 * file id and hands the stored path to a new uploader.
 */
package com.cyvedor.app.messenger.viewModel

import com.zaltelor.uploader.AradUploader
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageImage
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct

/**
 * The upload resolves the path through the file id, so saveLocalFileNameByFileId must run before
 * it.
 */
internal val publishImageMessage: suspend ChatViewModel.(MessageStruct, String, String) -> Unit = { message: MessageStruct, caption: String, path: String ->
    val image = message.content as MessageImage
    image.caption?.text = caption
    messageRepository.saveMessage(message)
    scrollChatListToEnd.value = false
    saveLocalFileNameByFileId(image.imageStruct?.imageFile?.id!!, path)
    uploadRepository.saveUploadId(
        image.imageStruct?.imageFile?.id!!,
        message.id
    )
    AradUploader.newInstance().upload(
        authRepository.getToken(),
        provideLocalFileNameByFileId(image.imageStruct?.imageFile?.id!!),
        AradUploader.REQUEST_IMAGE,
        image.imageStruct?.imageFile?.id
    )
}
