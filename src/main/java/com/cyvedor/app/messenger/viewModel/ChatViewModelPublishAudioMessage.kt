/*
 * Stores an audio message with its caption, maps its file id to the local path and the message id,
 * then uploads the file found through that id.
 */
package com.cyvedor.app.messenger.viewModel

import com.zaltelor.uploader.AradUploader
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageAudio
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct

/**
 * Requires MessageAudio content with a non-null file id; the path must be saved before
 * provideLocalFileNameByFileId reads it back.
 */
internal val publishAudioMessage: suspend ChatViewModel.(MessageStruct, String, String) -> Unit = { message: MessageStruct, text: String, path: String ->
    val audio = message.content as MessageAudio
    audio.caption?.text = text
    messageRepository.saveMessage(message)
    scrollChatListToEnd.value = false
    saveLocalFileNameByFileId(audio.audioStruct?.audioFile?.id!!, path)
    uploadRepository.saveUploadId(
        audio.audioStruct?.audioFile?.id!!,
        message.id
    )
    AradUploader.newInstance().upload(
        authRepository.getToken(),
        provideLocalFileNameByFileId(audio.audioStruct?.audioFile?.id!!),
        AradUploader.REQUEST_AUDIO,
        audio.audioStruct?.audioFile?.id
    )
}
