/*
 * The MessageRepository calls of BottomViewModel that take the view model itself, each joined to
 * the closure that holds its logic. They live beside BottomViewModel (same package, so its calls
 * need no import) so that MessageRepository does not depend on the view model.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.model.remote.domain.MessageResponseStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.StatusActionStruct
import com.cyvedor.app.messenger.model.repository.MessageRepository
import java.io.File
import kotlinx.coroutines.coroutineScope

internal suspend fun MessageRepository.markSeen(seen: StatusActionStruct, viewModel: BottomViewModel, message: MessageResponseStruct) =
    coroutineScope { MarkMessagesSeen(seen, viewModel, message)(this) }

internal suspend fun MessageRepository.handleMessageTopic(viewModel: BottomViewModel, data: Array<Any?>) =
    coroutineScope { HandleIncomingMessage(viewModel, data)(this) }

internal suspend fun MessageRepository.handleDialogUpdate(viewModel: BottomViewModel, data: Array<Any?>) =
    coroutineScope { HandleDialogUpdate(viewModel, data)(this) }

internal suspend fun MessageRepository.uploadPickedImage(file: File?, viewModel: BottomViewModel) =
    coroutineScope { CompressAndUploadAvatar(file, viewModel)(this) }
