/*
 * Publishes whatever message the repository finds for the given file id.
 */
package com.cyvedor.app.messenger.viewModel

fun publishFileMessage(model: ChatViewModel, fileId: String) {
    model.messageRepository.publishMessage(model.messageRepository.findMessageByFileId(fileId))
}
