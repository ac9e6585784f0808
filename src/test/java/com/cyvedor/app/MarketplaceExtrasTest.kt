/*
 * Robolectric tests that drive ApplicationActivity end to end against TestServer: the billboard
 * grid and its video player, Firebase pushes and the notifications they post, a login attempt with
 * no network or an unreachable server, the drawer's panel and gift sections, and the web view.
 * Each test starts TestServer and the Koin providers in setUp and stops Koin in tearDown. The
 * login helper gives FirebaseService a push token, then types the phone, reads the server's OTP
 * for that phone and verifies. The click and push helpers follow each action with Screens.settle
 * so that later assertions see its effects.
 */
package com.cyvedor.app

import android.app.Notification
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.cyvedor.app.extention.isConnected
import com.cyvedor.app.messenger.ApplicationActivityMessenger
import com.cyvedor.app.messenger.model.local.entity.MessageEntityStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageVideo
import com.cyvedor.app.notificationCenter.FireCenter
import com.cyvedor.app.services.FirebaseService
import com.cyvedor.app.ui.adapter.BillboardAdapter
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import io.realm.Realm
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket

/** Billboard, push notifications, web view, panel and gift sections, connection errors. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class MarketplaceExtrasTest {

    @Before
    fun setUp() {
        TestServer.start()
        Screens.createProviders()
    }

    @After
    fun tearDown() {
        // Stopping Koin after each test lets the next setUp call createProviders again, so
        // GlobalContext lookups in a test resolve against that test's graph.
        stopKoin()
    }

    /**
     * A getter, so each read fetches the current test's Application from Robolectric.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Clicks a view by id, then settles for 1500 so that work started by the click, such as server
     * calls and navigation, can show before the next assertion.
     */
    private fun ApplicationActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        Screens.settle(1500)
    }

    /** As at a first start, FCM hands the app its push token, then the user logs in. */
    private fun login(phone: String): ActivityController<ApplicationActivity> {
        // The token is delivered before the activity starts, and it is derived from the phone, so
        // each user gets its own; for example, push-09121110801.
        Robolectric.setupService(FirebaseService::class.java).onNewToken("push-$phone")
        return Robolectric.buildActivity(ApplicationActivity::class.java).setup().apply {
            // Settles after setup so the login screen is in place before edt_mobile is filled.
            Screens.settle(800)
            get().findViewById<EditText>(R.id.edt_mobile).setText(phone)
            get().click(R.id.btn_login)
            get().findViewById<EditText>(R.id.edt_code).setText(TestServer.server.otpFor(phone)!!)
            get().click(R.id.btn_verify)
        }
    }

    /**
     * Nav controller of the bottom_container host, used to read the shell's current destination
     * and to navigate to the web view.
     */
    private fun ApplicationActivity.bottomNav(): NavController = Navigation.findNavController(this, R.id.bottom_container)

    @Test
    fun billboardShowsThePublicChannelsVideosAndATapPlaysOne() {
        // Each test logs in with a different phone number.
        val activity = login("09121110801").get()
        activity.click(R.id.billboard_section)
        val grid = activity.findViewById<RecyclerView>(R.id.rec_billboard)
        val adapter = grid.adapter as BillboardAdapter
        // (every stored video message is on the billboard; earlier tests in this JVM may have stored more)
        Screens.waitFor { adapter.itemCount >= 4 }
        // Every item's content is cast to MessageVideo, so a non-video item fails the test here
        // with a ClassCastException.
        val captions = adapter.getItems().map { (it.content as MessageVideo).caption?.text }
        assertTrue(captions.containsAll(listOf("Fresh bread every morning #bakery", "New T-shirts in store #fashion",
            "Weekend discount on dairy #food", "How we press our juice #food")))
        // The position is looked up, not fixed, because extra videos stored by earlier tests may
        // come before it.
        val tshirts = captions.indexOf("New T-shirts in store #fashion")
        // Scrolling first makes the RecyclerView bind a holder at that position;
        // findViewHolderForAdapterPosition returns null for an unbound position, and the !! would
        // then fail.
        grid.scrollToPosition(tshirts)
        Screens.settle(300)
        grid.findViewHolderForAdapterPosition(tshirts)!!.itemView.performClick()
        Screens.settle(800)
        // The tap moves the bottom graph to videoPlayerFragment, with remote_path built from the
        // server's base URL plus the file path.
        val player = activity.bottomNav().currentBackStackEntry!!
        assertEquals(R.id.videoPlayerFragment, player.destination.id)
        assertEquals(TestServer.server.baseUrl + "/uploader/files/billboard-2.mp4", player.arguments!!.getString("remote_path"))
        assertEquals("New T-shirts in store #fashion", activity.findViewById<TextView>(R.id.txt_caption).text.toString())
    }

    /**
     * Delivers a data-only FCM message to a fresh FirebaseService and returns the notification
     * posted under id 1002, or null if none is there.
     */
    private fun push(vararg data: Pair<String, String>): Notification? {
        Robolectric.setupService(FirebaseService::class.java)
            .onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build())
        // Shadow of the system NotificationManager, so posted notifications can be read back by
        // id.
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        Screens.settle(500)
        // When the payload has a title, waits until notification 1002 carries that title, because
        // an earlier push in the same test may still sit under that id; without a title the
        // condition is true at once.
        Screens.waitFor { data.toMap()["title"]?.let { manager.getNotification(1002)?.title == it } ?: true }
        return manager.getNotification(1002)
    }

    /**
     * Reads EXTRA_TITLE as a String; a missing title gives the text "null".
     */
    private val Notification.title get() = extras.getCharSequence(Notification.EXTRA_TITLE).toString()

    @Test
    fun pushesShowTheirNotificationsAndTheJoinOneOpensTheMessengersJoin() {
        val shell = login("09121110802")
        // a payload with "content" is the messenger's: stored as a chat message, no shop notification
        assertNull(push("type" to "message", "content" to """{"client_id":"push-1","id":901,"chat_id":77,"sender_user_id":0,""" +
            """"status":1,"created_at_sender":1000,"content":{"type":"messageText","text":{"text":"Hello"}}}"""))
        // The push's client_id, push-1, is matched against the id field in Realm; a count of
        // exactly one means it was stored once.
        assertEquals(1L, GlobalContext.get().get<Realm>().where(MessageEntityStruct::class.java).equalTo("id", "push-1").findAll().size.toLong())

        var n = push("title" to "Sale", "content_notif" to "Everything -10%")!!
        assertEquals("Sale", n.title)
        assertEquals("Everything -10%", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Without a photo key there is no large icon; the next push adds a photo and checks the
        // opposite.
        assertNull(n.getLargeIcon())
        // its tap opens the home tab
        val before = FireCenter.goToByBundle.value
        n.contentIntent.send()
        // Hands the started intent back to the running shell as a new intent.
        shell.newIntent(shadowOf(app).nextStartedActivity)
        // (the shell's FireCenter observer then navigates there; not asserted: activities of earlier
        // tests in this JVM stay alive and their observers may take the one-shot event)
        assertTrue(FireCenter.goToByBundle.value !== before)
        // The event's first element is the destination id; for a plain shop notification it is
        // home_section.
        assertEquals(R.id.home_section, FireCenter.goToByBundle.value?.first)

        n = push("title" to "New market", "content_notif" to "Open now", "photo" to "notice-1.png")!!
        assertEquals("New market", n.title)
        assertNotNull(n.getLargeIcon())

        // The messenger_join_id value rides in the tap intent's extras, and after the shell
        // handles it, the value becomes join_to_channel_key on the messenger start.
        n = push("title" to "Our channel", "content_notif" to "Join us", "messenger_join_id" to "billboard")!!
        assertEquals("Our channel", n.title)
        n.contentIntent.send()
        val tap = shadowOf(app).nextStartedActivity
        assertEquals(ApplicationActivity::class.java.name, tap.component?.className)
        assertEquals("billboard", tap.getStringExtra("messenger_join_id"))
        shell.newIntent(tap)
        // Drains the shell's started activities up to the messenger one, since other starts may
        // come first; first throws if the queue runs out without a match.
        val messenger = generateSequence { shadowOf(shell.get()).nextStartedActivity }
            .first { it.component?.className == ApplicationActivityMessenger::class.java.name }
        assertEquals("GroupListFragment", messenger.getStringExtra("default_fragment"))
        assertEquals("billboard", messenger.getStringExtra("join_to_channel_key"))
    }

    @Test
    fun withTheServerUnreachableProgressGoesOffAndAnOfflineDeviceSaysNoInternet() {
        // ServerSocket(0) takes a free local port and use closes it at once, so the server URL
        // points at a port with no listener.
        System.setProperty("cyvedor.server", "http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
        try {
            val cm = app.getSystemService(ConnectivityManager::class.java)
            // No active network, so the app's connectivity check reports offline.
            shadowOf(cm).setActiveNetworkInfo(null)
            val activity = Robolectric.buildActivity(ApplicationActivity::class.java).setup().get()
            Screens.settle(800)
            ShadowToast.reset()
            activity.findViewById<EditText>(R.id.edt_mobile).setText("09121110803")
            activity.click(R.id.btn_login)
            // Offline, the login attempt ends with the no-internet toast and leaves the login
            // button enabled.
            assertEquals(app.getString(R.string.error_in_internet_connection), ShadowToast.getTextOfLatestToast())
            assertTrue(activity.findViewById<View>(R.id.btn_login).isEnabled)

            // online, only the server is down: progress still goes off, but no "no internet"
            val wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
            shadowOf(cm).setActiveNetworkInfo(wifi)
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            })
            assertTrue(app.isConnected())
            ShadowToast.reset()
            activity.click(R.id.btn_login)
            // No toast at all after the reset: a server failure while online shows nothing, yet
            // the button is enabled again.
            assertNull(ShadowToast.getTextOfLatestToast())
            assertTrue(activity.findViewById<View>(R.id.btn_login).isEnabled)
        } finally {
            // Restores the server URL even when an assertion fails, so later tests in this JVM
            // reach TestServer again.
            System.setProperty("cyvedor.server", TestServer.server.baseUrl)
        }
    }

    @Test
    fun drawerOpensTheCustomerPanelAndTheGiftsSection() {
        val activity = login("09121110804").get()
        val menu = activity.findViewById<NavigationView>(R.id.navigation_view).menu
        // Fires the drawer item as if it were tapped; the 0 is the flags argument.
        menu.performIdentifierAction(R.id.panel_section, 0)
        Screens.settle(800)
        assertEquals(R.id.panel_section, activity.bottomNav().currentDestination?.id)
        assertEquals(app.getString(R.string.bottom_menu_customer_panel), activity.findViewById<TextView>(R.id.txt_title).text.toString())
        // isShown holds only if the view and all its ancestors are visible and attached.
        assertTrue(activity.findViewById<View>(R.id.txt_description).isShown)

        menu.performIdentifierAction(R.id.gift_section, 0)
        Screens.settle(800)
        assertEquals(R.id.gift_section, activity.bottomNav().currentDestination?.id)
        assertEquals(app.getString(R.string.bottom_menu_gift), activity.findViewById<TextView>(R.id.txt_title).text.toString())
    }

    @Test
    fun theWebViewLoadsItsUrlAndHidesProgressWhenThePageIsDone() {
        val activity = login("09121110805").get()
        val url = TestServer.server.baseUrl + "/pay/1"
        // nothing in the code leads here: opened as BottomFragment opens a FireCenter.goToByBundle destination
        activity.bottomNav().navigate(R.id.webViewFragment, bundleOf("url" to url))
        Screens.settle(800)
        assertEquals(R.id.webViewFragment, activity.bottomNav().currentDestination?.id)
        val web = activity.findViewById<WebView>(R.id.webview)
        // lastLoadedUrl is the URL most recently passed to loadUrl on this WebView.
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        assertTrue(activity.findViewById<View>(R.id.progress_layout).isShown)
        // Calls the installed client's onPageFinished directly, since Robolectric's WebView loads
        // nothing; this is what hides progress_layout.
        shadowOf(web).webViewClient.onPageFinished(web, url)
        assertFalse(activity.findViewById<View>(R.id.progress_layout).isShown)
    }
}
