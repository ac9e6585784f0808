/*
 * Builds an image message from a file path and hands it to the caption box instead of sending it.
 * The image dimensions come from imageUtils, and the file is embedded as Base64 with its MIME type
 * and size.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageImage
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct
import java.util.UUID

internal class SendImageMessage(private val path: String?,private val model:ChatViewModel, private val chatId: Int?) {
    suspend operator fun invoke(){

        if (path == null) return

        val imageDimension = model.imageUtils.getImageDimension(path)

        val message = MessageStruct(
            content = imageDimension.first?.let {
                imageDimension.second?.let { it1 ->
                    MessageImage().provide(
                        "",
                        it,
                        it1,
                        model.imageUtils.convertToBase64(path),
                        "",
                        model.fileUtils.getMimeType(path) ?: model.fileUtils.getTypePath(path),
                        model.fileUtils.getFileSize(path)
                    )
                }
            }
        )

        message.id = UUID.randomUUID().toString()
        // An explicit chatId takes priority; otherwise the model's current chat id is used.
        message.chat_id = chatId ?: model.currentChatId.value
        message.sender_user_id = model.userInfo?.id

        model.showCaptionBox(message,path)

    }
}
