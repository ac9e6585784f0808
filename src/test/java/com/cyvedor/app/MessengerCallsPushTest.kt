/*
 * Robolectric tests for the messenger's emoji panel, message notifications, push handling and
 * calls. Each test logs in as one user and connects a second Peer on its own socket to act as the
 * other side. open() builds ApplicationActivityMessenger and then plays Android's part, creating
 * and binding each service the app starts through runStartedServices. deliverPushes replays the
 * server's push log into FirebaseService as FCM would. For calls, PeerCall drives the other end's
 * WebRTC engine and signals through the other peer's socket actions, so both ends of offer, answer
 * and ICE are exercised. Every controller, socket and service a test makes is kept in a list so
 * tearDown can close them before Koin stops.
 */
package com.cyvedor.app

import android.Manifest
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.provider.ContactsContract
import org.robolectric.shadows.ShadowContentResolver
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.cyvedor.app.MessengerHost.Peer
import com.cyvedor.app.MessengerHost.PhoneBook
import com.cyvedor.app.messenger.ApplicationActivityMessenger
import com.cyvedor.app.messenger.model.local.entity.DialogEntityStruct
import com.cyvedor.app.messenger.model.local.entity.MessageEntityStruct
import io.realm.Realm
import android.os.Looper
import android.telephony.TelephonyManager
import com.cyvedor.app.messenger.reciever.CallReceiver
import org.junit.Assert.assertFalse
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.cyvedor.app.messenger.call.peer.PeerConnectionEvents
import com.cyvedor.app.messenger.call.peer.StandInPeerConnectionEngine
import com.cyvedor.app.messenger.call.service.CallForegroundService
import com.cyvedor.app.messenger.call.sessions.WebRtcSessionManagerImpl
import com.cyvedor.app.messenger.call.ui.video.CallUiState
import com.cyvedor.app.viewModel.CallViewModel
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection.PeerConnectionState
import org.webrtc.SessionDescription
import com.cyvedor.app.services.FirebaseService
import com.cyvedor.app.messenger.ui.dialog.NotificationBuilder
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.android.controller.ServiceController
import androidx.media3.session.MediaSessionService
import com.cyvedor.app.messenger.services.AudioPlayerService
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/** Emoji panel, message notifications, pushes and calls of the messenger, with a second user on its own socket. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class MessengerCallsPushTest {

    @Before
    fun setUp() {
        // Resets the messenger environment before each test, so no state leaks from an earlier
        // one.
        MessengerHost.startClean()
    }

    @After
    fun tearDown() {
        // FireCenter's one-off events go to the first live observer: close this test's screens
        screens.forEach { runCatching { it.pause().stop().destroy() } }
        // Other users' sockets are closed so they stop receiving events after the test; socket may
        // be null.
        peers.forEach { it.socket?.disconnect() }
        // runCatching lets teardown carry on when a service was already destroyed by the app.
        services.forEach { runCatching { it.destroy() } }
        stopKoin()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every activity controller opened, in order; the last one is the screen in front.
     */
    private val screens = mutableListOf<ActivityController<ApplicationActivityMessenger>>()
    private val peers = mutableListOf<Peer>()
    private val services = mutableListOf<ServiceController<out Service>>()
    private lateinit var me: Peer
    private lateinit var other: Peer
    /**
     * The private chat's id between me and the other user, set by meAndOther.
     */
    private var chat = 0

    /** Me logged into the app (as the OTP screen leaves it), the other user on its socket, and our private chat. */
    private fun meAndOther(n: Int) {
        // granted before the messenger could be opened (the shop's bottom bar asks for it)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.RECORD_AUDIO)
        // The fake phone book is emptied and registered as the contacts provider, so the app only
        // sees contacts a test adds.
        PhoneBook.saved.clear()
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, PhoneBook())
        // The test number pads n to four digits: meAndOther(3) gives me 09121350003 and the other
        // user 09121360003.
        me = MessengerHost.login("0912135%04d".format(n))
        other = Peer("0912136%04d".format(n)).connect().also { peers += it }
        // The other user opens the chat, so the chat exists on the server before the app loads its
        // dialogs.
        chat = other.chatWith(me.phone)
        Screens.settle(300)
    }

    /** Opens the messenger (contacts allowed) and runs the services it starts, as Android would. */
    private fun open(intent: Intent = Intent(app, ApplicationActivityMessenger::class.java)): ApplicationActivityMessenger {
        // The previous screen is paused and stopped first, so only the new one is resumed.
        screens.lastOrNull()?.pause()?.stop()
        // The player service is created once per test, with its binder registered for the media
        // session intent, so the app's player controller can bind to it.
        if (services.none { it.get() is AudioPlayerService }) {
            val player = Robolectric.buildService(AudioPlayerService::class.java).create().also { services += it }.get()
            val bind = Intent(MediaSessionService.SERVICE_INTERFACE).setClassName(app, AudioPlayerService::class.java.name)
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.component, player.onBind(bind))
        }
        // The controller is kept so tearDown can destroy it.
        val activity = Robolectric.buildActivity(ApplicationActivityMessenger::class.java, intent).setup().also { screens += it }.get()
        runStartedServices()
        Screens.settle(2000)
        return activity
    }

    /** Runs the services the app started (once each, bindable afterwards), as Android would. */
    private fun runStartedServices() {
        // Drains the started-service queue. Each intent either creates a new service (built,
        // created, made bindable, then sent its start command) or re-delivers the start command to
        // the one already running.
        generateSequence { shadowOf(app).nextStartedService }.forEach { intent ->
            val running = services.firstOrNull { it.get().javaClass.name == intent.component!!.className }
            // Robolectric lists binds among the starts: a bare intent does not start a running service again
            if (running != null && intent.extras == null) return@forEach
            // The intent's component names the class to build, and the cast is needed because
            // Class.forName returns an untyped class.
            @Suppress("UNCHECKED_CAST")
            (running ?: Robolectric.buildService(Class.forName(intent.component!!.className) as Class<Service>, intent).create()
                .also { services += it; bindable(it.get()) })
                .withIntent(intent).startCommand(0, 1)
        }
    }

    /**
     * Registers the binder the service returns from onBind for an explicit intent to its class, so
     * a later bindService call connects to this instance.
     */
    private fun bindable(service: Service) = Intent(app, service.javaClass).let {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(it, it.component, service.onBind(it))
    }

    private fun ApplicationActivityMessenger.at() =
        (supportFragmentManager.findFragmentById(R.id.applicationContainerMessenger) as NavHostFragment).navController.currentBackStackEntry!!

    /**
     * Extras that make the messenger open straight on ChatFragment for chatId.
     */
    private fun chatIntent(chatId: Int) = Intent(app, ApplicationActivityMessenger::class.java)
        .putExtra("default_fragment", "ChatFragment").putExtra("chat_id", chatId).putExtra("message_id", "")

    @Test
    fun theEmojiPanelListsEmojiAndInsertsOne() {
        meAndOther(1)
        val activity = open(chatIntent(chat))
        assertEquals(R.id.chatFragment, activity.at().destination.id)
        activity.findViewById<View>(R.id.imageViewEmoji).performClick()
        Screens.settle(500)
        val list = activity.findViewById<RecyclerView>(R.id.rec_emoji)
        // More than 50 entries shows the panel loaded a real emoji list, not a placeholder.
        assertTrue(list.adapter!!.itemCount > 50)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Screens.settle(300)
        // The first entry's emoji, written as its UTF-16 surrogate pair, must be inserted into the
        // message box.
        assertEquals("\uD83D\uDE00", activity.findViewById<EditText>(R.id.editTextMessage).text.toString())
    }

    @Test
    fun aMessageForAChatNotOnScreenIsNotifiedAndItsTapOpensTheChat() {
        meAndOther(2)
        // The messenger opens on its dialog list, so the chat the message arrives in is not on
        // screen.
        open()
        other.send(chat, "are you there?")
        Screens.settle(1500)
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // single() asserts exactly one notification for the one message.
        val shown = manager.allNotifications.single()
        assertEquals("are you there?", shadowOf(shown).contentText.toString())
        // The notification's PendingIntent is opened as a new screen, as a tap would open it.
        val tap = shadowOf(shown.contentIntent).savedIntent
        val activity = open(tap)
        assertEquals(R.id.chatFragment, activity.at().destination.id)
        assertEquals(chat, activity.at().arguments!!.getInt("chat_id"))
    }

    /** Hands the server's next pushes for [to] to the app's push service, as FCM would. */
    private fun deliverPushes(to: Peer) {
        // A fresh FirebaseService is set up on each call, as FCM may create one per delivery.
        val service = Robolectric.setupService(FirebaseService::class.java)
        // delivered counts every log entry already looked at, so each call only handles pushes
        // logged since the last one.
        TestServer.server.pushLog().drop(delivered).forEach { push ->
            delivered++
            if (push["user_id"].asInt != to.user["id"].asInt) return@forEach
            // FCM data payloads are string maps, so each value is turned into a string.
            val data = push["data"].asJsonObject.entrySet().associate { it.key to it.value.asString }
            service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(data).build())
            Screens.settle(500)
        }
    }

    private var delivered = 0

    private fun realm() = GlobalContext.get().get<Realm>()

    @Test
    fun eachPushKindChangesTheAppsStateOrNotifies() {
        meAndOther(3)
        // Pushes logged before this point (from login and chat setup) are treated as already
        // delivered.
        delivered = TestServer.server.pushLog().size
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // me without a socket: the server pushes
        other.send(chat, "first")
        other.send(chat, "second")
        Screens.settle(500)
        deliverPushes(me)
        val first = realm().where(MessageEntityStruct::class.java).equalTo("chatId", chat).findAll().map { it.serverId!! }
        assertEquals(2, first.size)
        // Two messages yield one notification showing the latest text.
        assertEquals("second", shadowOf(manager.allNotifications.single()).contentText.toString())

        other.action(chat, "type" to "messageDeleteMessage", "deleted_message_server_id" to first.min())
        val group = other.post("groups", "title" to "Hikers", "mode" to "group").getAsJsonObject("data")
        other.post("group/member", "group_id" to group["id"].asString, "member_ids" to me.user["id"].asString)
        Screens.settle(500)
        deliverPushes(me)
        // Only the newer message is left in Realm.
        assertEquals(listOf(first.max()), realm().where(MessageEntityStruct::class.java).equalTo("chatId", chat).findAll().map { it.serverId!! })
        assertEquals(1, realm().where(DialogEntityStruct::class.java).equalTo("chatId", group["chat_id"].asInt).findAll().size)

        // Removing me from the group and offering a call are checked together in the third batch.
        other.call("DELETE", "group/member/${group["id"].asInt}/${me.user["id"].asInt}")
        other.action(chat, "type" to "offerCall")
        Screens.settle(500)
        deliverPushes(me)
        assertEquals(0, realm().where(DialogEntityStruct::class.java).equalTo("chatId", group["chat_id"].asInt).findAll().size)
        // The call offer raises a notification on the call channel.
        assertEquals(NotificationBuilder.CALL_CHANNEL_ID, manager.allNotifications.last().channelId)
    }

    /** The other user's end of a call: the stand-in WebRTC engine, signalled through the user's socket. */
    class PeerCall(private val peer: Peer, private val chatId: Int) : PeerConnectionEvents {
        /**
         * Every connection state the engine reports, in order, so a test can read the latest.
         */
        val states = CopyOnWriteArrayList<PeerConnectionState>()
        /**
         * Created with an empty ICE server list and this object as the listener for candidates and
         * state changes.
         */
        val engine = StandInPeerConnectionEngine().create(emptyList(), this)
        override fun onIceCandidate(candidate: IceCandidate) {
            // Each local candidate is sent to the app as an adaptIce action, encoded the way the
            // app's session manager decodes it.
            peer.action(chatId, "type" to "adaptIce", "ice" to WebRtcSessionManagerImpl.encodeIce(candidate))
        }
        override fun onConnectionChange(state: PeerConnectionState) { states += state }
    }

    /** Clicks the call screen's (Compose) button labelled [label]. */
    private fun ApplicationActivityMessenger.tapCallButton(label: String) {
        val compose = findViewById<ComposeView>(R.id.ly_compose)
        // The Compose content is hosted in a child view implementing ViewRootForTest, which
        // exposes the semantics tree.
        val owner = (0 until compose.childCount).map { compose.getChildAt(it) }.filterIsInstance<ViewRootForTest>().first()
        // Collects every text in the node's subtree, itself included.
        fun texts(n: SemanticsNode): List<String> =
            (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + n.children.flatMap(::texts)
        // Children are searched before the node itself, so the deepest clickable node whose
        // subtree holds the label wins. It returns null when there is none, and the !! below then
        // fails.
        fun find(n: SemanticsNode): SemanticsNode? = n.children.firstNotNullOfOrNull(::find)
            ?: n.takeIf { SemanticsActions.OnClick in it.config && label in texts(it) }
        // Invokes the node's onClick action directly. The started services are then run, because
        // answering and hanging up may start one.
        find(owner.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
        Screens.settle(1000)
        runStartedServices()
        Screens.settle(1500)
    }

    private fun ApplicationActivityMessenger.callState() =
        ViewModelProvider(this)[CallViewModel::class.java].callState.value?.state

    @Test
    fun anIncomingCallRingsIsAnsweredConnectsBothEndsAndHangUpEndsItOnBoth() {
        meAndOther(4)
        // the service Android would create for the call (bindable once started)
        bindable(Robolectric.buildService(CallForegroundService::class.java).create().also { services += it }.get())
        open()
        // a caller the app has no chat with yet
        val call = PeerCall(other, chat)
        other.action(chat, "type" to "offerCall")
        Screens.settle(1500)
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The ringing notification is found by its call channel among any others.
        val ringing = manager.allNotifications.single { it.channelId == NotificationBuilder.CALL_CHANNEL_ID }

        // Opening the full-screen intent is what the system does for a ringing call on a locked or
        // idle device.
        val activity = open(shadowOf(ringing.fullScreenIntent).savedIntent)
        assertEquals(R.id.videoCallFragment, activity.at().destination.id)
        activity.tapCallButton(app.getString(R.string.call_answer))
        // Answering removes the ringing notification and sends one acceptOfferCall to the caller.
        assertTrue(manager.allNotifications.none { it.channelId == NotificationBuilder.CALL_CHANNEL_ID })
        Screens.settle(1000)
        assertEquals(1, other.actions("acceptOfferCall").size)

        // After the app accepts, the caller creates its offer, sets it locally, and sends it as a
        // requestCall with call_id 0 and video_call 0.
        call.engine.createOffer { offer ->
            call.engine.setLocalDescription(offer.getOrThrow()) {}
            other.action(chat, "type" to "requestCall", "sdp_link" to offer.getOrThrow().description, "call_id" to 0, "video_call" to 0)
        }
        Screens.settle(2000)
        // The app's answer comes back as acceptRequestCall. The caller sets it as remote and adds
        // every ICE candidate the app sent, which lets both ends connect.
        val answer = other.actions("acceptRequestCall").single().second["content"].asJsonObject["sdp_link"].asString
        call.engine.setRemoteDescription(SessionDescription(SessionDescription.Type.ANSWER, answer)) {}
        other.actions("adaptIce").forEach { call.engine.addIceCandidate(WebRtcSessionManagerImpl.decodeIce(it.second["content"].asJsonObject["ice"].asString)!!) }
        Screens.settle(1000)
        // CONNECTED on the caller's engine and ON_GOING in the app show both ends agree.
        assertEquals(PeerConnectionState.CONNECTED, call.states.last())
        assertEquals(CallUiState.ON_GOING, activity.callState())

        activity.tapCallButton(app.getString(R.string.call_hang_up))
        // Hanging up in the app disconnects the other engine too and leaves the call screen.
        assertEquals(PeerConnectionState.DISCONNECTED, call.states.last())
        assertTrue(activity.at().destination.id != R.id.videoCallFragment)
    }

    @Test
    fun thePhoneStateReceiverFollowsAPhoneCall() {
        // Broadcasts a phone state change as the system would and lets the receiver run.
        fun phone(state: String) {
            app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state))
            Screens.settle(100)
        }
        phone(TelephonyManager.EXTRA_STATE_RINGING)
        assertTrue(CallReceiver.isPhoneRinging)
        phone(TelephonyManager.EXTRA_STATE_OFFHOOK)
        // OFFHOOK does not clear the flag; only IDLE does.
        assertTrue(CallReceiver.isPhoneRinging)
        phone(TelephonyManager.EXTRA_STATE_IDLE)
        assertFalse(CallReceiver.isPhoneRinging)
    }

    @Test
    fun anOutgoingCallIsAcceptedConnectsAndThePeersHangUpEndsIt() {
        meAndOther(5)
        bindable(Robolectric.buildService(CallForegroundService::class.java).create().also { services += it }.get())
        val activity = open()
        // A message first, so the chat exists, and then a new intent moves the running screen to
        // it.
        other.send(chat, "call me")
        screens.last().newIntent(chatIntent(chat))
        Screens.settle(1500)
        val call = PeerCall(other, chat)
        // The call button is found by its content description; single() fails if there is not
        // exactly one.
        val button = ArrayList<View>().also {
            activity.window.decorView.findViewsWithText(it, app.getString(R.string.chat_call), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        }.single()
        button.performClick()
        // as on Android, the started service runs its start command before the binding connects
        val looper = shadowOf(Looper.getMainLooper())
        // One task at a time, draining started services after each. The service's start command
        // therefore runs before the queued binding callback, the order Android uses.
        while (!looper.isIdle) { looper.runOneTask(); runStartedServices() }
        Screens.settle(1500)
        assertEquals(R.id.videoCallFragment, activity.at().destination.id)
        // Placing the call sends exactly one offerCall to the other user.
        assertEquals(1, other.actions("offerCall").size)

        // The other side accepts. The app then sends its SDP offer as requestCall, which the other
        // engine answers with acceptRequestCall.
        other.action(chat, "type" to "acceptOfferCall")
        Screens.settle(2000)
        val offer = other.actions("requestCall").single().second["content"].asJsonObject["sdp_link"].asString
        call.engine.setRemoteDescription(SessionDescription(SessionDescription.Type.OFFER, offer)) {}
        call.engine.createAnswer { answer ->
            call.engine.setLocalDescription(answer.getOrThrow()) {}
            other.action(chat, "type" to "acceptRequestCall", "sdp_link" to answer.getOrThrow().description)
        }
        Screens.settle(2000)
        assertEquals(PeerConnectionState.CONNECTED, call.states.last())
        assertEquals(CallUiState.ON_GOING, activity.callState())

        // Closing the engine on the other side alone must bring the app's call state to
        // DISCONNECTED.
        call.engine.close()
        Screens.settle(500)
        assertEquals(CallUiState.DISCONNECTED, activity.callState())
    }
}
