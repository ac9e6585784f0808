/*
 * Handles call-signalling broadcasts by reading a CallState from the intent extras and then
 * closing the call notification, opening the messenger activity on the video call screen, or
 * driving CallForegroundService. Service work goes through tryToBindToServiceIfRunning, which
 * passes a code string to a CallServiceConnection; on connect, that connection stores the service,
 * hands the code back to the callback and then unbinds. Each callback acts only when the returned
 * code equals the one it passed. For both offer types, startService runs before the bind, so the
 * flag-0 bind has a started service to attach to.
 */
package com.cyvedor.app.messenger.call.service

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import android.util.Log
import com.cyvedor.app.App
import com.cyvedor.app.messenger.ApplicationActivityMessenger
import com.cyvedor.app.messenger.ui.dialog.NotificationBuilder
import java.io.Serializable
import kotlinx.coroutines.flow.MutableStateFlow

class CallBroadcastReceiver : BroadcastReceiver() {
    /**
     * Holds the most recent connection, which each service callback reads through this field; the
     * isInitialized check guards the first use, because reading an unassigned lateinit property
     * throws.
     */
    lateinit var connection : CallServiceConnection

    // Reuses an already bound connection, otherwise binds to the service without creating it
    private fun tryToBindToServiceIfRunning(context: Context? ,code:String, onServiceReady: (String) -> Unit) {
        if (this::connection.isInitialized && connection.isBind()) {
            onServiceReady(code)
            return
        }
        val intent = Intent(context, CallForegroundService::class.java)
        // Flag 0 omits BIND_AUTO_CREATE, so the bind only succeeds if the service was started;
        // each new bind replaces the stored connection, and each binding is released once its
        // callback has run, which reads the connection that has just connected.
        lateinit var serviceConnection: CallServiceConnection
        serviceConnection = CallServiceConnection({ connection = serviceConnection; onServiceReady(it) }, code, releaseWhenReady = true)
        App.instance.bindService(intent, serviceConnection.also { connection=it },0)
    }

    /**
     * Returns null when the extra is missing or is not a CallState, so onReceive falls through to
     * its empty else branch. API 33 and later use the typed lookup, while older versions use an
     * untyped read with an instance check.
     */
    private fun getType(intent: Intent?,key:String="type"): CallState? {
        val type: CallState? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getSerializableExtra(key, CallState::class.java)
        } else {
            val serializableExtra: Serializable? = intent?.getSerializableExtra(key)
            if (serializableExtra is CallState) {
                serializableExtra
            } else {
                null
            }
        }
        return type
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The "decline" key is checked before "type", so an intent carrying
        // decline=CONTACT_DECLINE_CALL only closes the notification, whatever its type extra
        // holds.
        if (getType(intent,"decline") == CallState.CONTACT_DECLINE_CALL) {
            NotificationBuilder.closeNotification(App.instance)
        }else if (getType(intent) == CallState.SENDER_OFFER_CALL) {
            intent?.let{
                // A missing chat_id becomes 0 and is still forwarded to the service.
                val chatId=it.getIntExtra("chat_id",0)
                if (context != null) {
                    context.startService(Intent(App.instance, CallForegroundService::class.java).apply {
                        putExtra("chat_id", chatId)
                    })
                }
                // The callback runs only when the service is bound. Otherwise it runs only after a
                // later connect.
                tryToBindToServiceIfRunning(context,"12345"){
                    if (it=="12345"){
                        connection.callService.sendOfferCallAction()
                    }
                }

            }
        }else if (getType(intent) == CallState.CONTACT_OFFER_CALL){
            Log.i("ooxxzcx","CONTACT_OFFER_CALL")
            intent?.let{
                val chatId=it.getIntExtra("chat_id",0)
                val fullScreenIntent=it.getBooleanExtra("from_full_screen_intent",false)
                val firebaseMode=it.getBooleanExtra("firebase_mode",false)
                // The activity is opened only when the intent came neither from the full-screen
                // notification nor from firebase mode. In those two cases only the notification is
                // closed, by the check below.
                if (!fullScreenIntent && !firebaseMode ) {
                    if (ApplicationActivityMessenger.isInstanceInitialized()) {
                        // An existing activity instance starts the intent itself with SINGLE_TOP,
                        // so an instance already on top can receive it instead of a new one being
                        // stacked.
                        ApplicationActivityMessenger.instance.startActivity(
                            Intent(ApplicationActivityMessenger.instance, ApplicationActivityMessenger::class.java).apply {
                                putExtra("default_fragment", "VideoCallFragment")
                                putExtra("chat_id", chatId)
                                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            }
                        )
                    } else {
                        // Without an activity instance, the start goes through the application
                        // context, and Android requires FLAG_ACTIVITY_NEW_TASK for that.
                        App.instance.startActivity(
                            Intent(context, ApplicationActivityMessenger::class.java).apply {
                                putExtra("default_fragment", "VideoCallFragment")
                                putExtra("chat_id", chatId)
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                        )
                    }
                    NotificationBuilder.closeNotification(App.instance)
                }
                if (firebaseMode || fullScreenIntent) {
                    NotificationBuilder.closeNotification(App.instance)
                }
                if (context != null) {
                    context.startService(Intent(App.instance, CallForegroundService::class.java).apply {
                        putExtra("chat_id", chatId)
                    })
                }
                // The same chatId read above is passed to sendAcceptOfferCall once the service
                // connects.
                tryToBindToServiceIfRunning(context,"1234"){
                    if (it=="1234"){
                        connection.callService.sendAcceptOfferCall(chatId)
                    }
                }
            }
        }else {
            when (getType(intent)) {
                CallState.SENDER_ACCEPT_OFFER_CALL -> {
                    tryToBindToServiceIfRunning(context,"00123"){
                        if (it=="00123"){
                            // Marks the session screen ready before sending the request action,
                            // and the two calls run in that order inside one callback.
                            connection.callService.session.onSessionScreenReady()
                            connection.callService.sendRequestCallAction()
                        }
                    }
                }

                CallState.SENDER_ACCEPT_REQUEST_CALL -> {
                    // With no "sdp" extra, nothing is bound or sent.
                    intent?.getStringExtra("sdp")?.let { sdp ->
                        Log.i("web_rtc_tag","SENDER_ACCEPT_REQUEST_CALL")
                        tryToBindToServiceIfRunning(context,"01123"){
                            if (it=="01123"){
                                connection.callService.handleAnswer(sdp)
                            }
                        }

                    }
                }

                CallState.CONTACT_DECLINE_CALL -> {
                    // This branch is reached only when the "decline" key did not match, and it
                    // passes the receiver's possibly null context instead of App.instance.
                    NotificationBuilder.closeNotification(context)
                }

                CallState.CONTACT_REQUEST_CALL -> {
                    intent?.getStringExtra("sdp")?.let { sdp ->
                        Log.i("web_rtc_tag","CONTACT_REQUEST_CALL")
                        tryToBindToServiceIfRunning(context,"02123"){
                            if (it=="02123"){
                                Log.i("zpsodm","tryToBindToServiceIfRunning")
                                // As in the sender path, the screen is marked ready before the
                                // accept-request action carries the sdp.
                                connection.callService.session.onSessionScreenReady()
                                connection.callService.sendAcceptRequestCallAction(sdp)
                            }
                        }
                    }
                }

                CallState.ADAPT_ICE_CALL -> {
                    tryToBindToServiceIfRunning(context,"03123"){
                        if (it=="03123"){
                            // The ice extra is read only after the connect. If it is missing, the
                            // bind still happens, but nothing is passed to handleIce.
                            intent?.getStringExtra("ice")?.let {iceStr->
                                connection.callService.handleIce(iceStr)
                            }
                        }
                    }


                }
                else -> {}
            }
        }
    }

    /**
     * Wraps one binding: onServiceReady receives code back when the service connects, and
     * releaseWhenReady makes the connection unbind itself right after that callback.
     */
    class CallServiceConnection (val onServiceReady: (String) -> Unit, val code:String, private val releaseWhenReady: Boolean = false) : ServiceConnection {
        lateinit var callService: CallForegroundService
        /**
         * Set true on connect and false on disconnect or, with releaseWhenReady, once the callback
         * has run and the binding is released.
         */
        private val _serviceBoundState = MutableStateFlow(false)
        fun isBind()=_serviceBoundState.value
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // callService is assigned before the state flag and the callback, so the callback can
            // use connection.callService at once.
            callService = (service as CallForegroundService.LocalBinder).getService()
            _serviceBoundState.value = true
            onServiceReady(code)
            if (releaseWhenReady) {
                // Unbinding happens only after onServiceReady returns, so the service calls made
                // inside the callback run while still bound.
                App.instance.unbindService(this)
                _serviceBoundState.value = false
            }
        }
        override fun onServiceDisconnected(arg0: ComponentName) {
            // Called when the bound service's process is lost, not on a normal unbind, so it only
            // resets the flag.
            _serviceBoundState.value = false
        }
    }
}
