/*
 * Sends and receives media between the app's user and a second user, Sara, who logs in over HTTP
 * and listens on her own socket. openChatWithSara logs the user in, connects Sara, fills the
 * address book, starts the activity and its services and opens their chat; the tests then pick a
 * file through the real attachment views and check what reached Sara's socket and the bytes the
 * server stores. Files live in the cache dir; MediaStore and media metadata are supplied through
 * MediaFiles and ShadowMediaMetadataRetriever. Most tests then have Sara send the same content
 * back with a file id and caption of her own, so the app's receive, download and view paths run
 * too. other, chat, audioService and screen are set by openChatWithSara and read by tearDown.
 */
package com.cyvedor.app

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.cyvedor.app.messenger.ui.CameraActivity
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.cyvedor.app.MessengerHost.Peer
import com.cyvedor.app.MessengerHost.PhoneBook
import com.cyvedor.app.messenger.ApplicationActivityMessenger
import com.cyvedor.app.messenger.model.local.entity.ContactEntityStruct
import com.cyvedor.app.messenger.model.local.entity.DialogEntityStruct
import com.cyvedor.app.messenger.model.local.entity.MessageEntityStruct
import com.cyvedor.app.messenger.model.local.entity.UserMessengerEntityStruct
import com.cyvedor.app.messenger.mediaPlayer.audioPlayer.AudioRecorder
import com.cyvedor.app.messenger.model.local.sharepref.SharePref
import com.cyvedor.app.messenger.services.AudioPlayerService
import com.cyvedor.app.messenger.ui.adapter.ChatAdapter
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import io.realm.Realm
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import zenrora.gallerylib.view.galleryActivity.GalleryActivity
import zenrora.gallerylib.view.selected.SelectedActivity

/** Media messages between the app's user and a second user on its own socket: send, upload, receive, download, view. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class MessengerMediaTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by openChatWithSara; tearDown disconnects her socket.
     */
    private lateinit var other: Peer
    /**
     * The chat id the server returned for the two users, 0 until openChatWithSara sets it.
     */
    private var chat = 0
    /**
     * Returned by prepareDevice and destroyed in tearDown.
     */
    private var audioService: ServiceController<AudioPlayerService>? = null
    /**
     * The one messenger screen of the test, destroyed in tearDown.
     */
    private var screen: ActivityController<ApplicationActivityMessenger>? = null

    /**
     * Clears dialogs, messages, contacts and users from the in-memory Realm before each test;
     * group rows are left as they are.
     */
    @Before
    fun setUp() {
        TestServer.start()
        Screens.createProviders()
        GlobalContext.get().get<Realm>().executeTransaction { r ->
            listOf(DialogEntityStruct::class.java, MessageEntityStruct::class.java, ContactEntityStruct::class.java,
                UserMessengerEntityStruct::class.java).forEach { r.delete(it) }
        }
    }

    @After
    fun tearDown() {
        // Safe calls skip what this test never created.
        screen?.pause()?.stop()?.destroy()
        other.socket?.disconnect()
        audioService?.destroy()
        stopKoin()
    }

    /** Me ([n]: a number of this test's own) logged in as the OTP screen leaves it, Sara on her socket, our chat open. */
    private fun openChatWithSara(n: Int): ApplicationActivityMessenger {
        // n fills the last four digits, e.g. n = 1 gives "09121350001" for the user and
        // "09121360001" for Sara, so each test pair uses numbers of its own.
        val me = MessengerHost.login("0912135%04d".format(n))
        other = Peer("0912136%04d".format(n)).connect()
        // Sara syncs the user's number; the server answers with the private chat it creates for
        // the pair.
        chat = other.chatWith(me.phone)
        // saved lives in PhoneBook's companion, so it keeps rows from earlier tests until cleared.
        PhoneBook.saved.clear()
        PhoneBook.saved += "Sara" to other.phone
        // Sent before the screen starts, so the chat exists and heads the dialog list. Sara's
        // socket counts this "hi" as her first message, which is why the tests wait for two and
        // take the last.
        other.send(chat, "hi")
        Screens.settle(500)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_EXTERNAL_STORAGE)
        // Done before the activity is built, as prepareDevice requires.
        audioService = MessengerHost.prepareDevice()
        val activity = Robolectric.buildActivity(ApplicationActivityMessenger::class.java).setup().also { screen = it }.get()
        // After setup, so the services the activity asked to start (SocketService among them) are
        // created and run.
        MessengerHost.runStartedServices()
        Screens.settle(2000)
        // Row 0 is the chat with Sara; the !! throws if the list has not loaded within the 2 s
        // settle.
        activity.findViewById<RecyclerView>(R.id.rec_dialog_list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Screens.settle(1500)
        return activity
    }

    /** Opens the attachment sheet and picks its option [index] (document, camera, gallery, audio, location, contact). */
    private fun ApplicationActivityMessenger.attach(index: Int) {
        // Opens the sheet; the chosen option is then the child at index in
        // layoutAttachmentOptions, so the order of those children decides what each index picks.
        findViewById<View>(R.id.imageViewAttachment).performClick()
        findViewById<ViewGroup>(R.id.layoutAttachmentOptions).getChildAt(index).performClick()
        Screens.settle(500)
    }

    /**
     * Types the caption and taps send; the 4 s settle covers the upload and the socket send.
     */
    private fun ApplicationActivityMessenger.send(caption: String) {
        findViewById<EditText>(R.id.editTextMessage).setText(caption)
        findViewById<View>(R.id.imageViewSend).performClick()
        Screens.settle(4000)
    }

    /**
     * A 40 by 30 red JPEG, rewritten on every call; the camera test checks the width of 40 on the
     * wire.
     */
    private fun photo(): File = File(app.cacheDir, "photo.jpg").apply {
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /**
     * Searches only the rows attached to the RecyclerView, so a message scrolled out of view is
     * not found and first() throws.
     */
    private fun ApplicationActivityMessenger.row(text: String): View {
        val list = findViewById<RecyclerView>(R.id.rec_chat)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { text in ScreenUtil.visibleTexts(it) }
    }

    private fun ApplicationActivityMessenger.at() =
        (supportFragmentManager.findFragmentById(R.id.applicationContainerMessenger) as NavHostFragment).navController.currentDestination?.id

    /**
     * Walks nested objects: at("videoStruct", "miniThumbnail") is
     * this["videoStruct"]["miniThumbnail"]; a missing key or a non-object value throws.
     */
    private fun JsonObject.at(vararg path: String): JsonObject = path.fold(this) { o, k -> o[k].asJsonObject }

    /** What Sara got last: its content; and the same content as her own message with a file of her own and [caption]. */
    private fun receivedAndSentBack(file: String, caption: String): JsonObject {
        // The second message is the app's, following Sara's own "hi".
        val content = other.messages(2).last()["content"].asJsonObject
        // deepCopy keeps the returned content as the app sent it while Sara's copy is changed.
        other.send(chat, content.deepCopy().apply {
            at("caption").addProperty("text", caption)
            // file is a slash path to the file object, e.g. "imageStruct/imageFile" with caption
            // "your cat" sets imageStruct.imageFile.id to "sara-your cat", the id the app then
            // stores the download under.
            at(*file.split("/").toTypedArray()).addProperty("id", "sara-$caption")
        })
        Screens.settle(2000)
        return content
    }

    /**
     * After the server bytes are checked, Sara's returned image is downloaded and opened full
     * screen.
     */
    @Test
    fun anImageIsUploadedSentReceivedDownloadedAndShownFullScreen() {
        val activity = openChatWithSara(1)
        val file = photo()
        activity.pickInGallery(file)
        activity.send("my cat")

        val sent = receivedAndSentBack("imageStruct/imageFile", "your cat")
        assertEquals("my cat", sent.at("caption")["text"].asString)
        assertArrayEquals(file.readBytes(), other.download(sent.at("imageStruct", "imageFile")["remoteId"].asString))
        activity.row("your cat").findViewById<View>(R.id.img_download).performClick()
        Screens.settle(3000)
        // The app records where it saved the download under "local_file_name_" plus the file id
        // Sara set.
        val local = GlobalContext.get().get<SharePref>().get("local_file_name_sara-your cat", null)
        assertArrayEquals(file.readBytes(), File(local!!).readBytes())
        activity.row("your cat").findViewById<View>(R.id.cardView).performClick()
        Screens.settle(1500)
        assertEquals(R.id.fragmentImageMessageFullScreen, activity.at())
        val today = java.util.Calendar.getInstance()
        // Calendar months start at 0, hence the + 1; formatting with the "fa" locale gives that
        // locale's digits.
        val date = "%d:%d:%d".format(java.util.Locale("fa"), today.get(java.util.Calendar.YEAR),
            today.get(java.util.Calendar.MONTH) + 1, today.get(java.util.Calendar.DAY_OF_MONTH))
        assertEquals(date, activity.findViewById<android.widget.TextView>(R.id.textView_date).text.toString())
    }

    /** Opens the gallery from the attachment sheet and picks [file] there, then confirms it on the selected screen. */
    private fun ApplicationActivityMessenger.pickInGallery(file: File) {
        // One photo in the fake MediaStore gets id 1, which is why the content uri below ends in 1
        // and reads the same file.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, MessengerHost.MediaFiles(listOf(file.path to "Camera")))
        val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)
        shadowOf(contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        attach(2)
        // The gallery intent the chat started; the result of the GalleryActivity built from it is
        // later handed back against this same intent.
        val toGallery = shadowOf(this).nextStartedActivity
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, toGallery).setup().get()
        Screens.settle(1000)
        // Taps the first, and only, photo in the gallery, then confirms.
        gallery.findViewById<RecyclerView>(R.id.rcGallery).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.gallery_item_container).performClick()
        gallery.findViewById<View>(R.id.btnGalleryOk).performClick()
        val toSelected = shadowOf(gallery).nextStartedActivity
        // Built from the intent the gallery started, so the selected screen sees what the gallery
        // chose.
        val selected = Robolectric.buildActivity(SelectedActivity::class.java, toSelected).setup().get()
        Screens.settle(500)
        selected.findViewById<View>(R.id.btnGalleryOk).performClick()
        // Results travel back by hand, innermost first: the selected screen's answer to the
        // gallery, then after a settle the gallery's answer to the chat.
        shadowOf(gallery).receiveResult(toSelected, shadowOf(selected).resultCode, shadowOf(selected).resultIntent)
        Screens.settle(1500)
        shadowOf(this).receiveResult(toGallery, shadowOf(gallery).resultCode, shadowOf(gallery).resultIntent)
        Screens.settle(1000)
    }

    /** Picks [file] in the file picker sheet the attachment option [index] opens. */
    private fun ApplicationActivityMessenger.pickFile(index: Int, file: File) {
        // The fake MediaStore lists only this file, so it is the first row of the picker.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, MessengerHost.MediaFiles(listOf(file.path to "Camera")))
        attach(index)
        // The picker the option opens is the latest AlertDialog; its first item is chosen and the
        // positive button confirms.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(dialog.listView.getChildAt(0), 0, 0)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Screens.settle(1000)
    }

    @Test
    fun aDocumentIsUploadedSentReceivedAndDownloaded() {
        val activity = openChatWithSara(2)
        // 3000 bytes counting up and wrapping, so the byte after 127 is -128.
        val file = File(app.cacheDir, "contract.png").apply { writeBytes(ByteArray(3000) { it.toByte() }) }
        activity.pickFile(0, file)
        activity.send("the contract")

        val sent = receivedAndSentBack("documentStruct/documentFile", "signed")
        assertEquals("messageDocument", sent["type"].asString)
        assertArrayEquals(file.readBytes(), other.download(sent.at("documentStruct", "documentFile")["remoteId"].asString))
        activity.row("signed").findViewById<View>(R.id.img_download).performClick()
        Screens.settle(3000)
        val local = GlobalContext.get().get<SharePref>().get("local_file_name_sara-signed", null)
        assertArrayEquals(file.readBytes(), File(local!!).readBytes())
    }

    /**
     * The duration set for the fake file must come out as the audio duration on the wire; Sara's
     * returned audio then plays in the list.
     */
    @Test
    fun anAudioFileIsUploadedSentReceivedAndPlayedInTheList() {
        val activity = openChatWithSara(3)
        val file = File(app.cacheDir, "song.mp3").apply { writeBytes(ByteArray(4000) { (it % 7).toByte() }) }
        // Gives the retriever a 5000 ms duration for this path, the value the app reads for the
        // file.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(file.path), MediaMetadataRetriever.METADATA_KEY_DURATION, "5000")
        activity.pickFile(3, file)
        activity.send("a song")

        val sent = receivedAndSentBack("audioStruct/audioFile", "listen")
        assertEquals(5000, sent.at("audioStruct")["duration"].asInt)
        val url = sent.at("audioStruct", "audioFile")["remoteId"].asString
        assertArrayEquals(file.readBytes(), other.download(url))
        activity.row("listen").findViewById<View>(R.id.play_container).performClick()
        Screens.settle(1500)
        // The adapter's controller plays the remote URL of Sara's audio and is set to play.
        val player = (activity.findViewById<RecyclerView>(R.id.rec_chat).adapter as ChatAdapter).controller
        assertEquals(url, player.currentMediaItem?.localConfiguration?.uri.toString())
        assertTrue(player.playWhenReady)
    }

    /**
     * The voice note is recorded by holding the microphone button; only what reaches Sara is
     * checked, nothing is sent back.
     */
    @Test
    fun aVoiceNoteIsRecordedUploadedAndSent() {
        // Granted before the chat opens.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = openChatWithSara(10)
        val button = activity.findViewById<View>(R.id.imageViewAudio)
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        // Advancing the clock lets the press, and any delayed start it posts, go through while the
        // button is held.
        Screens.settle(500, advanceClock = true)
        // the microphone: what it heard lands where the app told the recorder to write
        val recorder = AudioRecorder::class.java.getDeclaredField("recorder").apply { isAccessible = true }.get(null) as MediaRecorder
        val voice = File(shadowOf(recorder).outputPath).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2500) { (it % 5).toByte() }) }
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(voice.path), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000")
        // Released with an event time of 3000 ms after the press at 0, matching the 3000 ms
        // duration given above.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 3000, MotionEvent.ACTION_UP, 5f, 5f, 0))
        Screens.settle(500)
        activity.send("my voice")

        val sent = other.messages(2).last()["content"].asJsonObject
        assertEquals("messageAudio", sent["type"].asString)
        assertEquals("my voice", sent.at("caption")["text"].asString)
        assertArrayEquals(voice.readBytes(), other.download(sent.at("audioStruct", "audioFile")["remoteId"].asString))
    }

    @Test
    fun aVideoIsUploadedSentReceivedAndPlayed() {
        val activity = openChatWithSara(4)
        val file = File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(6000) { (it % 11).toByte() }) }
        val source = DataSource.toDataSource(file.path)
        // Duration, size and a frame at time 0 let the app fill in the video's duration, size and
        // thumbnail.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "8000")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360")
        ShadowMediaMetadataRetriever.addFrame(source, 0, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888))
        // the gallery hands back a copy of what it picks, which the retriever would not know: its answer
        activity.attach(2)
        // The gallery screen is not run; the chat gets a result with this path flagged as video,
        // the one the retriever has metadata for.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_OK, Intent()
            .putStringArrayListExtra(GalleryActivity.RESULT_PATHS, arrayListOf(file.path)).putExtra(GalleryActivity.RESULT_IS_VIDEO, true))
        Screens.settle(1000)
        activity.send("a clip")

        val sent = receivedAndSentBack("videoStruct/videoFile", "watch")
        assertEquals(640, sent.at("videoStruct")["width"].asInt)
        // The thumbnail comes from the frame added above.
        assertTrue(sent.at("videoStruct", "miniThumbnail")["thumbnail"].asString.isNotEmpty())
        val url = sent.at("videoStruct", "videoFile")["remoteId"].asString
        assertArrayEquals(file.readBytes(), other.download(url))
        // Tapping download on Sara's returned video opens the player on its remote URL.
        activity.row("watch").findViewById<View>(R.id.img_download).performClick()
        Screens.settle(1500)
        assertEquals(R.id.videoPlayerFragment, activity.at())
        val player = activity.findViewById<PlayerView>(R.id.player_view).player!!
        assertEquals(url, player.currentMediaItem?.localConfiguration?.uri.toString())
    }

    /** The newest row of [type] in the chat list (newest first). */
    private fun ApplicationActivityMessenger.newestRow(type: String): View {
        val list = findViewById<RecyclerView>(R.id.rec_chat)
        val items = (list.adapter as ChatAdapter).getItems()
        // Each attached row is matched to its adapter item through its adapter position; the first
        // whose content type fits is taken.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { items[list.getChildAdapterPosition(it)].content?.type == type }
    }

    @Test
    fun aLocationIsSentAndOneReceivedOpensOnTheMap() {
        // Location permissions are granted before the chat opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = openChatWithSara(5)
        activity.attach(4)
        Screens.settle(1000)
        // The location option opens the picker inside the messenger's navigation.
        assertEquals(R.id.selectLocationFragment, activity.at())
        activity.findViewById<View>(R.id.button_locationSelected).performClick()
        Screens.settle(3000)
        assertEquals(R.id.chatFragment, activity.at())
        val sent = other.messages(2).last()["content"].asJsonObject
        // Compared within 1e-6 of the latitude the picker sent.
        assertEquals(32.6622111, sent.at("locationStruct")["lat"].asDouble, 1e-6)

        // Sara sends the same location back with latitude 35.7, so the map must centre there when
        // it opens.
        other.send(chat, sent.deepCopy().apply { at("locationStruct").addProperty("lat", 35.7) })
        Screens.settle(2000)
        activity.newestRow("messageLocation").findViewById<View>(R.id.img).performClick()
        Screens.settle(1500)
        assertEquals(R.id.selectLocationFragment, activity.at())
        // Opened from a received location the picker shows no select button.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.button_locationSelected).visibility)
        var target: LatLng? = null
        (activity.supportFragmentManager.findFragmentById(R.id.applicationContainerMessenger)!!.childFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment).getMapAsync { target = it.cameraPosition.target }
        // Lets the map callback run before target is read.
        Screens.settle(500)
        assertEquals(35.7, target!!.latitude, 1e-6)
    }

    @Test
    fun aPhoneContactIsSentAndOneReceivedIsShown() {
        val activity = openChatWithSara(6)
        // Ali goes in at index 0 so PhoneBook gives him _ID 1, the id at the end of the picked uri
        // below.
        PhoneBook.saved.add(0, "Ali" to "09121112233")
        activity.attach(5)
        val pick = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, pick.action)
        // Answers the contact pick with the phone uri for _ID 1, as the device's picker would.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.withAppendedPath(Phone.CONTENT_URI, "1")))
        Screens.settle(3000)
        val sent = other.messages(2).last()["content"].asJsonObject
        assertEquals("09121112233", sent.at("shareContactStruct")["number"].asString)

        // Sara sends the contact back renamed to Reza; the row shows the name and number joined by
        // ": ".
        other.send(chat, sent.deepCopy().apply { at("shareContactStruct").addProperty("name", "Reza") })
        Screens.settle(2000)
        assertTrue("Reza: 09121112233" in ScreenUtil.visibleTexts(activity.newestRow("messageContact")))
    }

    @Test
    fun anImageWhoseUploadFailedIsSentOnRetry() {
        val activity = openChatWithSara(7)
        activity.pickInGallery(photo())
        // the upload server is down while the photo goes out
        System.setProperty("cyvedor.server", "http://127.0.0.1:9")
        try {
            activity.send("retry me")
        } finally {
            System.setProperty("cyvedor.server", TestServer.server.baseUrl)
        }
        // The newest message Sara holds is of type messageText, not an image.
        assertEquals("messageText", other.messages().last()["content"].asJsonObject["type"].asString)
        // Tapping the failed row's icon tries again, this time against the restored server.
        activity.row("retry me").findViewById<View>(R.id.img_download).performClick()
        Screens.settle(4000)
        assertEquals("retry me", other.messages(2).last()["content"].asJsonObject.at("caption")["text"].asString)
    }

    @Test
    fun anAudioUnderASecondIsNotSent() {
        val activity = openChatWithSara(8)
        // 500 zero bytes with an 800 ms duration, under one second.
        val file = File(app.cacheDir, "click.mp3").apply { writeBytes(ByteArray(500)) }
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(file.path), MediaMetadataRetriever.METADATA_KEY_DURATION, "800")
        activity.pickFile(3, file)
        activity.send("too short")
        // the composer sends what is typed as text: no audio was parked for a caption
        assertEquals(listOf("messageText", "messageText"), other.messages(2).map { it["content"].asJsonObject["type"].asString })
    }

    @Test
    fun aPhotoTakenWithTheCameraIsSent() {
        // Camera, microphone and phone-state permissions are granted before the chat opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE)
        // FileProvider keeps the folders of the first test's app in a static cache
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        val activity = openChatWithSara(9)
        activity.attach(1)
        val toCamera = shadowOf(activity).nextStartedActivity
        // The camera screen is built from the intent the chat started, and its capture button asks
        // the device camera for a photo.
        val camera = Robolectric.buildActivity(CameraActivity::class.java, toCamera).setup().get()
        camera.findViewById<View>(R.id.imageView_capture).performClick()
        // the device's camera app writes the photo where it is asked to
        val capture = shadowOf(camera).nextStartedActivity
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val out = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The output uri's last segment names the file under externalCacheDir/camera where the
        // test places the photo.
        photo().copyTo(File(camera.externalCacheDir, "camera/" + out.lastPathSegment))
        // The capture result carries no data; the photo is already where it was asked to be.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null)
        Screens.settle(500)
        // The camera screen's own result is handed back to the chat against the intent that
        // started it.
        shadowOf(activity).receiveResult(toCamera, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        Screens.settle(1500)
        activity.send("from the camera")
        val sent = other.messages(2).last()["content"].asJsonObject
        assertEquals("from the camera", sent.at("caption")["text"].asString)
        // 40 is the width of the bitmap photo() writes.
        assertEquals(40, sent.at("imageStruct")["width"].asInt)
    }
}
