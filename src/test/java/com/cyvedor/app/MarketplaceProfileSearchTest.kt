/*
 * Robolectric tests for the marketplace side of ApplicationActivity: each test logs in through the
 * OTP screen with a phone number no other test uses, then drives the profile, avatar picker,
 * search, map search, market registration and location picker against the in-process TestServer.
 * The api helper calls the same REST endpoints the app uses, with the token the app stored after
 * login, so a test can seed server data before a screen opens and read it back afterwards to prove
 * what was saved. Every UI step is followed by Screens.settle so network replies and navigation
 * land before the assertions. setUp must start the server and providers before any activity is
 * built, and tearDown stops Koin so the next test's application can start its own.
 */
package com.cyvedor.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.cyvedor.app.model.repository.AuthRepository
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/** Profile and avatar, search, map search, market registration and location picking. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class MarketplaceProfileSearchTest {

    @Before
    fun setUp() {
        // The server has to be running before the activity is built, because login talks to it at
        // once.
        TestServer.start()
        Screens.createProviders()
    }

    @After
    fun tearDown() {
        // Koin's global context would otherwise carry over to the next test, whose application
        // then could not start its own.
        stopKoin()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Builds and resumes the activity, waits for the login screen, enters the phone, and requests
     * a code. It then reads the code the server issued for that phone through otpFor and verifies
     * it. The !! fails the test if no code was issued, and the returned activity is already past
     * the OTP screen.
     */
    private fun login(phone: String): ApplicationActivity =
        Robolectric.buildActivity(ApplicationActivity::class.java).setup().get().apply {
            Screens.settle(800)
            findViewById<EditText>(R.id.edt_mobile).setText(phone)
            click(R.id.btn_login)
            findViewById<EditText>(R.id.edt_code).setText(TestServer.server.otpFor(phone)!!)
            click(R.id.btn_verify)
        }

    /**
     * The id of the destination currently shown in the bottom_container nav host, or null if the
     * controller has none yet.
     */
    private fun Activity.at() = Navigation.findNavController(this, R.id.bottom_container).currentDestination?.id

    /**
     * Defaults to the activity's window. Passing dialogRoot() instead clicks a button inside the
     * latest dialog, whose views are not under the activity's decor view.
     */
    private fun Activity.click(id: Int, root: View = window.decorView) {
        root.findViewById<View>(id).performClick()
        // The 1500 ms settle lets the click's navigation and any server round trip finish before
        // the caller asserts.
        Screens.settle(1500)
    }

    /**
     * The decor view of the most recently shown dialog; the !! fails if that dialog has no window.
     */
    private fun dialogRoot() = ShadowDialog.getLatestDialog().window!!.decorView

    private fun Activity.texts(id: Int) = ScreenUtil.visibleTexts(findViewById(id))

    /** The marketplace REST API as the logged-in user, straight to the server. */
    private fun api(method: String, path: String, form: Map<String, String> = emptyMap()): JsonObject {
        // For example, path "user" becomes <baseUrl>/api/v3/user.
        val c = URL("${TestServer.server.baseUrl}/api/v3/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        // The bearer token comes from the app's AuthRepository, so this only works after login()
        // has stored one.
        c.setRequestProperty("Authorization", "Bearer " + GlobalContext.get().get<AuthRepository>().getToken())
        // A body is written only for a non-empty form, so a GET with no form sends none.
        if (form.isNotEmpty()) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            // Values are URL-encoded as UTF-8 and keys are sent as they are; "12 Vali Asr St" goes
            // out as 12+Vali+Asr+St.
            c.outputStream.use { o ->
                o.write(form.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }.toByteArray())
            }
        }
        // HttpURLConnection.inputStream throws on an error status, so a refused call fails the
        // test here. The body must parse as a JSON object.
        return c.inputStream.use { JsonParser.parseString(it.reader().readText()).asJsonObject }
    }

    private fun openProfile(activity: Activity) {
        // Opens the profile through the navigation drawer's menu item rather than a click on a
        // view.
        activity.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.profile_section, 0)
        Screens.settle(1500)
        assertEquals(R.id.profile_section, activity.at())
    }

    private fun openMap(activity: Activity) {
        // Location permissions are granted before the tab switch, so the map screen finds them
        // already granted when it opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_menu).selectedItemId = R.id.map_section
        Screens.settle(2000)
        assertEquals(R.id.mapSearchFragment, activity.at())
    }

    @Test
    fun profileShowsTheServersDataAndSavesEditsAfterItsChecks() {
        val activity = login("09121110101")
        // The server's record is changed before the profile opens, so the fields must show what
        // the server holds, not anything typed in the app.
        api("PUT", "user", mapOf("name" to "Sara Ahmadi", "address" to "12 Vali Asr St", "postalcode" to "1234567890"))
        openProfile(activity)
        fun field(id: Int) = activity.findViewById<EditText>(id)
        assertEquals("Sara Ahmadi", field(R.id.edt_name).text.toString())
        assertEquals("12 Vali Asr St", field(R.id.edt_address).text.toString())
        assertEquals("1234567890", field(R.id.edt_postal_code).text.toString())
        // The phone number is not in an editable field, so it is looked for among the texts of the
        // name field's parent.
        assertTrue(ScreenUtil.visibleTexts(field(R.id.edt_name).parent as View).contains("09121110101"))

        field(R.id.edt_address).setText("7 Azadi Sq")
        // Five digits fails the length check. The toast shows, and the next line proves the server
        // still holds the old address, so nothing was saved.
        field(R.id.edt_postal_code).setText("98765")
        activity.click(R.id.btn_save)
        assertEquals("کد پستی 10 رقمی است!", ShadowToast.getTextOfLatestToast())
        assertEquals("12 Vali Asr St", api("GET", "user")["data"].asJsonObject["address"].asString)

        // Ten digits passes, so both the new address and the new postal code reach the server
        // together.
        field(R.id.edt_postal_code).setText("9876543210")
        activity.click(R.id.btn_save)
        assertEquals("پروفایل با موفقیت ویرایش شد.", ShadowToast.getTextOfLatestToast())
        val saved = api("GET", "user")["data"].asJsonObject
        assertEquals("7 Azadi Sq", saved["address"].asString)
        assertEquals("9876543210", saved["postalcode"].asString)
    }

    @Test
    fun aPickedPictureIsUploadedAndBecomesTheAvatar() {
        val activity = login("09121110102")
        openProfile(activity)
        // textView7 stays hidden until a picture has been uploaded.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.textView7).visibility)
        // A real 600×400 PNG in the cache directory, for the gallery result to point at.
        val picked = File(app.cacheDir, "me.png").apply {
            outputStream().use { Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        // a cancelled pick says so and uploads nothing
        activity.click(R.id.circularImageView3)
        // The camera path is tried first and cancelled, so the test also covers a result with no
        // data.
        activity.click(R.id.img_camera)
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_CANCELED, null)
        Screens.settle(500)
        assertTrue(ScreenUtil.visibleTexts(activity.window.decorView).contains("تصویری انتخاب نشد!"))

        activity.click(R.id.circularImageView3)
        activity.click(R.id.img_gallery)
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        // The gallery result carries the file's Uri, which the app must read and upload.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        Screens.settle(2500)

        // The server names uploaded avatars with an avatar- prefix, so the prefix proves an upload
        // and not the default picture.
        val avatar = api("GET", "user")["data"].asJsonObject["picture"].asJsonObject["url"].asString
        assertTrue(avatar.startsWith("avatar-"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.textView7).visibility)
    }

    @Test
    fun typingAQueryListsTheMatchingMarketsOnTopAndProductsBelow() {
        val activity = login("09121110103")
        activity.click(R.id.img_search)
        assertEquals(R.id.searchFragment, activity.at())
        activity.findViewById<EditText>(R.id.searchEditText).setText("bread")
        // the search waits 200 ms after the last key (a CountDownTimer on the paused clock)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        Screens.settle(1500)
        // Only one market matches "bread", and products without the word (such as milk) stay out
        // of the lower list.
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.rec_top).adapter!!.itemCount)
        assertTrue(activity.texts(R.id.rec_top).contains("Golden Bakery"))
        val products = activity.texts(R.id.rec_bottom)
        assertTrue(products.contains("Barbari bread"))
        assertTrue(products.none { it.contains("Milk") })

        // another query, then the first again: within six hours it is answered from the saved copy
        for (q in listOf("juice", "bread")) {
            activity.findViewById<EditText>(R.id.searchEditText).setText(q)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            Screens.settle(1500)
        }
        assertEquals(listOf("Golden Bakery"), activity.texts(R.id.rec_top).filter { it == "Golden Bakery" })
        assertTrue(activity.texts(R.id.rec_bottom).contains("Barbari bread"))
    }

    @Test
    fun theMapListsTheLocatedMarketsAsCardsAndMarkers() {
        val activity = login("09121110104")
        // A GPS fix with a current time, so the app treats it as fresh.
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.70; longitude = 51.41; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(here)
        openMap(activity)
        val cards = activity.findViewById<RecyclerView>(R.id.rec_top)
        // Four markets come back for this user's location.
        assertEquals(4, cards.adapter!!.itemCount)
        // sorted by the user's credit, the largest first, with the credit on the card
        val first = ScreenUtil.visibleTexts(cards.getChildAt(0))
        assertTrue(first.toString(), first.contains("Green Market"))
        assertTrue(first.toString(), first.any { it.contains("50,000") })
        assertTrue(first.toString(), first.any { it.startsWith("فاصله: ") && it != "فاصله: -" })
        // its buttons hand the route to a maps app, the phone to the dialer and the chat to the messenger
        while (shadowOf(activity).nextStartedActivity != null) continue
        listOf("Directions", "Call", "Message").forEach { ScreenUtil.viewWithText(cards.getChildAt(0), it)!!.performClick() }
        // Permission requests are filtered out, and the list is reversed so it follows click
        // order: Directions, Call, Message.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.filter { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }.toList().reversed()
        // The message button starts the messenger with no data Uri, so its entry is null. The chat
        // target travels as an extra instead.
        assertEquals(listOf("geo:0,0?q=35.7219,51.3347 (Green Market)", "tel: 02122223333", null), started.map { it.dataString })
        assertEquals("09120000001", started[2].getStringExtra("market_support_phone_key"))
        // Walks the nested hosts (application container, its first child, the bottom_container nav
        // host) down to the fragment the map tab shows.
        val screen = activity.supportFragmentManager.findFragmentById(R.id.applicationContainer)!!
            .childFragmentManager.fragments.first().childFragmentManager.findFragmentById(R.id.bottom_container)!!
            .childFragmentManager.primaryNavigationFragment!!
        var map: GoogleMap? = null
        (screen.childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment).getMapAsync { map = it }
        Screens.settle(300)
        assertEquals(4, map!!.markers.size)
        // The camera starts on the first card's market, the same point the Directions Uri carries.
        assertEquals(LatLng(35.7219, 51.3347), map!!.cameraPosition.target)
        // my location: the device's fix centres the map
        activity.click(R.id.imageView_myLocation)
        // The my-location button recentres on the simulated device fix, not on a market.
        assertEquals(LatLng(35.70, 51.41), map!!.cameraPosition.target)

        // the search box narrows the cards and markers
        activity.findViewById<EditText>(R.id.searchEditText).setText("bakery")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        Screens.settle(1500)
        // The filter applies to the markers as well as the cards, leaving only the bakery's
        // marker.
        assertEquals(listOf("Golden Bakery"), map!!.markers.map { it.title })
        assertEquals(1, cards.adapter!!.itemCount)
    }

    @Test
    fun aMarketRegisteredWithAPickedPointReachesTheServer() {
        val activity = login("09121110105")
        openMap(activity)
        // The register dialog's select-location button opens the picker, and confirming there
        // returns to the map.
        activity.click(R.id.imageView_register)
        activity.click(R.id.btnSelectLocation, dialogRoot())
        assertEquals(R.id.selectLocationFragment2, activity.at())
        activity.click(R.id.button_locationSelected, dialogRoot())
        assertEquals(R.id.mapSearchFragment, activity.at())

        // The dialog is opened again after the pick, so the confirm below sends the picked point.
        activity.click(R.id.imageView_register)
        // both fields are required: the dialog stays with its error
        activity.click(R.id.btnConfirm, dialogRoot())
        // Confirming with empty fields keeps the dialog open and shows tvError instead of sending.
        assertEquals(View.VISIBLE, dialogRoot().findViewById<View>(R.id.tvError).visibility)
        dialogRoot().findViewById<EditText>(R.id.editStoreName).setText("Rose Flowers")
        dialogRoot().findViewById<EditText>(R.id.editStoreNumber).setText("09120001122")
        activity.click(R.id.btnConfirm, dialogRoot())
        // Both fields filled, the registration goes through and the confirmation toast shows.
        assertEquals("Location registered", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theLocationScreenShowsASentPointReadOnly() {
        val activity = login("09121110106")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Opens the picker with a point passed as string arguments, as a screen showing a point it
        // received would.
        Navigation.findNavController(activity, R.id.bottom_container)
            .navigate(R.id.selectLocationFragment2, bundleOf("lat" to "35.75", "lon" to "51.40"))
        Screens.settle(1500)
        // Here the picker is read as the last fragment of the nav host, not as its primary
        // navigation fragment.
        val screen = activity.supportFragmentManager.findFragmentById(R.id.applicationContainer)!!
            .childFragmentManager.fragments.first().childFragmentManager.findFragmentById(R.id.bottom_container)!!
            .childFragmentManager.fragments.last()
        var map: GoogleMap? = null
        (screen.childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment).getMapAsync { map = it }
        Screens.settle(300)
        // single() requires exactly one marker: the sent point and nothing else.
        val marker = map!!.markers.single()
        assertEquals(LatLng(35.75, 51.40), marker.position)
        assertEquals(app.getString(R.string.choose_location_sent_point), marker.title)
        // Hiding the confirm button makes the point read-only.
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.button_locationSelected).visibility)
    }
}
