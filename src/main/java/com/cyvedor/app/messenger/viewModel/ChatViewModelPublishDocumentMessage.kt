/*
 * Saves a document message with its caption, records the local path and message id under the
 * document file id, then uploads with the session token.
 */
package com.cyvedor.app.messenger.viewModel

import com.zaltelor.uploader.AradUploader
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageDocument
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct

/**
 * A null caption leaves the text unset; a missing file id throws at the first !!, after the
 * message is already saved.
 */
internal val publishDocumentMessage: suspend ChatViewModel.(MessageStruct, String, String) -> Unit = {
    message: MessageStruct,
    caption: String,
    path: String ->
    val document = message.content as MessageDocument
    document.caption?.text = caption
    messageRepository.saveMessage(message)
    scrollChatListToEnd.value = false
    saveLocalFileNameByFileId(document.documentStruct?.documentFile?.id!!, path)
    uploadRepository.saveUploadId(
        document.documentStruct?.documentFile?.id!!,
        message.id
    )
    AradUploader.newInstance().upload(
        authRepository.getToken(),
        provideLocalFileNameByFileId(document.documentStruct?.documentFile?.id!!),
        AradUploader.REQUEST_DOCUMENT,
        document.documentStruct?.documentFile?.id
    )
}
