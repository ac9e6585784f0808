/*
 * Builds each launcher activity, the marketplace one and then the messenger one, under Robolectric
 * against a freshly started test server. For each, it checks that the navigation host starts its
 * graph at the splash screen and, with no saved token, ends on the login screen. Every test starts
 * the server and providers before building its activity, and stops Koin afterwards.
 */
package com.cyvedor.app

import androidx.navigation.fragment.NavHostFragment
import com.cyvedor.app.messenger.ApplicationActivityMessenger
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

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class AppStartTest {

    @Before
    fun setUp() {
        TestServer.start()
        Screens.createProviders()
    }

    // Robolectric keeps one class loader per SDK, so Koin's global context outlives a test.
    @After
    fun tearDown() {
        // Runs after each test, whether it passed or failed, so every test starts Koin afresh.
        stopKoin()
    }

    @Test
    fun marketplaceStartsOnItsGraphAndRoutesToLogin() {
        // setup() takes the activity through create, start and resume, so the NavHostFragment
        // exists by the time it is looked up below.
        val controller = Robolectric.buildActivity(ApplicationActivity::class.java).setup()
        Screens.settle(500)
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.applicationContainer) as NavHostFragment
        // The start destination is read from the graph, while the current destination below shows
        // where the splash actually routed.
        assertEquals(R.id.splashFragment, host.navController.graph.startDestinationId)
        // no saved token: the splash routes to the login screen
        assertEquals(R.id.loginFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun messengerStartsOnItsGraphAndRoutesToLogin() {
        val controller = Robolectric.buildActivity(ApplicationActivityMessenger::class.java).setup()
        Screens.settle(500)
        // The messenger activity has its own container id; the cast fails if that view holds
        // anything but a NavHostFragment.
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.applicationContainerMessenger) as NavHostFragment
        assertEquals(R.id.splashFragment, host.navController.graph.startDestinationId)
        assertEquals(R.id.loginFragment, host.navController.currentDestination?.id)
    }
}
