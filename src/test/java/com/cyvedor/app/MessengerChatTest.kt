/*
 * Robolectric tests for the messenger's dialog list and text chat. Each test logs in as one user
 * and connects a second Peer on its own socket as the other person. That peer seeds history,
 * sends, reads, edits and deletes, and its received events prove what the app sent. meAndSara
 * builds the accounts, contact and chat before openMessenger or openChat builds the screen,
 * because the app reads contacts and dialogs as it opens. The row, status and messageMenu helpers
 * find a bubble by its visible text and act on it as a user would. Every test uses its own number
 * n so accounts differ, and tearDown closes the screen, sockets, contacts and player service
 * before stopping Koin.
 */
package com.cyvedor.app

import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.cyvedor.app.MessengerHost.Peer
import com.cyvedor.app.MessengerHost.PhoneBook
import com.cyvedor.app.messenger.ApplicationActivityMessenger
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageText
import com.cyvedor.app.messenger.services.AudioPlayerService
import com.cyvedor.app.messenger.services.SocketService
import com.cyvedor.app.messenger.ui.adapter.ChatAdapter
import com.google.gson.JsonObject
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Dialogs and text chat of the messenger against the replacement server, with a second user on its own socket. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class MessengerChatTest {

    @Before
    fun setUp() {
        // Resets the messenger environment before each test, so no state leaks from an earlier
        // one.
        MessengerHost.startClean()
    }

    @After
    fun tearDown() {
        // FireCenter's one-off events go to the first live observer: close this test's screens
        screen?.pause()?.stop()?.destroy()
        // Other users' sockets are closed so no more events arrive after the test.
        peers.forEach { it.socket?.disconnect() }
        // The contacts are cleared so the next test starts with an empty phone book.
        PhoneBook.saved.clear()
        // The player service prepared for this test is destroyed with it.
        audioService?.destroy()
        stopKoin()
    }

    /** Opens the messenger as its user would (contacts allowed, Android's services run). */
    private fun openMessenger(): ApplicationActivityMessenger {
        // Prepares the device (services bindable) and keeps the player service's controller for
        // tearDown.
        audioService = MessengerHost.prepareDevice()
        val activity = Robolectric.buildActivity(ApplicationActivityMessenger::class.java).setup().also { screen = it }.get()
        // Android would run the services the activity starts; this runs them.
        MessengerHost.runStartedServices()
        Screens.settle(2000)
        return activity
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var me: Peer
    private lateinit var other: Peer
    private var chat = 0
    private val peers = mutableListOf<Peer>()
    private var audioService: ServiceController<AudioPlayerService>? = null
    private var screen: ActivityController<ApplicationActivityMessenger>? = null

    /** Me in the app, Sara ([n]: a number of this test's own) on her socket, with a private chat and her [history]. */
    private fun meAndSara(n: Int, vararg history: String) {
        // meAndSara(3) makes me 09121330003 and the other user 09121340003.
        me = MessengerHost.login("0912133%04d".format(n))
        other = Peer("0912134%04d".format(n)).connect().also { peers += it }
        // Only the first "0" is replaced, giving 09121340003 → +989121340003, the international
        // form the app must match against the chat partner.
        PhoneBook.saved += "Sara" to other.phone.replaceFirst("0", "+98")
        chat = other.chatWith(me.phone)
        // History is spaced one second apart, ending one second ago: two texts go at now−2000 and
        // now−1000 ms, so their order is fixed.
        val start = System.currentTimeMillis() - 1000L * history.size
        history.forEachIndexed { i, text -> other.send(chat, text, start + 1000L * i) }
        Screens.settle(500)
    }

    /** The dialog list's row [i] (waiting up to 10 s for the list to show it). */
    private fun ApplicationActivityMessenger.dialogRow(i: Int): View {
        val list = findViewById<RecyclerView>(R.id.rec_dialog_list)
        // Rows may bind only after the dialogs load, so this waits for the row before reading it.
        Screens.waitFor { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun openChat(): ApplicationActivityMessenger = openMessenger().apply {
        // Row 0 is the only dialog, the private chat with the other user.
        dialogRow(0).performClick()
        Screens.settle(1500)
    }

    private fun ApplicationActivityMessenger.chatTexts() = ScreenUtil.visibleTexts(findViewById(R.id.rec_chat))

    private fun ApplicationActivityMessenger.row(text: String): View {
        val list = findViewById<RecyclerView>(R.id.rec_chat)
        // Only rows currently laid out are searched, and first() throws if none matches. endsWith
        // lets a reply bubble, whose text ends with the reply, match by its new text.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { ScreenUtil.visibleTexts(it).any { t -> t.endsWith(text) } }
    }

    /** The delivery status the bubble with [text] shows (0 clock, 1 tick, 2 double tick). */
    private fun ApplicationActivityMessenger.status(text: String): Int? {
        val list = findViewById<RecyclerView>(R.id.rec_chat)
        // The status icon must be visible on that bubble. The number is then read from the adapter
        // item at the row's position.
        assertEquals(View.VISIBLE, row(text).findViewById<View>(R.id.img_status).visibility)
        return (list.adapter as ChatAdapter).getItems()[list.getChildAdapterPosition(row(text))].status
    }

    /** Long-presses the bubble with [text] and picks [item] of the message menu. */
    private fun ApplicationActivityMessenger.messageMenu(text: String, item: String) {
        row(text).findViewById<View>(R.id.cardView).performLongClick()
        Screens.settle(300)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The labels are collected so the item can be clicked by its position; a missing label
        // gives index −1.
        val items = (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it).toString() }
        dialog.listView.performItemClick(null, items.indexOf(item), 0)
        Screens.settle(1500)
    }

    private fun ApplicationActivityMessenger.send(text: String) {
        findViewById<EditText>(R.id.editTextMessage).setText(text)
        findViewById<View>(R.id.imageViewSend).performClick()
        Screens.settle(2000)
    }

    /**
     * The other user's received events with this name whose content type matches.
     */
    private fun Peer.got(event: String, type: String) =
        received.filter { it.first == event && it.second["content"].asJsonObject["type"].asString == type }.map { it.second }

    /**
     * The text sits two levels deep, content.text.text, in the message JSON.
     */
    private fun JsonObject.text() = this["content"].asJsonObject["text"].asJsonObject["text"].asString

    @Test
    fun dialogListShowsTheLastMessageAndUnseenCountAndFollowsTheSocket() {
        meAndSara(1)
        val activity = openMessenger()
        other.send(chat, "hello there")
        Screens.settle(1500)
        var texts = ScreenUtil.visibleTexts(activity.dialogRow(0))
        // The unseen count shows 1 after one new message and 2 after the next.
        assertTrue(texts.toString(), texts.containsAll(listOf("Sara", "hello there", "1")))
        other.send(chat, "are you there?")
        Screens.settle(1500)
        texts = ScreenUtil.visibleTexts(activity.dialogRow(0))
        assertTrue(texts.toString(), texts.containsAll(listOf("Sara", "are you there?", "2")))
    }

    @Test
    fun openingAChatShowsItsHistoryAndTellsTheSenderItWasSeen() {
        meAndSara(2, "hello there", "how are you?")
        val activity = openChat()
        assertEquals("Sara", activity.findViewById<TextView>(R.id.textView_name).text.toString())
        assertTrue(activity.chatTexts().containsAll(listOf("hello there", "how are you?")))
        // Two history messages are read together, yet exactly one messageSeen is sent.
        Screens.waitFor { other.got("user_actions", "messageSeen").size >= 1 }
        assertEquals(1, other.got("user_actions", "messageSeen").size)
        // True while the chat's media3 player controller holds a connection to the player service.
        val playerBound = { shadowOf(app).boundServiceConnections.any { it.javaClass.name.startsWith("androidx.media3") } }
        assertTrue(playerBound())
        activity.onBackPressedDispatcher.onBackPressed()
        Screens.settle(1000)
        // After the chat was read, the dialog row no longer shows the unseen count.
        assertFalse("1" in ScreenUtil.visibleTexts(activity.dialogRow(0)))
        // the closed chat's player controller lets go of the player service
        assertFalse(playerBound())
    }

    @Test
    fun aSentTextReachesTheOtherSideAndGetsItsTicks() {
        meAndSara(3, "hello there")
        val activity = openChat()
        activity.send("fine, thanks")
        assertEquals("fine, thanks", other.messages(2).last().text())
        // Status 1 (single tick) once the server has passed the message on.
        assertEquals(1, activity.status("fine, thanks"))
        // Sara reads it
        other.action(chat, "type" to "messageSeen", "timeStamp" to System.currentTimeMillis())
        Screens.settle(1500)
        assertEquals(2, activity.status("fine, thanks"))
    }

    @Test
    fun aMessageArrivingInTheOpenChatIsShownAndMarkedSeen() {
        meAndSara(4, "hello there")
        val activity = openChat()
        other.send(chat, "news!")
        Screens.settle(1500)
        assertTrue("news!" in activity.chatTexts())
        // The message that arrives while the chat is open causes a second messageSeen.
        Screens.waitFor { other.got("user_actions", "messageSeen").size >= 2 }
        assertEquals(2, other.got("user_actions", "messageSeen").size)
    }

    @Test
    fun editingMyMessageChangesItOnBothSides() {
        meAndSara(5, "hello there")
        val activity = openChat()
        activity.send("see you at 5")
        // The edit item puts the bubble's text back in the box, and sending then edits instead of
        // adding.
        activity.messageMenu("see you at 5", "ویرایش")
        assertEquals("see you at 5", activity.findViewById<EditText>(R.id.editTextMessage).text.toString())
        activity.send("see you at 6")
        val edited = other.messages(3).last()
        assertEquals("see you at 6", edited.text())
        // The edited message keeps the id of the original, so it is the same message changed, not
        // a new one.
        assertEquals(other.received.first { it.first == "message" && it.second.text() == "see you at 5" }.second["id"], edited["id"])
        assertTrue("see you at 6" in activity.chatTexts())
        assertFalse("see you at 5" in activity.chatTexts())
    }

    @Test
    fun deletingMyMessageRemovesItOnBothSides() {
        meAndSara(6, "hello there")
        val activity = openChat()
        activity.send("oops")
        activity.messageMenu("oops", "حذف")
        assertFalse("oops" in activity.chatTexts())
        // The app reports its deletion to the other side as one messageModifyDialog action.
        assertEquals(1, other.got("user_actions", "messageModifyDialog").size)
        // and Sara deleting hers removes it here
        other.action(chat, "type" to "messageDeleteMessage", "deleted_message_server_id" to
            other.received.first { it.first == "message" && it.second.text() == "hello there" }.second["id"].asInt)
        Screens.settle(1500)
        assertFalse("hello there" in activity.chatTexts())
    }

    @Test
    fun copyPutsTheTextOnTheClipboardAndReportThanks() {
        meAndSara(7, "hello there")
        val activity = openChat()
        activity.messageMenu("hello there", "کپی")
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        // Copy puts exactly the bubble's text on the system clipboard.
        assertEquals("hello there", clipboard.primaryClip!!.getItemAt(0).text.toString())
        activity.messageMenu("hello there", "گزارش محتوای نامناسب")
        assertEquals("گزارش شما ثبت شد.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun typingAndOnlineStatusShowInTheTitle() {
        meAndSara(8, "hello there")
        val activity = openChat()
        // (the subtitle types itself out letter by letter)
        val subtitle = {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
            activity.findViewById<TextView>(R.id.textView_isTyping).text.toString()
        }
        assertEquals("آنلاین", subtitle())
        other.action(chat, "type" to "messageIsTyping", "timeStamp" to System.currentTimeMillis(), "label" to "TYPING")
        Screens.settle(500)
        assertEquals("درحال نوشتن...", subtitle())
        // Three seconds without a new typing event brings the subtitle back to online.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("آنلاین", subtitle())
        activity.findViewById<EditText>(R.id.editTextMessage).setText("I am wri")
        Screens.settle(1000)
        // Typing several letters sends one typing action, not one per letter.
        assertEquals(1, other.got("user_actions", "messageIsTyping").size)
        // The other user's socket drops; four seconds later the title no longer shows online.
        other.socket!!.disconnect()
        Screens.settle(4000)
        assertNotEquals("آنلاین", subtitle())
    }

    @Test
    fun olderMessagesArePagedInFromTheServer() {
        meAndSara(9, *(1..30).map { "message $it" }.toTypedArray())
        val activity = openChat()
        val list = activity.findViewById<RecyclerView>(R.id.rec_chat)
        val shown = { (list.adapter as ChatAdapter).getItems().map { (it.content as MessageText).text!!.text } }
        // The first load holds fewer than the 30 stored messages.
        assertTrue(shown().size < 30)
        // scrolled up to the oldest, pages of 15 come from the server
        repeat(3) {
            // The last adapter position is the oldest bubble, since the list runs newest first, as
            // the expected 30 downTo 1 shows. Three scrolls there pull in the remaining pages.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            Screens.settle(1000)
        }
        assertEquals((30 downTo 1).map { "message $it" }, shown())
    }

    @Test
    fun swipingAMessageRepliesToIt() {
        meAndSara(10, "lunch today?")
        val activity = openChat()
        val list = activity.findViewById<RecyclerView>(R.id.rec_chat)
        val bubble = activity.row("lunch today?")
        // The gesture runs along the bubble's vertical middle.
        val y = bubble.top + bubble.height / 2f
        val down = SystemClock.uptimeMillis()
        // The list is drawn into this bitmap after each move, so any drawing-time swipe code sees
        // every step.
        val frame = Canvas(Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888))
        fun touch(action: Int, x: Float) = list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
        // Down at x 50, then ten moves of 25 px to x 300, then up at 300: a rightward swipe across
        // the bubble.
        touch(MotionEvent.ACTION_DOWN, 50f)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, 50f + it * 25f); list.draw(frame) }
        touch(MotionEvent.ACTION_UP, 300f)
        Screens.settle(300)
        assertEquals("lunch today?", activity.findViewById<TextView>(R.id.txt_reply_message).text.toString())

        activity.send("yes!")
        val reply = other.messages(2).last()
        // The reply points at the quoted message's server id.
        assertEquals(other.received.first { it.first == "message" }.second["id"], reply["reply_to_message_id"])
        // The sent text ends with a newline and the reply, after the quoted part.
        assertTrue(reply.text().endsWith("\nyes!"))
        val row = ScreenUtil.visibleTexts(activity.row("yes!"))
        assertTrue(row.toString(), row.contains("lunch today?"))
    }

    @Test
    fun forwardingSendsTheMessageToTheChosenChat() {
        meAndSara(11, "the code is 4711")
        // A third user with a chat of his own, so the forward has a target other than the open
        // chat.
        val ali = Peer("09121350011").connect().also { peers += it }
        PhoneBook.saved += "Ali" to "+989121350011"
        val aliChat = ali.chatWith(me.phone)
        val activity = openChat()
        activity.messageMenu("the code is 4711", "ارسال به")
        val contacts = activity.findViewById<RecyclerView>(R.id.rec_contact_list)
        (0 until contacts.childCount).map { contacts.getChildAt(it) }.first { "Ali" in ScreenUtil.visibleTexts(it) }
            .findViewById<View>(R.id.checkbox).performClick()
        Screens.settle(300)
        activity.findViewById<View>(R.id.btn_confirm_selection).performClick()
        Screens.settle(2500)
        // The forwarded copy arrives in the chat with Ali, with the same text.
        val forwarded = ali.messages(1).last()
        assertEquals("the code is 4711", forwarded.text())
        assertEquals(aliChat, forwarded["chat_id"].asInt)
    }

    private fun ApplicationActivityMessenger.dialogTexts() = ScreenUtil.visibleTexts(findViewById(R.id.rec_dialog_list))

    @Test
    fun aGroupIAmAddedToComesAndGoesWithTheServersDialogUpdates() {
        meAndSara(12, "hello there")
        val activity = openMessenger()
        val group = other.post("groups", "title" to "Lunch club", "mode" to "group").getAsJsonObject("data")
        // The other user adds me to her group, which the app must show without a reload.
        other.post("group/member", "group_id" to group["id"].asString, "member_ids" to me.id.toString())
        Screens.settle(1500)
        assertTrue(activity.dialogTexts().toString(), "Lunch club" in activity.dialogTexts())
        // Sara removes me: the server tells my app to drop the dialog
        other.call("DELETE", "group/member/${group["id"].asInt}/${me.id}")
        // Removal is pushed to my app over the socket, and the dialog disappears.
        Screens.settle(1500)
        assertFalse("Lunch club" in activity.dialogTexts())
    }

    @Test
    fun deletingASelectedDialogRemovesItOnceTheServerConfirms() {
        meAndSara(13, "hello there")
        val activity = openMessenger()
        // A long press selects the dialog and shows the delete action.
        activity.dialogRow(0).performLongClick()
        Screens.settle(300)
        activity.findViewById<View>(R.id.img_delete).performClick()
        Screens.settle(1500)
        assertFalse("Sara" in activity.dialogTexts())
        // The dialog is gone from the server too, not only from the screen.
        assertEquals(0, me.call("GET", "dialogs").getAsJsonArray("data").size())
    }

    @Test
    fun aTextWrittenWhileTheSocketIsDownGoesOutWhenItIsBack() {
        meAndSara(14, "hello there")
        val activity = openChat()
        // The app's own socket is dropped, so the message cannot go out yet.
        SocketService.socket!!.disconnect()
        activity.send("sent from the tunnel")
        assertFalse(other.received.any { it.first == "message" && it.second.text() == "sent from the tunnel" })
        SocketService.socket!!.connect()
        // On reconnect the queued text is sent, and its bubble reaches status 1.
        Screens.settle(2000)
        assertTrue(other.received.any { it.first == "message" && it.second.text() == "sent from the tunnel" })
        assertEquals(1, activity.status("sent from the tunnel"))
    }

    @Test
    fun aMessageThatCameByPushWhileOfflineUpdatesTheDialog() {
        meAndSara(16, "hello there")
        val activity = openMessenger()
        // With my socket down, the server sends the new message by push instead.
        SocketService.socket!!.disconnect()
        Screens.settle(500)
        other.send(chat, "while you were away")
        Screens.settle(500)
        // The newest push logged for me carries the message as FCM data.
        val push = TestServer.server.pushLog().last { it["user_id"].asInt == me.id }["data"].asJsonObject
        // A freshly created FirebaseService receives it as FCM would deliver it.
        Robolectric.buildService(com.cyvedor.app.services.FirebaseService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("app").setData(push.keySet().associateWith { push[it].asString }).build())
        Screens.settle(1500)
        val texts = ScreenUtil.visibleTexts(activity.dialogRow(0))
        // The row shows the pushed text and an unseen count of 2: the history message and the new
        // one.
        assertTrue(texts.toString(), texts.containsAll(listOf("while you were away", "2")))
    }

    // ---- faults the jobs rest on

    @Test
    fun aMessageTheServerRefusesShowsTheClockNotATick() {
        meAndSara(15, "hello there")
        val activity = openChat()
        // Blocking the chat on the server makes it refuse the next message from me.
        other.call("PUT", "chat/$chat", "is_blocked" to "1")
        activity.send("anyone?")
        // Status 0 (clock) stays on the bubble, and the other user never receives it.
        assertEquals(0, activity.status("anyone?"))
        assertFalse(other.received.any { it.first == "message" && it.second.text() == "anyone?" })
    }
}
