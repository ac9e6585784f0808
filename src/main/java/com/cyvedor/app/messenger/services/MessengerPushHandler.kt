/*
 * Routes incoming Firebase Cloud Messaging payloads to the chat, dialog, contact and call parts of
 * the app. onMessageReceived moves each payload onto the main thread, checks its "type" and
 * "content" data keys, and parses the content with Gson where it needs to. It then either starts
 * repository work in coroutines on scope, posts values to FireCenter LiveData, shows a
 * notification, or sends an explicit broadcast to CallBroadcastReceiver. onCreate must run before
 * any payload arrives because scope and job are lateinit, and onDestroy cancels the pending
 * repository work. The repositories come lazily from Koin's root scope, so Koin has to be started
 * before the first message.
 */
package com.cyvedor.app.messenger.services

import android.content.Intent
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.cyvedor.app.App
import com.cyvedor.app.R
import com.cyvedor.app.messenger.call.service.CallBroadcastReceiver
import com.cyvedor.app.messenger.call.service.CallState
import com.cyvedor.app.messenger.model.remote.domain.MessageResponseStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.AcceptOfferCallMessageActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.AcceptRequestCallMessageActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.AdaptICEMessageActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.ContactOnlineStatusActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.DeleteDialogActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.DeleteMessageActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.DeleteOwnDialogActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.DialogUpdateActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.ModifyDialogActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.OfferCallMessageActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.action.RequestCallMessageActionStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct
import com.cyvedor.app.messenger.model.repository.ContactRepository
import com.cyvedor.app.messenger.model.repository.DialogRepository
import com.cyvedor.app.messenger.model.repository.MessageRepository
import com.cyvedor.app.messenger.model.repository.UserRepository
import com.cyvedor.app.messenger.notificationCenter.FireCenter
import com.cyvedor.app.messenger.phrase.MessageTypes
import com.cyvedor.app.messenger.ui.dialog.NotificationBuilder
import com.cyvedor.app.messenger.ui.dialog.NotificationCollection

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.koin.core.context.GlobalContext

object MessengerPushHandler {
    /**
     * Every repository coroutine starts here. It runs on Dispatchers.Main, so suspend functions in
     * the repositories begin on the main thread.
     */
    lateinit var scope: CoroutineScope;
    /**
     * This is a SupervisorJob, so one failing repository coroutine does not cancel the others.
     * Because its parent is the Job from Koin, cancelling that parent also cancels it.
     */
    private lateinit var job: CompletableJob;

    /**
     * The repository is resolved once, on first access, and then cached. The first use must come
     * after Koin has started.
     */
    private val contactRepository: ContactRepository by lazy { GlobalContext.get().scopeRegistry.rootScope.get() };

    internal val userRepository: UserRepository by lazy { GlobalContext.get().scopeRegistry.rootScope.get() };

    internal val messageRepository: MessageRepository by lazy { GlobalContext.get().scopeRegistry.rootScope.get() }

    internal val dialogRepository: DialogRepository by lazy { GlobalContext.get().scopeRegistry.rootScope.get() }

    fun onCreate() {
        // onCreate builds a fresh job and scope each time it is called. After onDestroy, it must
        // be called again before further launches.
        job = SupervisorJob(GlobalContext.get().scopeRegistry.rootScope.get<Job>());
        scope = CoroutineScope(Dispatchers.Main + job);
    }

    /**
     * The URI and the Ringtone below are resolved when the object is first touched, using
     * App.instance as the context.
     */
    val notification: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
    /**
     * There is a single shared Ringtone instance, so playRing(false) stops the same ringtone that
     * playRing(true) started; null where the device has no ringtone.
     */
    val r: Ringtone? = RingtoneManager.getRingtone(App.instance, notification);

    fun playRing(play: Boolean) {
        if (play) r?.play() else r?.stop();
    }

    /**
     * All handling is posted to the main looper, so callers may invoke this from any thread.
     * Payloads are then handled one at a time, in the order they were posted.
     */
    fun onMessageReceived(remoteMessage: RemoteMessage) {
        Handler(Looper.getMainLooper()).post {
            // A payload is dropped silently if it has no content or no type key.
            if (remoteMessage.data["content"] != null && remoteMessage.data.containsKey("type")) {
                val type = remoteMessage.data["type"];

                Log.i("xxzzzzz", "type: $type")

                // If no user is cached, userId is null. Any non-null sender then counts as another
                // user, so seen events fire and notifications show for every message.
                val userId = MessengerPushHandler.userRepository.getUserInfoFromCache()?.id;

                // Payload kinds: chat message, dialog update, or a user action wrapped in a message
                when (type) {
                    "message" -> {
                        // Parsing uses the Gson instance from Koin, not the plain Gson() used for
                        // logging above.
                        val message =
                            GlobalContext.get().scopeRegistry.rootScope.get<Gson>().fromJson(remoteMessage.data["content"], MessageResponseStruct::class.java);

                        // handleMessage is launched and not awaited. The seen and notification
                        // steps below run before the message has been stored.
                        scope.launch {
                            messageRepository.handleMessage(message);
                        }

                        // A seen signal is posted only for another user's message in the chat that
                        // is open now. For example, with chat 7 open, userId 3 and a message from
                        // sender 5 in chat 7, the value 5 is posted. A message in chat 8 posts
                        // nothing.
                        if (message.sender_user_id != userId && MessengerPushHandler.messageRepository.currentChatId.value == message.chat_id)
                            FireCenter.sendMessageActionSeen.postValue(message.sender_user_id);

                        if (message.sender_user_id != userId)
                            NotificationCollection.showNewMessageNotification(App.instance, message);
                    }
                    "dialog_update" -> {
                        scope.launch {
                            // The raw content string goes to the repository unparsed. The !!
                            // cannot throw here, because the check above already required content
                            // to be non-null.
                            dialogRepository.updateDialog(remoteMessage.data["content"]!!, userId);
                        }
                    }
                    "user_actions" -> {
                        val message =
                            GlobalContext.get().scopeRegistry.rootScope.get<Gson>().fromJson(remoteMessage.data["content"], MessageResponseStruct::class.java);

                        // The content is turned back into a string and parsed into a typed action.
                        // A null result matches no branch, so the payload is ignored.
                        val action = MessageStruct.parseMessage(message.content.toString());

                        when (action?.type) {
                            MessageTypes.MESSAGE_SEEN.type -> {
                                // Seen actions that the current user sent are skipped.
                                if (message.sender_user_id != userId)
                                    scope.launch { messageRepository.seenNotice(action, message, userId); }
                            }
                            MessageTypes.MESSAGE_DELETE.type -> {
                                // Each cast assumes parseMessage returned the subclass that
                                // matches the type. A mismatch throws ClassCastException on the
                                // main thread.
                                val deleteMessageActionStruct = action as DeleteMessageActionStruct


                                scope.launch { messageRepository.deleteMessage(deleteMessageActionStruct.deletedMessageServerId); }
                            }
                            MessageTypes.MESSAGE_DELETE_DIALOG.type -> {
                                val deleteDialogActionStruct = action as DeleteDialogActionStruct;


                                scope.launch { dialogRepository.deleteDialog(deleteDialogActionStruct.chatId); }
                            }
                            MessageTypes.MESSAGE_DELETE_OWN_DIALOG.type -> {
                                val deleteOwnDialogActionStruct = action as DeleteOwnDialogActionStruct

                                // chatIds is an underscore-joined list. For "12_40",
                                // deleteOwnDialog runs for "12" and "40" in separate coroutines,
                                // and FireCenter then receives [12, 40]. A non-numeric piece makes
                                // toInt throw only after the deletions have been launched.
                                for (i in deleteOwnDialogActionStruct.chatIds.split("_")) {
                                    scope.launch { dialogRepository.deleteOwnDialog(i); }
                                }

                                FireCenter.deleteDialogs.postValue(deleteOwnDialogActionStruct.chatIds.split("_").mapNotNull { it.toIntOrNull() });
                            }
                            MessageTypes.MESSAGE_MODIFY_DIALOG.type -> {
                                val modifyDialogActionStruct = action as ModifyDialogActionStruct;


                                scope.launch { dialogRepository.modifyDialog(modifyDialogActionStruct); }
                            }
                            MessageTypes.MESSAGE_SEEN.type -> {
                                if (message.sender_user_id != userId)
                                    scope.launch {
                                        messageRepository.seenAction(
                                            action,
                                            message
                                        )
                                    };
                            }
                            MessageTypes.MESSAGE_CONTACT_STATUS.type -> {
                                val contactOnlineStatusActionStruct = action as ContactOnlineStatusActionStruct;

                                // Unlike the other actions, this call runs directly on the main
                                // thread, not inside a coroutine.
                                contactRepository.updateContactStatus(
                                    contactOnlineStatusActionStruct.userId,
                                    contactOnlineStatusActionStruct.isOnline,
                                    contactOnlineStatusActionStruct.activatedAt
                                );
                            }
                            MessageTypes.MESSAGE_DIALOG_UPDATE.type -> {
                                val dialogUpdateActionStruct = action as DialogUpdateActionStruct;
                                // All dialogs are refreshed, whatever the action struct contains.
                                scope.launch { dialogRepository.refreshDialogs(); }
                            }
                            MessageTypes.MESSAGE_OFFER_CALL.type -> {
                                val offerCall = action as OfferCallMessageActionStruct;


                                // An incoming call offer only raises a call notification with
                                // sound. Its title text is fixed, and its body is the chat title
                                // when chat_id is present. When chat_id is null, the body is null
                                // and -1 is passed as the chat id.
                                NotificationBuilder.showCallNotificationWithSound(
                                    App.instance,
                                    R.drawable.ic_notification,
                                    null,
                                    "تماس ورودی",
                                    message.chat_id?.let { MessengerPushHandler.dialogRepository.provideChatFragmentTitle(it) },
                                    message.chat_id ?: -1,
                                    true
                                )
                            }
                            MessageTypes.MESSAGE_ACCEPT_OFFER_CALL.type -> {
                                val offerCall = action as AcceptOfferCallMessageActionStruct;

                                // Call signals are sent as explicit broadcasts to
                                // CallBroadcastReceiver. The "type" extra carries a CallState, and
                                // "chat_id" names the call's chat.
                                App.instance.sendBroadcast(Intent(App.instance, CallBroadcastReceiver::class.java).apply {
                                    putExtra("type", CallState.SENDER_ACCEPT_OFFER_CALL);
                                    putExtra("chat_id", message.chat_id);
                                });
                            }
                            MessageTypes.MESSAGE_ADAPT_ICE_CALL.type -> {
                                val adaptIceMessageActionStruct = action as AdaptICEMessageActionStruct;

                                App.instance.sendBroadcast(Intent(App.instance, CallBroadcastReceiver::class.java).apply {
                                    putExtra("type", CallState.ADAPT_ICE_CALL);
                                    putExtra("chat_id", message.chat_id);
                                    // The ICE data from the action is forwarded unchanged for the
                                    // receiver to apply.
                                    putExtra("ice", adaptIceMessageActionStruct.ice);
                                });
                            }
                            MessageTypes.MESSAGE_REQUEST_CALL.type -> {
                                val acceptRequestCall = action as RequestCallMessageActionStruct

                                // A contact's call request carries the video flag, the call id and
                                // the SDP link, so the receiver can set up the matching call.
                                App.instance.sendBroadcast(Intent(App.instance, CallBroadcastReceiver::class.java).apply {
                                    putExtra("type", CallState.CONTACT_REQUEST_CALL);
                                    putExtra("chat_id", message.chat_id);
                                    putExtra("video_call", acceptRequestCall.videoCall);
                                    putExtra("call_id", acceptRequestCall.callId);
                                    putExtra("sdp", acceptRequestCall.sdpLink);
                                });
                            }
                            MessageTypes.MESSAGE_ACCEPT_REQUEST_CALL.type -> {
                                val acceptRequestCall = action as AcceptRequestCallMessageActionStruct;

                                // When a call request is accepted, only the SDP link is passed on
                                // with the chat id.
                                App.instance.sendBroadcast(Intent(App.instance, CallBroadcastReceiver::class.java).apply {
                                    putExtra("type", CallState.SENDER_ACCEPT_REQUEST_CALL);
                                    putExtra("chat_id", message.chat_id);
                                    putExtra("sdp", acceptRequestCall.sdpLink);
                                });
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancelling stops every repository coroutine that is still pending. Later launches on scope
     * will not run until onCreate builds a new job. Calling this before onCreate throws, because
     * job is still uninitialized.
     */
    fun onDestroy() {
        job.cancel();
    }

    fun onNewToken(token: String) {

    }
}
