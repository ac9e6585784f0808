/*
 * Drives the messenger activity under Robolectric against a server reached through MessengerHost,
 * with Peer objects acting as other users over their own connections. Each test logs in a user
 * with its own number and prepares server state through peer calls. It then opens the activity
 * with openMessenger, clicks through views, and checks both what the screen shows and what the
 * server or a peer recorded. Fixed settle waits after clicks, and row polling, give asynchronous
 * server replies time to reach the views before any assertion. setUp resets MessengerHost, and
 * tearDown undoes the screen, sockets, address book, audio service and Koin a test created.
 */
package com.cyvedor.app

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvedor.app.MessengerHost.Peer
import com.cyvedor.app.MessengerHost.PhoneBook
import com.cyvedor.app.messenger.ApplicationActivityMessenger
import com.cyvedor.app.messenger.services.AudioPlayerService
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Contacts, a chat opened from the marketplace, search, profiles and blocking, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class MessengerContactsProfileTest {

    @Before
    fun setUp() {
        MessengerHost.startClean()
    }

    @After
    fun tearDown() {
        // The null-safe chain skips teardown for a test that failed before openMessenger built the
        // activity; pause, stop, destroy walks the activity down its lifecycle in order.
        screen?.pause()?.stop()?.destroy()
        // Only peers added to the peers list are disconnected, and one whose socket is null is
        // skipped.
        peers.forEach { it.socket?.disconnect() }
        // PhoneBook.saved is reached statically and outlives this test instance, so entries a test
        // added are cleared before the next one runs.
        PhoneBook.saved.clear()
        audioService?.destroy()
        // Runs after the activity and audio service that were created while Koin was running have
        // been destroyed.
        stopKoin()
    }

    /**
     * Every Peer a test connects is added here so tearDown can disconnect it.
     */
    private val peers = mutableListOf<Peer>()
    /**
     * Set by openMessenger and left null in a test that never opens the screen, which tearDown
     * handles with ?.
     */
    private var audioService: ServiceController<AudioPlayerService>? = null
    private var screen: ActivityController<ApplicationActivityMessenger>? = null
    private lateinit var me: Peer
    private lateinit var sara: Peer

    /** Me in the app; Sara (a number of this test's own) in my address book, with a private chat. */
    private fun meAndSara(n: Int): Int {
        // %04d pads the test's number to four digits, so n = 1 logs in 09121400001 and Sara
        // becomes 09121410001; distinct n keep each test's users apart.
        me = MessengerHost.login("0912140%04d".format(n))
        sara = Peer("0912141%04d".format(n)).connect().also { peers += it }
        // replaceFirst swaps only the leading 0, so the address book holds 09121410001 as
        // +989121410001, while the peer was registered with the 0 form.
        PhoneBook.saved += "Sara" to sara.phone.replaceFirst("0", "+98")
        // The returned chat id is what later sends are checked against.
        return sara.chatWith(me.phone)
    }

    private fun openMessenger(intent: Intent? = null): ApplicationActivityMessenger {
        audioService = MessengerHost.prepareDevice()
        // setup() takes the activity through create, start and resume; a null intent leaves
        // Robolectric to build a default launch intent.
        val activity = Robolectric.buildActivity(ApplicationActivityMessenger::class.java, intent).setup().also { screen = it }.get()
        // Comes after setup so that any services the activity started during creation exist by
        // then.
        MessengerHost.runStartedServices()
        Screens.settle(2000)
        return activity
    }

    private fun ApplicationActivityMessenger.click(id: Int) {
        findViewById<View>(id).performClick()
        Screens.settle(1500)
    }

    /** The row of [list] that shows [text] (waiting up to 10 s for the server's data). */
    private fun ApplicationActivityMessenger.row(list: Int, text: String): View {
        val rec = findViewById<RecyclerView>(list)
        // Only children the RecyclerView has laid out are searched, so a row outside the shown
        // area is not found; the lambda is re-run on each poll as rows change with arriving data.
        val find = { (0 until rec.childCount).map { rec.getChildAt(it) }.firstOrNull { text in ScreenUtil.visibleTexts(it) } }
        Screens.waitFor { find() != null }
        // find runs once more after the wait, so a row still missing at the timeout raises an
        // error that names the text.
        return find() ?: error("no row shows $text")
    }

    /**
     * apply returns the same activity, so a test can chain openDialog with row or other calls.
     */
    private fun ApplicationActivityMessenger.openDialog(title: String): ApplicationActivityMessenger = apply {
        row(R.id.rec_dialog_list, title).performClick()
        Screens.settle(1500)
    }

    private fun ApplicationActivityMessenger.chatTitle() = findViewById<TextView>(R.id.textView_name).text.toString()

    @Test
    fun theContactsTabShowsTheAddressBookPeopleTheServerKnowsAndOpensTheirChat() {
        val chat = meAndSara(1)
        // No connected peer has this number, so the contacts list must leave it out even though it
        // is in the address book.
        PhoneBook.saved += "Nobody" to "+989121429999"
        // Sara's bio is set on the server, and the contacts list must show it beside her name.
        sara.call("PUT", "user", "name" to "Sara", "bio" to "at the bazaar")
        val activity = openMessenger()
        // Index 3 is the contacts tab.
        findTab(activity, 3).performClick()
        Screens.settle(2000)
        val shown = ScreenUtil.visibleTexts(activity.findViewById(R.id.rec_contact_list))
        assertTrue(shown.toString(), "Sara" in shown && "at the bazaar" in shown)
        assertFalse(shown.toString(), "Nobody" in shown)
        activity.row(R.id.rec_contact_list, "Sara").performClick()
        Screens.settle(1500)
        // The chat title is the address-book name, Sara.
        assertEquals("Sara", activity.chatTitle())
        activity.findViewById<EditText>(R.id.editTextMessage).setText("hi from contacts")
        activity.click(R.id.imageViewSend)
        // The send must land in the private chat meAndSara created rather than in a new one: its
        // chat_id equals the id returned there.
        assertEquals(chat, sara.messages(1).last()["chat_id"].asInt)
    }

    /**
     * getTabAt's !! throws if the TabLayout has fewer than i + 1 tabs.
     */
    private fun findTab(activity: ApplicationActivityMessenger, i: Int): View =
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(i)!!.view

    @Test
    fun theMarketplaceSupportExtrasOpenThatContactsChat() {
        // No address-book entry is made here; the support contact is reached only through the
        // intent extras.
        me = MessengerHost.login("09121400002")
        val support = Peer("09121410002").connect().also { peers += it }
        support.call("PUT", "user", "name" to "Market support")
        // The three extras open the support chat directly, without the test tapping any row.
        val activity = openMessenger(Intent(RuntimeEnvironment.getApplication(), ApplicationActivityMessenger::class.java)
            .putExtra("default_fragment", "ContactListFragment")
            .putExtra("market_support_name_key", "Support")
            .putExtra("market_support_phone_key", support.phone))
        Screens.settle(1500)
        // The title is the name set on the server, Market support, not the Support extra passed in
        // the intent.
        assertEquals("Market support", activity.chatTitle())
        activity.findViewById<EditText>(R.id.editTextMessage).setText("where is my order?")
        activity.click(R.id.imageViewSend)
        // The sent text sits two levels deep, under content.text.text, in the last message the
        // support peer received.
        assertEquals("where is my order?", support.messages(1).last()["content"]
            .asJsonObject["text"].asJsonObject["text"].asString)
    }

    @Test
    fun searchFindsAUserAndAMessageAndOpensTheMessagesChat() {
        val chat = meAndSara(3)
        sara.call("PUT", "user", "name" to "Sara Lake")
        // a second apart: the chat pages back from its oldest message's time
        sara.send(chat, "see you by the lake", System.currentTimeMillis() - 1000)
        sara.send(chat, "bring a towel")
        val activity = openMessenger()
        // the older message is fetched from the server (and kept for the search) once the chat shows it
        activity.openDialog("Sara").row(R.id.rec_chat, "see you by the lake")
        activity.onBackPressedDispatcher.onBackPressed()
        Screens.settle(1000)
        activity.click(R.id.img_search)
        // ake matches Sara's server name, Sara Lake, and the older message, but not bring a towel.
        activity.findViewById<EditText>(R.id.searchEditText).setText("ake")
        // Waiting on the message list lets the search results arrive; the extra 500 ms lets the
        // profile list fill as well.
        activity.row(R.id.rec_message, "see you by the lake")
        Screens.settle(500)
        // the user whose name holds the text, shown by the name in my address book
        assertEquals(listOf("Sara"), ScreenUtil.visibleTexts(activity.findViewById(R.id.rec_profile)))
        val messages = ScreenUtil.visibleTexts(activity.findViewById(R.id.rec_message))
        // Exactly one match: the message loaded from the server must not appear twice.
        assertEquals(messages.toString(), 1, messages.count { it == "see you by the lake" })
        assertFalse("bring a towel" in messages)
        // towel matches only the newer message and not Sara Lake, so both the profile result and
        // the older message drop out.
        activity.findViewById<EditText>(R.id.searchEditText).setText("towel")
        Screens.settle(1500)
        assertTrue(ScreenUtil.visibleTexts(activity.findViewById(R.id.rec_profile)).isEmpty())
        assertFalse("see you by the lake" in ScreenUtil.visibleTexts(activity.findViewById(R.id.rec_message)))
        // Tapping a message result opens its chat, titled with the address-book name.
        activity.row(R.id.rec_message, "bring a towel").performClick()
        Screens.settle(1500)
        assertEquals("Sara", activity.chatTitle())
    }

    @Test
    fun myProfileSavesANewNameAndBio() {
        meAndSara(4)
        // Firebase has not handed the app a push token yet: the calls still go out as this user
        GlobalContext.get().get<com.cyvedor.app.model.local.sharepref.SharePref>().remove("firebase_push_token")
        val activity = openMessenger()
        // The profile entry sits in the drawer, so the two clicks must come in this order.
        activity.click(R.id.img_drawer_menu)
        activity.click(R.id.profile_section)
        // The profile screen must show the logged-in phone number somewhere under the window.
        assertTrue(me.phone in ScreenUtil.visibleTexts(activity.window.decorView))
        activity.findViewById<EditText>(R.id.edt_profile_name).setText("Reza Karimi")
        activity.findViewById<EditText>(R.id.edt_profile_bio).setText("at the bazaar")
        activity.click(R.id.btn_save_profile)
        // The toast is checked by its exact text, so any change to that app string fails this
        // test.
        assertEquals("پروفایل با موفقیت ویرایش شد.", ShadowToast.getTextOfLatestToast())
        // Read back as me, the server must hold both new fields.
        val user = me.call("GET", "user").getAsJsonObject("data")
        assertEquals("Reza Karimi", user["name"].asString)
        assertEquals("at the bazaar", user["bio"].asString)
    }

    @Test
    fun blockingAContactFromTheirProfileShowsTheBlockBoxAndUnblockLiftsIt() {
        val chat = meAndSara(5)
        // A message from Sara gives me a dialog row for her to open.
        sara.send(chat, "hello there")
        val activity = openMessenger().openDialog("Sara")
        // Tapping the toolbar opens Sara's profile, which shows her phone number.
        activity.click(R.id.toolbar)
        assertTrue(ScreenUtil.visibleTexts(activity.window.decorView).contains(sara.phone))
        activity.click(R.id.btn_block)
        // The block state is read back from the server: syncContacts with Sara's phone returns an
        // entry whose is_blocked is 1 when blocked and 0 when not.
        val blocked = { me.post("syncContacts", "phone_numbers" to sara.phone).getAsJsonArray("data")[0].asJsonObject["is_blocked"].asInt }
        assertEquals(1, blocked())
        activity.onBackPressedDispatcher.onBackPressed()
        Screens.settle(1500)
        // Back on the chat, a block shows btn_unblock and hides layoutMain; unblocking reverses
        // both.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btn_unblock).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layoutMain).visibility)
        activity.click(R.id.btn_unblock)
        assertEquals(0, blocked())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btn_unblock).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layoutMain).visibility)
    }
}
