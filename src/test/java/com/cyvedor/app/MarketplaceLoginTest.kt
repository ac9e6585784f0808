/*
 * Robolectric tests for the marketplace's start routing and authentication in ApplicationActivity:
 * phone validation, OTP entry and resend, the privacy page, version update dialogs, routing of a
 * saved messenger session, and logout from the drawer. Each test starts TestServer and the Koin
 * providers, and it stops Koin afterwards. The helpers build on each other: start builds the
 * activity and settles, toOtp adds a phone and checks for the OTP screen, and login adds the
 * server's code for that phone. Token checks go through both the marketplace AuthRepository and
 * the messenger AuthRepository, each resolved from Koin.
 */
package com.cyvedor.app

import androidx.appcompat.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.cyvedor.app.messenger.ApplicationActivityMessenger
import com.cyvedor.app.model.local.entity.UserEntityStruct
import com.cyvedor.app.model.local.sharepref.SharePref
import com.cyvedor.app.model.repository.AuthRepository
import com.google.android.material.navigation.NavigationView
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Start routing, login, OTP, update check, static pages and exit of the marketplace. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class MarketplaceLoginTest {

    @Before
    fun setUp() {
        TestServer.start()
        Screens.createProviders()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * These getters resolve from GlobalContext on each read, so they follow the current test's
     * Koin graph.
     */
    private val auth get() = GlobalContext.get().get<AuthRepository>()
    /**
     * Fully qualified because the messenger's AuthRepository has the same simple name as the
     * marketplace's.
     */
    private val messengerAuth get() = GlobalContext.get().get<com.cyvedor.app.messenger.model.repository.AuthRepository>()

    private fun start(): ApplicationActivity =
        Robolectric.buildActivity(ApplicationActivity::class.java).setup().get().also { Screens.settle(800) }

    /**
     * Controller of the NavHostFragment in applicationContainer, whose destinations include login,
     * OTP and bottomFragment; drawer sections live under bottom_container instead.
     */
    private fun ApplicationActivity.nav(): NavController =
        (supportFragmentManager.findFragmentById(R.id.applicationContainer) as NavHostFragment).navController

    /**
     * Null when no destination is set yet.
     */
    private fun ApplicationActivity.at(): Int? = nav().currentDestination?.id

    private fun ApplicationActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun ApplicationActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        Screens.settle(1500)
    }

    private fun ApplicationActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun toOtp(phone: String): ApplicationActivity = start().apply {
        type(R.id.edt_mobile, phone)
        click(R.id.btn_login)
        assertEquals(R.id.otpFragment, at())
    }

    private fun login(phone: String): ApplicationActivity = toOtp(phone).apply {
        type(R.id.edt_code, TestServer.server.otpFor(phone)!!)
        click(R.id.btn_verify)
    }

    /**
     * Only a dialog that is still showing counts, so a dismissed one gives null; the cast throws
     * if the latest dialog is not an AppCompat AlertDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as AlertDialog?

    @Test
    fun phoneThenSentCodeOpensTheShellAndARestartGoesStraightThere() {
        val activity = start()
        assertEquals(R.id.loginFragment, activity.at())
        // Seven digits: the field shows the wrong-number error and the screen stays on login.
        activity.type(R.id.edt_mobile, "0912123")
        activity.click(R.id.btn_login)
        val wrongNumber = app.getString(R.string.auth_viewmodel_wrong_phone_number)
        assertEquals(wrongNumber, activity.findViewById<EditText>(R.id.edt_mobile).error?.toString())
        assertEquals(R.id.loginFragment, activity.at())

        activity.type(R.id.edt_mobile, "09121110011")
        activity.click(R.id.btn_login)
        assertEquals(R.id.otpFragment, activity.at())
        // The OTP screen repeats the phone number in its description.
        assertTrue(activity.text(R.id.txt_description).contains("09121110011"))

        activity.type(R.id.edt_code, TestServer.server.otpFor("09121110011")!!)
        activity.click(R.id.btn_verify)
        assertEquals(R.id.bottomFragment, activity.at())
        assertNotNull(auth.getToken())
        // One verify sets both tokens, so this login also signs in to the messenger.
        assertNotNull(messengerAuth.getToken())
        assertTrue(ShadowToast.showedToast(app.getString(R.string.auth_viewmode_wellcome)))
        assertNull(latestDialog())

        // A second start with the saved token goes straight to bottomFragment.
        assertEquals(R.id.bottomFragment, start().at())
    }

    @Test
    fun aShortOrRefusedCodeKeepsTheOtpScreenWithoutAToken() {
        val activity = toOtp("09121110012")
        // A three-digit code gets the app's wrong-code string, unlike the refused code below.
        activity.type(R.id.edt_code, "123")
        activity.click(R.id.btn_verify)
        assertEquals(app.getString(R.string.auth_viewmodel_wrong_verify_code), ShadowToast.getTextOfLatestToast())

        val right = TestServer.server.otpFor("09121110012")!!
        // Shifts every digit up by one, with 9 wrapping to 0, so the length is right but the code
        // never matches; for example, 4829 becomes 5930.
        activity.type(R.id.edt_code, right.map { if (it == '9') '0' else it + 1 }.joinToString(""))
        activity.click(R.id.btn_verify)
        assertEquals(R.id.otpFragment, activity.at())
        assertNull(auth.getToken())
        assertEquals("Wrong verification code", ShadowToast.getTextOfLatestToast())
        // The refusal leaves no token and keeps the verify button enabled for another try.
        assertTrue(activity.findViewById<View>(R.id.btn_verify).isEnabled)
    }

    @Test
    fun resendIsOfferedAfterTheCountdownAndSendsANewCode() {
        val activity = toOtp("09121110013")
        assertTrue(activity.text(R.id.txt_count_down).startsWith("زمان باقی مانده"))
        val firstToken = auth.getTempToken()
        // Moves the main looper's clock forward 91 seconds, past the countdown, so the label
        // switches to the resend text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91))
        assertEquals("ارسال مجدد", activity.text(R.id.txt_count_down))

        activity.click(R.id.txt_count_down)
        // Resending requests a new code, which replaces the temp token.
        assertNotEquals(firstToken, auth.getTempToken())
        assertTrue(activity.text(R.id.txt_count_down).startsWith("زمان باقی مانده"))
        // the new code logs in
        activity.type(R.id.edt_code, TestServer.server.otpFor("09121110013")!!)
        activity.click(R.id.btn_verify)
        assertEquals(R.id.bottomFragment, activity.at())
    }

    @Test
    fun changeNumberGoesBackToLogin() {
        val activity = toOtp("09121110014")
        // The description that holds the number also works as the change-number link.
        activity.click(R.id.txt_description)
        assertEquals(R.id.loginFragment, activity.at())
    }

    @Test
    fun privacyPolicyOpensFromLogin() {
        val activity = start()
        activity.click(R.id.txt_privacy_policy)
        assertEquals(R.id.privacy_policy_section, activity.at())
        assertEquals(app.getString(R.string.content_privacy_policy), activity.text(R.id.txt_content))
        activity.onBackPressedDispatcher.onBackPressed()
        Screens.settle(300)
        assertEquals(R.id.loginFragment, activity.at())
        // the blank splash is no longer below the login screen: Back leaves the app
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun oldVersionsGetTheServersUpdateDialogs() {
        // The app's mutable PackageInfo, so versionName can be changed before each start.
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        // below the data file's minimum_version: force update, only the download button, which opens the link
        info.versionName = "0.0.9"
        var activity = start()
        var dialog = latestDialog()!!
        // The negative button is hidden, so a forced update cannot be dismissed.
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).visibility)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Screens.settle(200)
        // (the notification permission request is started first)
        val opened = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertTrue(opened.dataString!!.endsWith("/download/app.apk"))
        // After the download link opens, the activity finishes.
        assertTrue(activity.isFinishing)

        // below the latest version only: a suggestion, and cancel goes on to login
        info.versionName = "0.9"
        activity = start()
        dialog = latestDialog()!!
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        Screens.settle(200)
        assertFalse(dialog.isShowing)
        // Cancelling the suggestion keeps the activity alive and moves it on to login.
        assertFalse(activity.isFinishing)
        assertEquals(R.id.loginFragment, activity.at())
    }

    @Test
    fun aLoggedInUserLastInTheMessengerStartsThere() {
        // Seeds a token and a last location of messenger before the start.
        GlobalContext.get().get<SharePref>().apply {
            put("token", "some-token")
            put("latest_location", "messenger")
        }
        val activity = start()
        // With both seeded values, the start opens ApplicationActivityMessenger and the shell
        // finishes.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }
            .any { it.component?.className == ApplicationActivityMessenger::class.java.name })
        assertTrue(activity.isFinishing)
    }

    @Test
    fun drawerShowsAboutUsAndExitLogsOut() {
        val activity = login("09121110015")
        val menu = activity.findViewById<NavigationView>(R.id.navigation_view).menu
        menu.performIdentifierAction(R.id.about_us_section, 0)
        Screens.settle(800)
        assertEquals(R.id.about_us_section, Navigation.findNavController(activity, R.id.bottom_container).currentDestination?.id)
        assertEquals(app.getString(R.string.content_about_us), activity.text(R.id.txt_content))

        // Exit clears both tokens and every stored user, and then finishes; a new start is back at
        // login.
        menu.performIdentifierAction(R.id.exit, 0)
        Screens.settle(300)
        assertNull(auth.getToken())
        assertNull(messengerAuth.getToken())
        assertEquals(0, GlobalContext.get().get<Realm>().where(UserEntityStruct::class.java).findAll().size)
        assertTrue(activity.isFinishing)
        assertEquals(R.id.loginFragment, start().at())
    }
}
