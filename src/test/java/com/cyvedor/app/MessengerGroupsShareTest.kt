/*
 * Exercises groups, channels and sharing into chats through the messenger activity, with Sara and
 * Ali as peers acting on the server. Each test prepares server state through peer calls, opens the
 * activity with openMessenger, and drives it with the tab, row, pick and avatar helpers. It then
 * reads the outcome back from the server, mostly as membership roles through group and roles. row
 * searches every on-screen list with a given id, because the channels and groups tabs both use
 * rec_group_list. setUp resets MessengerHost, and tearDown destroys the screen, disconnects the
 * peers, clears the address book, and stops the audio service and Koin.
 */
package com.cyvedor.app

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cyvedor.app.MessengerHost.Peer
import com.cyvedor.app.MessengerHost.PhoneBook
import com.cyvedor.app.messenger.ApplicationActivityMessenger
import com.cyvedor.app.messenger.services.AudioPlayerService
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Groups and channels (lists, creation, administration, joining by link) and sharing into chats, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class MessengerGroupsShareTest {

    @Before
    fun setUp() {
        MessengerHost.startClean()
    }

    @After
    fun tearDown() {
        // Destroyed before stopKoin; the ?. chain skips a test that never built the screen.
        screen?.pause()?.stop()?.destroy()
        peers.forEach { it.socket?.disconnect() }
        PhoneBook.saved.clear()
        audioService?.destroy()
        stopKoin()
    }

    private var audioService: ServiceController<AudioPlayerService>? = null
    private var screen: ActivityController<ApplicationActivityMessenger>? = null
    private val peers = mutableListOf<Peer>()
    private lateinit var me: Peer

    /** Me ([n]: a number of this test's own) logged in, with Sara and Ali on their sockets and in my address book. */
    private fun meSaraAli(n: Int): Pair<Peer, Peer> {
        // n = 3 gives me 09121360003, Sara 09121370003 and Ali 09121380003, so no two tests share
        // users.
        me = MessengerHost.login("0912136%04d".format(n))
        val sara = Peer("0912137%04d".format(n)).connect().also { peers += it }
        val ali = Peer("0912138%04d".format(n)).connect().also { peers += it }
        // Both contacts are saved with the same phone strings the peers were created with.
        PhoneBook.saved += "Sara" to sara.phone
        PhoneBook.saved += "Ali" to ali.phone
        return sara to ali
    }

    private fun openMessenger(intent: Intent? = null): ApplicationActivityMessenger {
        audioService = MessengerHost.prepareDevice()
        val app = RuntimeEnvironment.getApplication()
        // Without an intent, the activity gets a plain explicit launch intent for itself.
        val start = intent ?: Intent(app, ApplicationActivityMessenger::class.java)
        val activity = Robolectric.buildActivity(ApplicationActivityMessenger::class.java, start).setup().also { screen = it }.get()
        MessengerHost.runStartedServices()
        Screens.settle(2000)
        return activity
    }

    /**
     * wait lets slower steps, such as confirming or saving, get more time than the 1500 ms
     * default.
     */
    private fun ApplicationActivityMessenger.click(id: Int, wait: Long = 1500) {
        findViewById<View>(id).performClick()
        Screens.settle(wait)
    }

    private fun ApplicationActivityMessenger.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** Taps the tab [i] of the main screen (0 chats, 1 channels, 2 groups, 3 contacts). */
    private fun ApplicationActivityMessenger.tab(i: Int) {
        findViewById<TabLayout>(R.id.tabs).getTabAt(i)!!.view.performClick()
        Screens.settle(1500)
    }

    /** The row of a list [listId] on screen that shows [text] (waiting up to 10 s for the server's data). */
    private fun ApplicationActivityMessenger.row(listId: Int, text: String): View {
        val find = {
            ScreenUtil.viewsUnder(window.decorView).filterIsInstance<RecyclerView>().filter { it.id == listId && it.onScreen() }
                .flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }.firstOrNull { text in ScreenUtil.visibleTexts(it) }
        }
        Screens.waitFor { find() != null }
        return find() ?: error("no row shows $text")
    }

    /** Ticks [names] in the contact picker and confirms. */
    private fun ApplicationActivityMessenger.pick(vararg names: String) {
        // Each name's row is found in the picker and its checkbox clicked; a missing name fails
        // inside row before anything is confirmed.
        names.forEach { row(R.id.rec_contact_list, it).findViewById<View>(R.id.checkbox).performClick() }
        Screens.settle(300)
        // 2500 ms are allowed for what confirming the selection triggers.
        click(R.id.btn_confirm_selection, 2500)
    }

    /** Opens the avatar chooser, the gallery, and picks a photo there. */
    private fun ApplicationActivityMessenger.pickAvatar() {
        // Granted before the chooser is opened.
        shadowOf(application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        click(R.id.circularImageView3, 300)
        click(R.id.img_pick_image, 300)
        // The gallery request the activity started is taken from Robolectric's record and answered
        // with RESULT_OK and a file URI of the launcher icon, resolved against the working
        // directory.
        val picker = shadowOf(this).nextStartedActivityForResult
        shadowOf(this).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
            Intent().setData(android.net.Uri.fromFile(java.io.File("src/main/res/mipmap/ic_launcher.png").absoluteFile)))
        Screens.settle(2500)
    }

    /** Opens the avatar chooser and the camera, as on Android 13 and later, where the storage write permission is never granted. */
    private fun ApplicationActivityMessenger.takeAvatarPhoto() {
        shadowOf(application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.CAMERA)
        click(R.id.circularImageView3, 300)
        // The camera entry is found by content description; single() fails if no view, or more
        // than one, carries that text.
        ArrayList<View>().also { window.decorView.findViewsWithText(it, getString(R.string.msgr_take_photo), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
            .single().performClick()
        Screens.settle(300)
        val camera = shadowOf(this).nextStartedActivityForResult
        // The request must be an image-capture intent, and WRITE_EXTERNAL_STORAGE is never granted
        // here, so the camera path has to work without it.
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        shadowOf(this).receiveResult(camera.intent, android.app.Activity.RESULT_OK,
            Intent().setData(android.net.Uri.fromFile(java.io.File("src/main/res/mipmap/ic_launcher.png").absoluteFile)))
        Screens.settle(2500)
    }

    /**
     * Fetches group id as the calling peer sees it and returns its data object.
     */
    private fun Peer.group(id: Int): JsonObject = call("GET", "group/member/$id").getAsJsonObject("data")

    /**
     * Maps each member's phone to its role, such as admin or member; if a phone appeared twice,
     * associate would keep the later entry.
     */
    private fun JsonObject.roles(): Map<String, String> = getAsJsonArray("memberships").associate {
        it.asJsonObject["contact"].asJsonObject["phone"].asString to it.asJsonObject["role"].asString
    }

    @Test
    fun groupAndChannelListsShowMineAndOpenTheChat() {
        val (sara, _) = meSaraAli(1)
        val lunch = sara.post("groups", "title" to "Lunch club", "mode" to "group").getAsJsonObject("data")
        // member_ids carries me's numeric id as a string, which adds me to Sara's group.
        sara.post("group/member", "group_id" to lunch["id"].asString, "member_ids" to me.id.toString())
        val news = sara.post("groups", "title" to "Sara news", "username" to "sara_news1", "mode" to "channel").getAsJsonObject("data")
        sara.post("group/member", "group_id" to news["id"].asString, "member_ids" to me.id.toString())
        val activity = openMessenger()
        // Tab 2 lists groups and tab 1 lists channels, both in rec_group_list.
        activity.tab(2)
        // row already fails if Lunch club never appears.
        assertTrue(ScreenUtil.visibleTexts(activity.row(R.id.rec_group_list, "Lunch club")).isNotEmpty())
        activity.tab(1)
        activity.row(R.id.rec_group_list, "Sara news").performClick()
        Screens.settle(1500)
        assertEquals("Sara news", activity.findViewById<android.widget.TextView>(R.id.textView_name).text.toString())
    }

    @Test
    fun aGroupIsCreatedFromTheGroupsTab() {
        meSaraAli(2)
        val activity = openMessenger()
        activity.tab(2)
        // first picks the first view with this id that is on screen, so a view with the same id
        // elsewhere is ignored.
        ScreenUtil.viewsUnder(activity.window.decorView).first { it.id == R.id.fab_create_group && it.onScreen() }.performClick()
        Screens.settle(1500)
        activity.takeAvatarPhoto()
        activity.type(R.id.edt_title, "Lake trip")
        activity.type(R.id.edt_user_name, "lake_trip2")
        activity.click(R.id.btn_update, 2500)
        val mine = me.call("GET", "groups?mode=group").getAsJsonArray("data").map { it.asJsonObject }
        // Exactly one group, titled Lake trip, must exist for me.
        assertEquals(listOf("Lake trip"), mine.map { it["title"].asString })
        // A JSON null is not a primitive, so this passes only if an avatar value was stored.
        assertTrue(mine[0]["avatar"].isJsonPrimitive)
        // The creator is recorded as admin.
        assertEquals("admin", me.group(mine[0]["id"].asInt).roles()[me.phone])
        assertTrue(ScreenUtil.visibleTexts(activity.row(R.id.rec_group_list, "Lake trip")).isNotEmpty())
    }

    @Test
    fun theAdminAddsRenamesPromotesAndRemovesMembers() {
        val (sara, ali) = meSaraAli(3)
        // me creates the group on the server, so me is its admin from the start.
        val group = me.post("groups", "title" to "Hiking", "username" to "hiking3", "mode" to "group").getAsJsonObject("data")
        val id = group["id"].asInt
        val activity = openMessenger()
        activity.tab(2)
        activity.row(R.id.rec_group_list, "Hiking").performClick()
        Screens.settle(1500)
        // Tapping the toolbar opens the screen that holds fab_edit and the member list.
        activity.click(R.id.toolbar)
        // add Sara and Ali
        activity.click(R.id.fab_edit)
        activity.pick("Sara", "Ali")
        // Both picked contacts join as member, with me as admin.
        assertEquals(mapOf(me.phone to "admin", sara.phone to "member", ali.phone to "member"), me.group(id).roles())
        // promote Sara, remove Ali
        activity.row(R.id.rec_members, "Sara").findViewById<View>(R.id.img_role).performClick()
        Screens.settle(1500)
        activity.row(R.id.rec_members, "Ali").findViewById<View>(R.id.img_delete).performClick()
        Screens.settle(1500)
        // Ali's entry is gone entirely, so the map holds exactly two admins.
        assertEquals(mapOf(me.phone to "admin", sara.phone to "admin"), me.group(id).roles())
        // rename, with a new avatar from the gallery
        activity.pickAvatar()
        activity.type(R.id.edt_title, "Mountain hiking")
        // img_edit saves the new title along with the avatar picked just before.
        activity.click(R.id.img_edit, 2500)
        assertEquals("Mountain hiking", me.group(id)["title"].asString)
        assertTrue(me.group(id)["avatar"].isJsonPrimitive)
    }

    @Test
    fun aChannelIsJoinedByItsLink() {
        val (sara, _) = meSaraAli(4)
        // Sara owns the channel, and me is not a member until the join button is tapped.
        val channel = sara.post("groups", "title" to "Lake News", "username" to "lake_news4", "mode" to "channel").getAsJsonObject("data")
        // the marketplace hands the link https://market.example/messenger/lake_news4 to the messenger so
        val link = Intent(RuntimeEnvironment.getApplication(), ApplicationActivityMessenger::class.java)
            .putExtra("default_fragment", "GroupListFragment").putExtra("join_to_channel_key", "lake_news4")
        val activity = openMessenger(link)
        assertEquals("Lake News", activity.findViewById<android.widget.TextView>(R.id.textView_name).text.toString())
        // The join button is found by its text, and !! fails if no such view exists under the
        // window.
        val join = ScreenUtil.viewWithText(activity.window.decorView, activity.getString(R.string.chat_join_channel))!!
        join.performClick()
        Screens.settle(1500)
        // Membership is read through Sara, the owner, to confirm that the server recorded me as a
        // member.
        assertEquals("member", sara.group(channel["id"].asInt).roles()[me.phone])
        // The join button must no longer be shown once the channel is joined.
        assertFalse(join.isShown)
    }

    @Test
    fun aTextSharedFromAnotherAppArrivesInTheChosenChat() {
        val (sara, ali) = meSaraAli(5)
        val saraChat = sara.chatWith(me.phone)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // An ACTION_SEND text/plain intent aimed at the messenger activity, shaped like a share
        // from another app.
        val share = Intent(Intent.ACTION_SEND).setClass(RuntimeEnvironment.getApplication(), ApplicationActivityMessenger::class.java)
            .setType("text/plain").putExtra(Intent.EXTRA_TEXT, "look at this: https://example.org/x")
        val activity = openMessenger(share)
        // The share opens the contact picker on its own, so picking Sara sends the text without
        // any typing.
        activity.pick("Sara")
        val got = sara.messages(1).last()
        assertEquals("look at this: https://example.org/x", got["content"].asJsonObject["text"].asJsonObject["text"].asString)
        // The text lands in the existing private chat with Sara.
        assertEquals(saraChat, got["chat_id"].asInt)
        // Ali, who was not picked, must have received no event whose first element is message.
        assertTrue(ali.received.none { it.first == "message" })
    }
}
