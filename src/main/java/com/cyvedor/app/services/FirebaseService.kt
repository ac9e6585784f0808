/*
 * Receives Firebase Cloud Messaging callbacks and routes them: a token refresh is saved locally
 * and, for a logged-in user, sent to the backend, while each incoming push goes either to the
 * messenger handler or to a system notification built on the main thread. The coroutine scope made
 * in onCreate runs on the main dispatcher under a SupervisorJob parented to the app-wide Job from
 * Koin. One failed token upload therefore leaves the others alone, while cancelling the app Job
 * reaches all of them. Shop notifications take one of three forms depending on payload keys: with
 * a downloaded photo, with a messenger join id, or plain.
 */
package com.cyvedor.app.services

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.cyvedor.app.App
import com.cyvedor.app.R
import com.cyvedor.app.messenger.model.repository.AuthRepository
import com.cyvedor.app.messenger.services.MessengerPushHandler
import com.cyvedor.app.phrase.Const
import com.cyvedor.app.setting.ServerConfig
import com.cyvedor.app.ui.dialog.SendNotification
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.core.context.GlobalContext

class FirebaseService : FirebaseMessagingService() {

    /**
     * Resolved from Koin's global container while the service object is constructed, so Koin must
     * already be started when the system creates this service.
     */
    private val authRepository: AuthRepository = GlobalContext.get().get()
    /**
     * Glide RequestManager from this component's Koin scope; it is only used inside the
     * main-looper post below.
     */
    private val glide: RequestManager = getKoinScope().get()

    /**
     * lateinit because job and scope are built in onCreate, which the service lifecycle runs
     * before the token and message callbacks.
     */
    private lateinit var job: CompletableJob
    private lateinit var scope: CoroutineScope

    override fun onCreate() {
        super.onCreate()
        MessengerPushHandler.onCreate()

        // As a SupervisorJob child of the app Job, a failing updateFcmToken does not cancel
        // sibling launches, yet cancelling the app Job cancels every launch in this scope.
        job = SupervisorJob(GlobalContext.get().get<Job>())
        scope = CoroutineScope(Dispatchers.Main + job)
    }

    override fun onDestroy() {
        // Lets uploads already started finish, then detaches this job from the app-wide Job.
        job.complete()
        super.onDestroy()
    }

    override fun onNewToken(fcmToken: String) {
        super.onNewToken(fcmToken)

        // The server is only told about the new token when an auth token exists; otherwise the new
        // token is just stored locally below.
        if (authRepository.getToken() != null) {
            // read before the new token is saved below (the launch runs later)
            val previousToken = authRepository.getFirebaseToken() ?: ""
            // Example: stored token A and new token B asks the server to register B and revoke A.
            scope.launch {
                authRepository.updateFcmToken(
                    fcmToken = fcmToken,
                    revokeFcmToken = previousToken
                )
            }
        }

        // Runs for every refresh, logged in or not.
        authRepository.saveFirebaseToken(fcmToken)

        MessengerPushHandler.onNewToken(fcmToken)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Messenger payloads carry a "content" key; everything else is a shop notification
        if (remoteMessage.data.containsKey("content")) {
            MessengerPushHandler.onMessageReceived(remoteMessage)
        } else {
            // onMessageReceived runs on a background thread, and Glide's into(target) must be
            // called on the main thread, so all notification work is posted to the main looper.
            Handler(Looper.getMainLooper()).post {
                // This branch wins over messenger_join_id, so a payload with a non-blank photo and
                // a join id shows the photo notification and the join id is not used.
                if (remoteMessage.data.containsKey("photo") && !remoteMessage.data["photo"].isNullOrBlank()) {
                    // The photo value is appended to NOTIFICATION_URL, and ServerConfig.url is
                    // applied to that full string before Glide loads it as a bitmap.
                    glide.asBitmap()
                        .load(ServerConfig.url(Const.NOTIFICATION_URL + remoteMessage.data["photo"].toString()))
                        .into(object : CustomTarget<Bitmap>() {
                            // Only reached on a successful load; onLoadFailed is not overridden,
                            // so a failed download shows no notification.
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                SendNotification.showNotification(
                                    App.instance,
                                    R.drawable.app_logo,
                                    resource,
                                    remoteMessage.data["title"],
                                    remoteMessage.data["content_notif"]
                                )
                            }

                            // Nothing to release, since the bitmap is handed to the notification
                            // in onResourceReady and never kept in this target.
                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                } else if (remoteMessage.data.containsKey("messenger_join_id")) {
                    // Same notification without a large image, plus the join id as an extra
                    // argument.
                    SendNotification.showNotification2(
                        App.instance,
                        R.drawable.app_logo,
                        null,
                        remoteMessage.data["title"],
                        remoteMessage.data["content_notif"],
                        remoteMessage.data["messenger_join_id"]
                    )
                } else {
                    // Fallback for payloads with neither a non-blank photo nor messenger_join_id;
                    // title and content_notif come through as null when those keys are absent.
                    SendNotification.showNotification(
                        App.instance,
                        R.drawable.app_logo,
                        null,
                        remoteMessage.data["title"],
                        remoteMessage.data["content_notif"]
                    )
                }
            }
        }

    }

}
