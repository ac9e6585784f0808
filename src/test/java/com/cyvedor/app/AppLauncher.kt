package com.cyvedor.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.cyvedor.app.messenger.ApplicationActivityMessenger
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The host's start for a person, not a test (surefire does not pick it up): under Robolectric it
 * starts App and the chosen screen, runs the user's steps, prints what is on screen and writes a
 * PNG after each step. Run with (see README):
 *   mvn -q test-compile exec:exec@run-app [-Dscreen=messenger] [-Dsteps="type:edt_mobile=09121234567;click:btn_login"]
 * Steps, separated by ';': click:<id> (the view shown, or else a menu item, with that id), type:<view id>=<text>, back, wait:<seconds>,
 * pick:<file> (answers the picker or camera the app opened last with that file), open:<link> (a link
 * the system hands the app), pay:complete|cancel (the browser on the payment page the app opened
 * last, then back to the app), share:<text> (another app shares the text with this one), clickText:<text> (the view showing that text), say:<phone>=<text>
 * (another messenger user with that phone sends the text to the user who logged in last),
 * contact:<name>=<phone> (an entry saved in the phone's address book); in a typed text,
 * {otp} stands for the code the server sent to the phone number typed last. The user allows every
 * permission the app asks for. After each step it prints the intents the app started for other apps,
 * and whether its screen finished.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class AppLauncher {
    private var lastPhone = ""
    private val hosts = listOf(ApplicationActivity::class.java.name, ApplicationActivityMessenger::class.java.name)

    @Test
    fun launch() {
        println("Server      : ${TestServer.start().baseUrl} (socket.io on ${TestServer.server.socketUrl})")
        val app = RuntimeEnvironment.getApplication()
        println("Application : ${app.javaClass.name}")
        Screens.createProviders()
        // Firebase Cloud Messaging hands the app its push token at first start
        Robolectric.setupService(com.cyvedor.app.services.FirebaseService::class.java).onNewToken("launcher-push-token")
        app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PERMISSIONS)
            .requestedPermissions?.let { shadowOf(app).grantPermissions(*it) }
        val intent = if (System.getProperty("screen") == "messenger")
            Intent(app, ApplicationActivityMessenger::class.java)
        else
            app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("no launcher activity")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        println("Launching   : ${cls.name}")
        com.cyvedor.app.notificationCenter.FireCenter.coroutineException.observeForever { it?.let { e -> println("error       : $e") } }
        MessengerHost.prepareDevice()
        val peers = mutableMapOf<String, MessengerHost.Peer>()
        val opened = mutableListOf<Intent>()
        var controller: org.robolectric.android.controller.ActivityController<out Activity> = Robolectric.buildActivity(cls, intent).setup()
        MessengerHost.runStartedServices()
        Screens.settle(2000, advanceClock = true)
        report(controller.get(), "start")
        System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
            .forEachIndexed { i, step ->
                val activity = controller.get()
                val finishing = activity.isFinishing
                println("Step        : $step")
                when {
                    step == "back" -> (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
                    step.startsWith("wait:") -> Screens.settle((step.substringAfter(':').toDouble() * 1000).toLong(), advanceClock = true)
                    step.startsWith("click:") -> click(activity, step.substringAfter(':'))
                    step.startsWith("type:") -> {
                        val (id, typed) = step.substringAfter(':').split('=', limit = 2)
                        // {otp}: the code the server sent (printed as "OTP for ...") to the last phone typed
                        val text = typed.replace("{otp}", TestServer.server.otpFor(lastPhone).orEmpty())
                        if (text.matches(Regex("09\\d{9}"))) lastPhone = text
                        (view(activity, id) as EditText).setText(text)
                    }
                    step.startsWith("pick:") -> {
                        val request = shadowOf(activity).nextStartedActivityForResult ?: error("nothing asks for a file")
                        val picked = android.net.Uri.fromFile(File(step.substringAfter(':')).absoluteFile)
                        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
                    }
                    step.startsWith("open:") -> controller.newIntent(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(step.substringAfter(':'))))
                    step.startsWith("share:") -> controller.newIntent(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, step.substringAfter(':')))
                    step.startsWith("pay:") -> {
                        val page = opened.last { it.action == Intent.ACTION_VIEW && it.dataString.orEmpty().contains("/pay/") }.dataString!!
                        val conn = java.net.URL(page.substringBefore('?') + "/" + step.substringAfter(':')).openConnection() as java.net.HttpURLConnection
                        conn.instanceFollowRedirects = false
                        controller.newIntent(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(conn.getHeaderField("Location"))))
                    }
                    step.startsWith("clickText:") -> {
                        // the list row (or else the clickable view) that shows the text: its first view that reacts to a tap
                        val shown = ScreenUtil.viewWithText(activity.window.decorView, step.substringAfter(':')) ?: error("no view shows ${step.substringAfter(':')}")
                        val up = generateSequence(shown) { v -> v.parent as? View }
                        val row = up.firstOrNull { v -> v.parent is androidx.recyclerview.widget.RecyclerView } ?: up.first { v -> v.isClickable }
                        // (a tab reacts to the tap without a listener)
                        (ScreenUtil.viewsUnder(row).firstOrNull { v -> v.hasOnClickListeners() } ?: row).performClick()
                    }
                    step.startsWith("contact:") -> step.substringAfter(':').split('=', limit = 2)
                        .let { (name, phone) -> MessengerHost.PhoneBook.saved += name to phone }
                    step.startsWith("say:") -> {
                        val (phone, said) = step.substringAfter(':').split('=', limit = 2)
                        val peer = peers.getOrPut(phone) { MessengerHost.Peer(phone).connect() }
                        peer.send(peer.chatWith(lastPhone), said)
                    }
                    else -> error("unknown step $step")
                }
                MessengerHost.runStartedServices()
                Screens.settle(2000, advanceClock = true)
                val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList().also { opened += it }
                // what the app hands to other apps (dialer, browser, maps, share sheet)
                started.filter { it.component?.packageName != app.packageName }
                    .forEach { println("intent      : ${it.action} ${it.dataString.orEmpty()}") }
                if (activity.isFinishing && !finishing) println("finished    : ${activity.javaClass.name}")
                // the app moved between its shop and its messenger: Android brings that screen up
                started.firstOrNull { it.component?.className in hosts }?.let { next ->
                    @Suppress("UNCHECKED_CAST")
                    controller = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup()
                    MessengerHost.runStartedServices()
                    Screens.settle(2000, advanceClock = true)
                }
                report(controller.get(), "step${i + 1}")
            }
    }

    private fun view(activity: Activity, idName: String): View = shown(activity, idName) ?: error("no view with id $idName on screen")

    /** The view with that id that is on screen (a page not shown may hold one too), else one the user scrolls to. */
    private fun shown(activity: Activity, idName: String): View? {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        val dialogRoot = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        val views = listOfNotNull(activity.window.decorView, dialogRoot).flatMap { ScreenUtil.viewsUnder(it).filter { v -> v.id == id } }
        return views.firstOrNull { it.onScreen() } ?: views.firstOrNull {
            it.isShown && it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true) && it.onScreen()
        }
    }

    /** Taps the view with that id, or else performs the menu item with that id of a toolbar or drawer shown, or of the options menu. */
    private fun click(activity: Activity, idName: String) {
        shown(activity, idName)?.let { it.performClick(); return }
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        val menus = ScreenUtil.viewsUnder(activity.window.decorView).filter { it.isShown }
            .mapNotNull { (it as? androidx.appcompat.widget.Toolbar)?.menu ?: (it as? com.google.android.material.navigation.NavigationView)?.menu }
        (menus + listOfNotNull(shadowOf(activity).optionsMenu)).firstOrNull { it.findItem(id) != null }?.performIdentifierAction(id, 0)
            ?: error("no view or menu item with id $idName on screen")
    }

    private fun report(activity: Activity, tag: String) {
        println("---- screen ($tag) ----")
        if (activity is FragmentActivity) ScreenUtil.visibleFragments(activity).forEach { println("fragment    : $it") }
        ScreenUtil.visibleTexts(activity.window.decorView).forEach { println("text        : $it") }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            ScreenUtil.visibleTexts(dialog.window!!.decorView).forEach { println("dialog      : $it") }
        }
        ShadowToast.getTextOfLatestToast()?.let { println("toast       : $it") }
        if (System.getProperty("robolectric.graphicsMode") != "NATIVE") return
        val out = File(System.getProperty("screenshot.dir", "target/screenshots"), "launch-$tag.png")
        println("screenshot  : ${ScreenUtil.screenshot(activity.window.decorView, out).absolutePath}")
    }
}

/** What Android does around the app that Robolectric leaves to the caller. */
object Screens {
    /** Creates the manifest's content providers (Robolectric registers them but does not create them). */
    fun createProviders() {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PROVIDERS)
            .providers.orEmpty().forEach { p ->
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(p.name) as Class<android.content.ContentProvider>).create(p)
            }
    }

    /** Lets the main looper and the app's background work run for about [millis] ms (the looper's clock too, if [advanceClock]). */
    fun settle(millis: Long, advanceClock: Boolean = false) {
        val end = System.currentTimeMillis() + millis
        do {
            if (advanceClock) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            else shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the app work until [done] (a busy machine may be slow to answer), at most 10 s. */
    fun waitFor(done: () -> Boolean) {
        repeat(40) { if (done()) return; settle(250) }
    }
}
