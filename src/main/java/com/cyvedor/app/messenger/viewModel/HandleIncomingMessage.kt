/*
 * Handles a pushed incoming chat message. The first data element is parsed as JSON into a
 * MessageResponseStruct, stored, and used to update its dialog's unseen state, after which the
 * sender may be told it was seen or the user notified. Storage runs in its own coroutine in the
 * view model's scope while the checks below proceed at once. The user id is refreshed from cache
 * first because both checks compare against it.
 */
package com.cyvedor.app.messenger.viewModel

import com.google.gson.Gson
import com.cyvedor.app.App
import com.cyvedor.app.messenger.ApplicationActivityMessenger
import com.cyvedor.app.messenger.model.remote.domain.MessageResponseStruct
import com.cyvedor.app.messenger.notificationCenter.FireCenter
import com.cyvedor.app.messenger.ui.dialog.NotificationCollection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

internal class HandleIncomingMessage(
    private val viewModel: BottomViewModel,
    private val data: Array<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val activeUserCache = viewModel.userRepository.getUserInfoFromCache()
        viewModel.userId = activeUserCache?.id

        val gson: Gson = GlobalContext.get().scopeRegistry.rootScope.get()
        val msgResponse = gson.fromJson(data[0].toString(), MessageResponseStruct::class.java)
        // Both steps run one after the other
        viewModel.scope.launch {
            async(block = SaveIncomingMessage(viewModel, msgResponse)).await()
            async(block = UpdateUnseenDialog(viewModel, msgResponse)).await()
        }

        // A message from someone else into the currently open chat posts the sender's id to
        // FireCenter as seen, whether or not the app is in the foreground.
        if (msgResponse.sender_user_id != viewModel.userId
            && viewModel.messageRepository.currentChatId.value == msgResponse.chat_id) {
            FireCenter.sendMessageActionSeen.postValue(msgResponse.sender_user_id)
        }

        // An open chat in the foreground gets no notification, while another chat or a background
        // app does. In the background, a message can be marked seen above and still trigger a
        // notification.
        if (msgResponse.sender_user_id != viewModel.userId
            && (viewModel.messageRepository.currentChatId.value != msgResponse.chat_id || !viewModel.isAppInForeground())) {
            ApplicationActivityMessenger.instance.runOnUiThread { NotificationCollection.showNewMessageNotification(App.instance, msgResponse) }
        }
    }
}
