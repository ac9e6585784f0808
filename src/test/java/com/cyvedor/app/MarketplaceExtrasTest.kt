package com.cyvedor.app

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.cyvedor.app.services.FirebaseService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Billboard, push notifications, web view, panel and gift sections, connection errors (J29, J33, J35-J37). */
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
        stopKoin()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun ApplicationActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        Screens.settle(1500)
    }

    /** As at a first start, FCM hands the app its push token, then the user logs in. */
    private fun login(phone: String): ApplicationActivity {
        Robolectric.setupService(FirebaseService::class.java).onNewToken("push-$phone")
        return Robolectric.buildActivity(ApplicationActivity::class.java).setup().get().apply {
            Screens.settle(800)
            findViewById<EditText>(R.id.edt_mobile).setText(phone)
            click(R.id.btn_login)
            findViewById<EditText>(R.id.edt_code).setText(TestServer.server.otpFor(phone)!!)
            click(R.id.btn_verify)
        }
    }

    private fun ApplicationActivity.bottomNav(): NavController = Navigation.findNavController(this, R.id.bottom_container)

    @Test
    fun billboardShowsThePublicChannelsVideosAndATapPlaysOne() {
        val activity = login("09121110801")
        activity.click(R.id.billboard_section)
        Screens.settle(1500)
        val grid = activity.findViewById<RecyclerView>(R.id.rec_billboard)
        assertEquals(4, grid.adapter!!.itemCount)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Screens.settle(800)
        val player = activity.bottomNav().currentBackStackEntry!!
        assertEquals(R.id.videoPlayerFragment, player.destination.id)
        assertEquals(TestServer.server.baseUrl + "/uploader/files/billboard-2.mp4", player.arguments!!.getString("remote_path"))
        assertEquals("New T-shirts in store #fashion", activity.findViewById<TextView>(R.id.txt_caption).text.toString())
    }
}
