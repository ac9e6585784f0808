/*
 * Hosts the messenger UI and turns incoming intents into navigation requests. onCreate starts
 * SocketService when a token is saved, sets up the window and uploader, inflates the layout, then
 * routes the launch intent; onNewIntent routes later intents the same way. Routing never navigates
 * directly but posts a destination id and bundle to FireCenter.goToByBundle. The companion exposes
 * the latest instance and a started flag, and onDestroy shuts the socket and service down.
 */
package com.cyvedor.app.messenger

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.zaltelor.uploader.AppConfig
import com.cyvedor.app.App
import com.cyvedor.app.R
import com.cyvedor.app.databinding.ActivityMessengerBinding
import com.cyvedor.app.messenger.model.local.sharepref.SharePref
import com.cyvedor.app.messenger.model.uploader.UploadDAO
import com.cyvedor.app.messenger.model.uploader.UploadHistoryDAO
import com.cyvedor.app.messenger.notificationCenter.FireCenter
import com.cyvedor.app.messenger.phrase.ChatMode
import com.cyvedor.app.messenger.services.SocketService
import com.cyvedor.app.messenger.ui.fragment.ContactListFragment
import com.permissionx.guolindev.PermissionX
import org.koin.android.ext.android.getKoinScope

open class ApplicationActivityMessenger : AppCompatActivity() {

    private lateinit var binding: ActivityMessengerBinding
    var widthPixels = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // The socket service starts only when a saved token exists, so logged-out users get no
        // connection.
        val sharePref: SharePref = this.getKoinScope().get(SharePref::class)
        val token: String? = sharePref["token", null]
        if (token != null) {
            startService(Intent(this, SocketService::class.java))
        }
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Each created activity replaces the companion's reference, so it always points to the
        // newest one.
        instance = this
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        }
        val displayMetrics = DisplayMetrics()
        this.windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Stores screen width minus 150 pixels; a 1080-pixel screen gives 930.
        widthPixels = displayMetrics.widthPixels - 150

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Starts the uploader with the application instance and both upload DAOs before
        // super.onCreate runs.
        AppConfig.start(
            App.instance,
            this.getKoinScope().get(UploadDAO::class),
            this.getKoinScope().get(UploadHistoryDAO::class)
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        installSplashScreen()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_messenger)
        intent?.let { handlePaymentIntent(it) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handlePaymentIntent(intent)
    }

    /**
     * Routes by the default_fragment extra, posting to FireCenter.goToByBundle; intents without
     * extras are ignored.
     */
    private fun handlePaymentIntent(intent: Intent) {

        if (intent.extras != null) {
            // A missing key yields null, which toString turns into the text null, matching no
            // branch, so nothing is posted.
            val value = intent.extras?.getString("default_fragment").toString()
            if (value == "VideoCallFragment") {

                FireCenter.goToByBundle.value =
                    R.id.videoCallFragment to bundleOf(
                        "from_full_screen_intent" to intent.getBooleanExtra(
                            "from_full_screen_intent", false
                        ), "firebase_mode" to intent.getBooleanExtra("firebase_mode", false),
                        "chat_id" to intent.getIntExtra("chat_id", -1)
                    )
            } else if (value == "ContactListFragment") {
                val bundle = Bundle()
                // Contact details are only forwarded when both name and number are present
                intent.extras?.getString("market_support_name_key")?.let { name ->
                    intent.extras?.getString("market_support_phone_key")?.let { number ->
                        ContactListFragment.contactName = name
                        ContactListFragment.contactNumber = number
                        bundle.putString("added_contact_name", name)
                        bundle.putString("added_contact_number", number)
                    }
                }
                // Posted even when contact details were missing, leaving the bundle empty.
                FireCenter.goToByBundle.value = R.id.contact_list_section to bundle
            } else if (value == "ChatFragment") {
                // getInt gives 0 for a missing chat_id, while go_to_id stays null when message_id
                // is absent.
                FireCenter.goToByBundle.value =
                    R.id.chatFragment to bundleOf(
                        "chat_id" to intent.extras?.getInt("chat_id"),
                        "go_to_id" to intent.extras?.getString("message_id")

                    )

            } else if (value == "GroupListFragment") {
                Log.i("ppxx", intent.extras?.getString("join_to_channel_key").toString())
                val bundle = Bundle()
                // Channel mode is set only when a join key exists; otherwise the channel section
                // opens with an empty bundle.
                intent.extras?.getString("join_to_channel_key")?.let {
                    bundle.putString("join_channel_intent", it)
                    bundle.putString("mode", ChatMode.CHANNEL.mode)
                }
                FireCenter.goToByBundle.value = R.id.channel_section to bundle

            }
            // Checked independently of default_fragment, so one intent can trigger both a routing
            // post and this share flow.
            if (Intent.ACTION_SEND == intent.action) {
                PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            // The intent is stored in FireCenter before the selectable contact
                            // list opens; if permission is denied nothing is stored or posted.
                            FireCenter.incomingIntent = intent
                            FireCenter.goToByBundle.value =
                                R.id.contact_list_section to bundleOf("is_selectable" to 1,
                                    "show_groups" to 1,
                                    "callback_key" to "share_selected_profile")

                        }
                    }

            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController: NavController = Navigation.findNavController(binding.root)
        return navController.navigateUp()
    }


    override fun onDestroy() {
        // Set only in onStart and cleared here, so it stays true through onStop until destruction.
        isActivityStarted = false
        super.onDestroy()
        // Ends the socket connection and stops the service that onCreate may have started.
        SocketService.socket?.disconnect()
        stopService(Intent(this, SocketService::class.java))
    }


    override fun onStart() {
        isActivityStarted = true
        super.onStart()
    }

    companion object {
        /**
         * Set in onCreate; reading it earlier throws, which isInstanceInitialized lets callers
         * check first.
         */
        lateinit var instance: ApplicationActivityMessenger

        fun isInstanceInitialized(): Boolean = ::instance.isInitialized

        @JvmStatic
        var isActivityStarted = false
    }
}
