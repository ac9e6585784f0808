/*
 * Handles a pushed dialog update. The first data element is parsed as JSON into a
 * DialogResponseStruct and saved, and a new-message notification may be shown. Saving runs in a
 * separately launched coroutine, so the notification check does not wait for it. The user id is
 * refreshed from cache first because that check compares against it.
 */
package com.cyvedor.app.messenger.viewModel

import com.google.gson.Gson
import com.cyvedor.app.App
import com.cyvedor.app.messenger.ApplicationActivityMessenger
import com.cyvedor.app.messenger.model.remote.domain.DialogResponseStruct
import com.cyvedor.app.messenger.ui.dialog.NotificationCollection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

internal class HandleDialogUpdate(
    private val viewModel: BottomViewModel,
    private val data: Array<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val activeUserCache = viewModel.userRepository.getUserInfoFromCache()
        viewModel.userId = activeUserCache?.id

        val gson: Gson = GlobalContext.get().scopeRegistry.rootScope.get()
        // Only data[0] is read. Any other elements in the array are ignored.
        val dialogResponse = gson.fromJson(data[0].toString(), DialogResponseStruct::class.java)
        viewModel.scope.launch { viewModel.dialogRepository.saveDialogs(listOf(dialogResponse)) }

        // Notifies only for messages from someone else when that chat is not open or the app is in
        // the background. For example, with chat 5 open in the foreground, an update for chat 5
        // shows nothing, while an update for chat 7 shows a notification.
        if (dialogResponse.lastMessage?.sender_user_id != viewModel.userId
            && (viewModel.messageRepository.currentChatId.value != dialogResponse.chatId || !viewModel.isAppInForeground())) {
            // The notification is posted on the UI thread. A null lastMessage shows nothing.
            ApplicationActivityMessenger.instance.runOnUiThread {
                dialogResponse.lastMessage?.let {
                    NotificationCollection.showNewMessageNotification(App.instance, it)
                }
            }
        }
    }
}
