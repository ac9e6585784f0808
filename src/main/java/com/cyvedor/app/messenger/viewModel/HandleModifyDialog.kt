/*
 * Applies a modify-dialog action. It removes the deleted message locally and announces it,
 * converts the action's lastMessage to a MessageResponseStruct, and stores it if absent. It then
 * sets it as the dialog's last message and posts a dialog update. The async block is awaited at
 * once, so invoke returns only after these steps finish.
 */
package com.cyvedor.app.messenger.viewModel

import com.google.gson.Gson
import com.cyvedor.app.messenger.model.remote.domain.MessageResponseStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.ModifyDialogActionStruct
import com.cyvedor.app.messenger.notificationCenter.FireCenter
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

internal class HandleModifyDialog(
    private val viewModel: BottomViewModel,
    private val action: ModifyDialogActionStruct,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.messageRepository.deleteMessage(action.deletedMessageServerId)
        FireCenter.deleteMessage.postValue(action.deletedMessageServerId)
        // Converts the action's last message into a MessageResponseStruct via a JSON round trip
        val json = GlobalContext.get().scopeRegistry.rootScope.get<Gson>()
            .fromJson(
                com.google.gson.Gson().toJson(action.lastMessage),
                MessageResponseStruct::class.java,
            )

        scope
            .async {
                // The message returned by the repository, rather than the converted one, becomes
                // the dialog's last message. The converted one is what gets posted below.
                val savedLastMessage = viewModel.messageRepository.saveMessageIfNotExist(json)
                viewModel.dialogRepository.setLastMessage(savedLastMessage)
                FireCenter.updateDialog.postValue(json)
            }
            .await()
    }
}
