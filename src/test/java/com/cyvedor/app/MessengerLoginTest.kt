/*
 * Drives the messenger's single activity under Robolectric against TestServer, from the first
 * start through login, routing, push token, the main screen, static pages and log out. Each test
 * opens screens only through start(), which stops the screen shown before and records its
 * controller, so tearDown can destroy every one of them before Koin is stopped. setUp starts the
 * server, creates the providers and deletes the stored user, so every test begins logged out. The
 * private helpers read the current navigation destination, click and wait, and log in by typing a
 * phone number and then the code TestServer issued for it. Each test uses a phone number of its
 * own.
 */
package com.cyvedor.app

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.cyvedor.app.messenger.ApplicationActivityMessenger
import com.cyvedor.app.messenger.model.local.entity.UserMessengerEntityStruct
import com.cyvedor.app.messenger.model.remote.domain.DialogResponseStruct
import com.cyvedor.app.messenger.model.repository.AuthRepository
import com.cyvedor.app.messenger.notificationCenter.FireCenter
import com.cyvedor.app.messenger.services.SocketService
import com.cyvedor.app.services.FirebaseService
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Start, splash routing, login and OTP, intent routes, push token, main screen, static pages and log out of the messenger. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class MessengerLoginTest {

    /**
     * Only the user rows are deleted here; dialogs, messages, contacts and groups another test
     * stored in the in-memory Realm stay in place.
     */
    @Before
    fun setUp() {
        TestServer.start()
        Screens.createProviders()
        // a fresh install: the in-memory Realm outlives a test
        GlobalContext.get().get<Realm>().executeTransaction { it.delete(UserMessengerEntityStruct::class.java) }
    }

    // FireCenter outlives a test: screens left running would take its events
    @After
    fun tearDown() {
        // runCatching wraps each controller on its own, so a screen that is already finishing or
        // finished (as after log out) and throws on pause, stop or destroy does not keep the later
        // ones, or stopKoin, from running.
        started.forEach { runCatching { it.pause().stop().destroy() } }
        // Koin is stopped only after every screen is destroyed, so their teardown runs while the
        // container is still up.
        stopKoin()
    }

    /**
     * Getters rather than stored values, so each read resolves against the current test's
     * application and Koin container.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val auth get() = GlobalContext.get().get<AuthRepository>()

    /**
     * Controllers in start order; the last one is the screen on top.
     */
    private val started = mutableListOf<ActivityController<ApplicationActivityMessenger>>()

    // a newly started screen covers the one shown before (which stops, as on a device)
    private fun start(intent: Intent = Intent(app, ApplicationActivityMessenger::class.java)): ApplicationActivityMessenger {
        // The previous screen is paused and stopped but not destroyed; it stays in started and is
        // destroyed in tearDown.
        started.lastOrNull()?.pause()?.stop()
        // setup() takes the activity through create, start and resume; the settle lets its
        // asynchronous start-up work finish before the caller asserts on it.
        return Robolectric.buildActivity(ApplicationActivityMessenger::class.java, intent).setup()
            .also { started += it }.get().also { Screens.settle(800) }
    }

    /**
     * Casts the fragment in applicationContainerMessenger to NavHostFragment, so the call throws
     * if that container holds anything else.
     */
    private fun ApplicationActivityMessenger.nav(): NavController =
        (supportFragmentManager.findFragmentById(R.id.applicationContainerMessenger) as NavHostFragment).navController

    /**
     * Null while the graph has no current destination.
     */
    private fun ApplicationActivityMessenger.at(): Int? = nav().currentDestination?.id

    /**
     * Clicks, then waits 1.5 s so server calls and the navigation they trigger can finish before
     * the next assertion.
     */
    private fun ApplicationActivityMessenger.click(id: Int) {
        findViewById<View>(id).performClick()
        Screens.settle(1500)
    }

    private fun ApplicationActivityMessenger.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun ApplicationActivityMessenger.drawer() = findViewById<NavigationView>(R.id.navigation_view).menu

    /**
     * Asserting the OTP screen before typing the code makes a failed lookup fail here, not at a
     * later assertion. The code is read only after btn_login is clicked, since the server issues
     * it for that request; the !! throws if it issued none.
     */
    private fun login(phone: String): ApplicationActivityMessenger = start().apply {
        findViewById<EditText>(R.id.edt_mobile).setText(phone)
        click(R.id.btn_login)
        assertEquals(R.id.otpFragment, at())
        findViewById<EditText>(R.id.edt_code).setText(TestServer.server.otpFor(phone)!!)
        click(R.id.btn_verify)
    }

    /**
     * The four-digit "0912" only sets an error on the phone field; the full number then goes to
     * OTP and, with the server's code, to the tabs. The final start() stops this screen and builds
     * a new one that routes straight to bottomFragment because the token is still stored.
     */
    @Test
    fun firstStartLogsInWithTheSentCodeAndARestartGoesStraightToTheTabs() {
        val activity = start()
        assertEquals(R.id.loginFragment, activity.at())
        activity.findViewById<EditText>(R.id.edt_mobile).setText("0912")
        activity.click(R.id.btn_login)
        assertEquals(app.getString(R.string.auth_viewmodel_wrong_phone_number),
            activity.findViewById<EditText>(R.id.edt_mobile).error?.toString())

        activity.findViewById<EditText>(R.id.edt_mobile).setText("09122220001")
        activity.click(R.id.btn_login)
        assertEquals(R.id.otpFragment, activity.at())
        assertTrue(activity.text(R.id.txt_description).contains("09122220001"))
        activity.findViewById<EditText>(R.id.edt_code).setText(TestServer.server.otpFor("09122220001")!!)
        activity.click(R.id.btn_verify)

        assertEquals(R.id.bottomFragment, activity.at())
        assertNotNull(auth.getToken())
        assertTrue(ShadowToast.showedToast(app.getString(R.string.auth_viewmode_wellcome)))
        // Pops started-service intents until the queue is empty; any() stops at the first
        // SocketService intent.
        assertTrue(generateSequence { shadowOf(app).nextStartedService }
            .any { it.component?.className == SocketService::class.java.name })
        // the splash is gone: Back on the tabs leaves for the shop
        activity.onBackPressedDispatcher.onBackPressed()
        // Back on the tabs starts ApplicationActivity, whose intent is the next one this screen
        // started.
        assertEquals(ApplicationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        assertEquals(R.id.bottomFragment, start().at())
    }

    @Test
    fun aRefusedCodeStaysOnTheOtpScreenWithoutAToken() {
        val activity = start()
        activity.findViewById<EditText>(R.id.edt_mobile).setText("09122220002")
        activity.click(R.id.btn_login)
        val right = TestServer.server.otpFor("09122220002")!!
        // Changes every digit so the typed code never equals the real one: 9 becomes 0 and every
        // other digit goes up by one, e.g. "1294" becomes "2305".
        activity.findViewById<EditText>(R.id.edt_code).setText(right.map { if (it == '9') '0' else it + 1 }.joinToString(""))
        activity.click(R.id.btn_verify)
        assertEquals(R.id.otpFragment, activity.at())
        assertNull(auth.getToken())
        // The verify button is enabled again, so the user can try another code.
        assertTrue(activity.findViewById<View>(R.id.btn_verify).isEnabled)
    }

    /**
     * The login happens in the shop's own screens; only the messenger started afterwards goes
     * through start() and into the list tearDown destroys.
     */
    @Test
    fun aMarketplaceLoginOpensTheMessengerLoggedIn() {
        val shop = Robolectric.buildActivity(ApplicationActivity::class.java).setup().get().also { Screens.settle(800) }
        shop.findViewById<EditText>(R.id.edt_mobile).setText("09122220003")
        shop.findViewById<View>(R.id.btn_login).performClick()
        Screens.settle(1500)
        shop.findViewById<EditText>(R.id.edt_code).setText(TestServer.server.otpFor("09122220003")!!)
        shop.findViewById<View>(R.id.btn_verify).performClick()
        Screens.settle(1500)

        // Granted before the messenger tab is picked.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        shop.findViewById<BottomNavigationView>(R.id.bottom_nav_menu).selectedItemId = R.id.messenger_section
        Screens.settle(500)
        // Scans the intents the shop started for the first one aimed at the messenger; first()
        // throws if there is none.
        val opened = generateSequence { shadowOf(shop).nextStartedActivity }
            .first { it.component?.className == ApplicationActivityMessenger::class.java.name }
        // Starting that very intent shows the tabs without a login, since the shop login stored
        // the token.
        assertEquals(R.id.bottomFragment, start(opened).at())
    }

    /**
     * default_fragment picks the tab to open; the other extras reach that destination as its
     * navigation arguments, which the two back-stack entries are checked for.
     */
    @Test
    fun extrasOpenTheSupportContactAndTheChannelToJoin() {
        // the user allows the address book, which the app reads once the server answers its dialog and group calls
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        login("09122220004")
        val support = Intent(app, ApplicationActivityMessenger::class.java)
            .putExtra("default_fragment", "ContactListFragment")
            .putExtra("market_support_name_key", "Support")
            .putExtra("market_support_phone_key", "09120000000")
        // The entry on top of the back stack is the destination the extras chose; its arguments
        // carry the support number.
        val contacts = start(support).nav().currentBackStackEntry!!
        assertEquals(R.id.contact_list_section, contacts.destination.id)
        assertEquals("09120000000", contacts.arguments?.getString("added_contact_number"))

        val channel = Intent(app, ApplicationActivityMessenger::class.java)
            .putExtra("default_fragment", "GroupListFragment")
            .putExtra("join_to_channel_key", "news")
        val channels = start(channel).nav().currentBackStackEntry!!
        assertEquals(R.id.channel_section, channels.destination.id)
        assertEquals("news", channels.arguments?.getString("join_channel_intent"))
        // the server has no channel of that name
        assertEquals(app.getString(R.string.channel_not_found), ShadowToast.getTextOfLatestToast())
    }

    /**
     * The service is built after login, so the new token is sent with the user's credentials; both
     * the server's record for this phone and AuthRepository must hold it.
     */
    @Test
    fun aNewPushTokenIsRegisteredWithTheServer() {
        login("09122220005")
        Robolectric.setupService(FirebaseService::class.java).onNewToken("push-token-2")
        Screens.settle(1500)
        assertEquals("push-token-2", TestServer.server.fcmFor("09122220005"))
        assertEquals("push-token-2", auth.getFirebaseToken())
    }

    /**
     * Checks the four tab titles in order, then that tab 3 switches the pager to page 3, the
     * drawer header, selection mode and the shop button on the bottom bar.
     */
    @Test
    fun mainScreenHasFourTabsADrawerAndASelectionMode() {
        val activity = login("09122220006")
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf(R.string.bottom_menu_message, R.string.bottom_menu_channel, R.string.bottom_menu_group,
            R.string.bottom_menu_contact_list).map { app.getString(it) }, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(3)!!.select()
        Screens.settle(500)
        assertEquals(3, activity.findViewById<ViewPager2>(R.id.viewpager).currentItem)

        // the drawer's header shows the logged-in user
        val header = activity.findViewById<NavigationView>(R.id.navigation_view).getHeaderView(0) as ViewGroup
        // The phone number may sit in any TextView child of the header; children of other types
        // map to null and never match.
        assertTrue((0 until header.childCount).map { (header.getChildAt(it) as? TextView)?.text?.toString() }.contains("09122220006"))

        // what a long press on two rows of the dialog list posts
        FireCenter.selectedDialogList.value = arrayListOf(DialogResponseStruct(1, 1, null, null, null, 0),
            DialogResponseStruct(2, 2, null, null, null, 0))
        // Lets the screen's observer take the posted list.
        Screens.settle(300)
        // Two selected dialogs show "2", and the tabs hide while selection mode lasts.
        assertEquals("2", activity.text(R.id.txt_selected_dialog_count))
        assertEquals(View.GONE, tabs.visibility)
        // The close icon leaves selection mode, so the tabs are shown again.
        activity.click(R.id.img_close)
        assertEquals(View.VISIBLE, tabs.visibility)

        // Picking home on the bottom bar starts the shop's activity.
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_menu).selectedItemId = R.id.home_section
        assertEquals(ApplicationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /**
     * The privacy page is reached from the login screen before any login; about us is reached from
     * the drawer of a screen built by login().
     */
    @Test
    fun staticPagesOpenFromLoginAndTheDrawer() {
        val activity = start()
        activity.click(R.id.txt_privacy_policy)
        assertEquals(R.id.privacy_policy_section, activity.at())
        assertEquals(app.getString(R.string.content_privacy_policy), activity.text(R.id.txt_content))

        val loggedIn = login("09122220007")
        // performIdentifierAction triggers the drawer item as a tap on it would.
        loggedIn.drawer().performIdentifierAction(R.id.about_us_section, 0)
        Screens.settle(800)
        assertEquals(R.id.about_us_section, loggedIn.at())
        assertEquals(app.getString(R.string.content_about_us_messenger), loggedIn.text(R.id.txt_content))
    }

    /**
     * Exit from the drawer removes the token and finishes the screen; a new start() then lands on
     * the login screen.
     */
    @Test
    fun logOutClosesTheMessengerAndTheNextStartAsksForLogin() {
        val activity = login("09122220008")
        activity.drawer().performIdentifierAction(R.id.exit, 0)
        Screens.settle(300)
        assertNull(auth.getToken())
        assertTrue(activity.isFinishing)
        assertEquals(R.id.loginFragment, start().at())
    }
}
