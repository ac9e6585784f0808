/*
 * Logs a fresh user in through the phone and one-time-code screens of ApplicationActivity, against
 * the test server, then walks the marketplace shell: offers, home's category pages, a market's
 * products, product detail and the contact actions. The extension helpers locate the screen shown
 * inside the bottom navigation host and find rows by their visible text. They wait through
 * Screens.waitFor until lists fill, so assertions read server data as it appears on screen. Each
 * test logs in with its own phone number. tearDown lets delayed work run, destroys the activity
 * and clears stored users before stopping Koin.
 */
package com.cyvedor.app

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyvedor.app.messenger.ApplicationActivityMessenger
import com.cyvedor.app.model.remote.domain.CollectionStruct
import com.cyvedor.app.model.remote.domain.MarketStruct
import com.cyvedor.app.model.remote.domain.ProductStruct
import com.cyvedor.app.ui.adapter.DefaultDiffAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import io.realm.Realm
import com.cyvedor.app.model.local.entity.UserEntityStruct
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The shell, offers, markets by category, a market's products, product detail and contacting a market. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class MarketplaceBrowseTest {

    @Before
    fun setUp() {
        TestServer.start()
        Screens.createProviders()
    }

    /**
     * Kept so tearDown and recreate reach the activity that login or a restart built; it stays
     * null until then.
     */
    private var controller: ActivityController<ApplicationActivity>? = null

    @After
    fun tearDown() {
        // delayed work (the first-run tour) runs, then the shell goes: FireCenter's one-shot
        // events outlive an activity, and a shell left running would take them
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        controller?.pause()?.stop()?.destroy()
        // one user on the device, as after a logout
        GlobalContext.get().get<Realm>().executeTransaction { it.where(UserEntityStruct::class.java).findAll().deleteAllFromRealm() }
        stopKoin()
    }

    /**
     * Types the phone, asks for a code, reads that number's code from the test server and verifies
     * it; otpFor must return a code, or the !! throws.
     */
    private fun login(phone: String): ApplicationActivity =
        Robolectric.buildActivity(ApplicationActivity::class.java).also { controller = it }.setup().get().apply {
            Screens.settle(800)
            findViewById<EditText>(R.id.edt_mobile).setText(phone)
            click(findViewById(R.id.btn_login))
            findViewById<EditText>(R.id.edt_code).setText(TestServer.server.otpFor(phone)!!)
            click(findViewById(R.id.btn_verify), 2500)
        }

    private fun ApplicationActivity.nav(): NavController = Navigation.findNavController(this, R.id.bottom_container)
    private fun ApplicationActivity.at(): Int? = nav().currentDestination?.id
    /**
     * Walks down from the activity's primary navigation fragment to that fragment's own primary
     * one, then to the NavHostFragment in bottom_container, and finally to the destination it
     * shows. Each !! throws if a level has no primary fragment yet.
     */
    private fun ApplicationActivity.screen(): Fragment =
        (supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.findFragmentById(R.id.bottom_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * A lazy depth-first walk that yields a view before its children, so firstOrNull stops at the
     * first match in layout order.
     */
    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    private fun ApplicationActivity.shown(): List<String> = ScreenUtil.visibleTexts(screen().requireView())

    /** The list row that shows [text] on the current screen. */
    private fun ApplicationActivity.row(text: String): View {
        // Only a shown TextView whose whole text equals text counts, so a copy inside a hidden
        // parent is skipped.
        val found = { views(screen().requireView()).firstOrNull { it is TextView && it.isShown && it.text.toString() == text } }
        Screens.waitFor { found() != null }
        var v: View = found()!!
        // Climbs from the text up to the direct child of the RecyclerView, which is the row
        // itself. A text outside any RecyclerView fails the cast once the climb reaches the view
        // root.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    private fun click(v: View, ms: Long = 1500) {
        v.performClick()
        Screens.settle(ms)
    }

    /**
     * Clicks the first view in the row, in depth-first order, that has a click listener; this may
     * be the row itself.
     */
    private fun ApplicationActivity.open(text: String) = click(views(row(text)).first { it.hasOnClickListeners() })
    private fun ApplicationActivity.more(rowTitle: String) = click(row(rowTitle).findViewById(R.id.txt_more))
    private fun ApplicationActivity.toHome() {
        // Setting the selected item makes the bottom navigation switch to home, just as a tap
        // would.
        findViewById<BottomNavigationView>(R.id.bottom_nav_menu).selectedItemId = R.id.home_section
        Screens.settle(2000)
    }

    /** Row titles of a list of collections, or item titles of a plain list. */
    private fun titles(list: RecyclerView): List<String?> = (list.adapter as DefaultDiffAdapter<*, *>).items.map {
        // The cast throws if the list's adapter is not a DefaultDiffAdapter; items of any other
        // type fall back to their toString.
        when (it) {
            is CollectionStruct<*> -> it.title
            is MarketStruct -> it.name
            is ProductStruct -> it.title
            else -> it.toString()
        }
    }

    /** The list [id] on the current screen, or on its pager's current page. */
    private fun ApplicationActivity.list(id: Int): RecyclerView {
        // ViewPager2's fragment adapter tags each page fragment "f" plus its item id, which by
        // default equals its position, so this finds the page now shown. Without a pager, the
        // screen itself is searched.
        val page = screen().view?.findViewById<ViewPager2>(R.id.viewpager)?.let { screen().childFragmentManager.findFragmentByTag("f${it.currentItem}") }
        // Waits until the adapter holds at least one item before returning the list.
        return (page ?: screen()).requireView().findViewById<RecyclerView>(id).also { Screens.waitFor { it.adapter!!.itemCount > 0 } }
    }

    private fun ApplicationActivity.page(n: Int) {
        screen().requireView().findViewById<ViewPager2>(R.id.viewpager).currentItem = n
        Screens.settle(1500)
    }

    /** The system recreates the screen, as when the phone turns: its fragments are made again from their saved state. */
    private fun recreate(): ApplicationActivity = controller!!.recreate().get().also { Screens.settle(2000) }

    /**
     * Returns the tab labels of the current screen's TabLayout in tab order.
     */
    private fun ApplicationActivity.tabs(): List<String> =
        screen().requireView().findViewById<TabLayout>(R.id.tabs).let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } }

    @Test
    fun shellShowsTheUserInTheDrawerAndOpensSearchAndCart() {
        val activity = login("09121110201")
        // Login lands on the offers section of the bottom menu.
        assertEquals(R.id.offer_section, activity.at())
        assertEquals(activity.getString(R.string.bottom_menu_products), activity.findViewById<TextView>(R.id.txt_title).text.toString())
        val header = activity.findViewById<NavigationView>(R.id.navigation_view).getHeaderView(0)
        // If the phone is missing, the failure message lists every visible header text.
        assertTrue(ScreenUtil.visibleTexts(header).toString(), ScreenUtil.visibleTexts(header).contains("09121110201"))
        // first run: the guided tour over the bottom menu
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Searched in the whole window's decor view rather than in screen(), since the tour is not
        // part of the current destination.
        assertTrue(ScreenUtil.visibleTexts(activity.window.decorView).contains("پیام رسان:"))

        click(activity.findViewById(R.id.img_search))
        assertEquals(R.id.searchFragment, activity.at())
        assertEquals("جستجو", activity.findViewById<TextView>(R.id.txt_title).text.toString())
        click(activity.findViewById(R.id.frm_basket))
        assertEquals(R.id.cardShopFragment, activity.at())
    }

    @Test
    fun offersGroupDiscountedProductsByCategoryUnderTheBanner() {
        val activity = login("09121110202")
        // The offers screen groups products by category, in this order.
        assertEquals(listOf("Milk", "Juice", "Pastry", "T-shirts"), titles(activity.list(R.id.rec_product_list)))
        assertEquals(2, activity.screen().requireView().findViewById<ViewPager2>(R.id.viewpager_banner).adapter!!.itemCount)
        // the first banner's picture from the server, in place of the logo shown while it loads
        val banner = { views(activity.screen().requireView()).firstOrNull { it.id == R.id.section_img } as ImageView? }
        Screens.waitFor { banner()?.drawable is BitmapDrawable }
        assertTrue(banner()!!.drawable is BitmapDrawable)
        // 11% is the discount from 45,000 to 40,000: 5,000 / 45,000 is about 11.1%, shown as a
        // whole number.
        assertTrue(activity.shown().containsAll(listOf("Milk 1 L", "45,000 تومان", "40,000 تومان", "11%")))
    }

    @Test
    fun homeHasATabPerMarketCategoryWithItsMarketsGrouped() {
        val activity = login("09121110203")
        activity.toHome()
        // page(1) below is Food, the first category after the leading tab.
        assertEquals(listOf("همه", "Food", "Fashion"), activity.tabs())
        activity.page(1)
        // Sorted, because only which groups appear is checked, not their order.
        assertEquals(listOf("Bakery", "Supermarket"), titles(activity.list(R.id.rec_movie_widget)).sortedBy { it })
        val markets = ScreenUtil.visibleTexts(activity.list(R.id.rec_movie_widget))
        assertTrue(markets.containsAll(listOf("Golden Bakery", "Green Market", "City Mart")))
        // Blue Threads must not appear among Food's markets.
        assertTrue("Blue Threads" !in markets)
        // recreated, each page keeps its category
        val again = recreate()
        // The recreated activity is a new instance, so the page and list are asked of it rather
        // than of the old one.
        again.page(1)
        assertEquals(listOf("Bakery", "Supermarket"), titles(again.list(R.id.rec_movie_widget)).sortedBy { it })
    }

    @Test
    fun moreOnAMarketGroupListsAllItsMarkets() {
        val activity = login("09121110204")
        activity.toHome()
        // Clicks the txt_more view inside the Supermarket group's row on home.
        activity.more("Supermarket")
        assertEquals(R.id.allMarketFragment, activity.at())
        assertEquals(listOf("City Mart", "Green Market"), titles(activity.list(R.id.rec_movie_widget)).sortedBy { it })
    }

    @Test
    fun aMarketShowsItsProductCategoriesAsTabsAndItsProducts() {
        val activity = login("09121110205")
        activity.toHome()
        activity.open("Green Market")
        assertEquals(R.id.productCollectionFragment, activity.at())
        assertEquals("Green Market", activity.screen().requireView().findViewById<TextView>(R.id.txt_title).text.toString())
        // page(1) below is the Dairy tab.
        assertEquals(listOf("همه محصولات", "Dairy", "Drinks"), activity.tabs())
        assertTrue(activity.shown().contains("Fresh groceries and dairy."))
        assertEquals(listOf("Milk", "Cheese", "Juice"), titles(activity.list(R.id.rec_product_list)))
        activity.page(1)
        assertEquals(listOf("Milk", "Cheese"), titles(activity.list(R.id.rec_product_list)))
        // recreated, the market's product pages are made again from their saved state
        recreate()
    }

    @Test
    fun moreOnAnOfferCategoryListsItsProductsOfEveryMarket() {
        val activity = login("09121110206")
        // The offers screen's Milk group leads to that category's products from every market.
        activity.more("Milk")
        assertEquals(R.id.allProductListFragment, activity.at())
        assertEquals(listOf("Milk 1 L", "Low-fat milk 1 L"), titles(activity.list(R.id.rec_product_list)))
    }

    @Test
    fun productDetailShowsCategoriesStockAndDiscountedPrice() {
        val activity = login("09121110207")
        activity.open("Milk 1 L")
        assertEquals(R.id.productDetailFragment, activity.at())
        val texts = activity.shown()
        assertTrue(texts.toString(), texts.containsAll(listOf("Green Market", "Dairy", "Milk", "Milk 1 L", "30عدد",
            "Pasteurised whole milk.", "45,000 تومان", "40,000 تومان")))
    }

    @Test
    fun aProductWithoutPriceOffersACallToTheMarket() {
        val activity = login("09121110208")
        activity.toHome()
        activity.open("Golden Bakery")
        // Brings position 1 into the laid-out rows so its text is shown and row() can find it.
        activity.list(R.id.rec_product_list).scrollToPosition(1)
        Screens.settle(300)
        activity.open("Birthday cake")
        // The call action is found by its place, as the third child of the add-to-cart button's
        // parent.
        val call = activity.screen().requireView().findViewById<View>(R.id.materialButton).let { (it.parent as ViewGroup).getChildAt(2) }
        assertTrue(call.isShown)
        click(call)
        // Pops the application's started activities, skipping permission requests, until the first
        // other one; first throws if none is left.
        val dial = generateSequence { shadowOf(activity.application).nextStartedActivity }.first { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // schemeSpecificPart drops the uri's scheme, and trim removes any spaces around the
        // number.
        assertEquals("02166667777", dial.data!!.schemeSpecificPart.trim())
    }

    @Test
    fun theMarketMenuCallsOrChatsWithTheMarket() {
        val activity = login("09121110209")
        activity.toHome()
        activity.open("Blue Threads")
        val toolbar = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        // Each action runs directly on the toolbar's menu, as if its item were chosen.
        toolbar.menu.performIdentifierAction(R.id.phone, 0)
        val dial = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("02188889999", dial.data!!.schemeSpecificPart.trim())
        toolbar.menu.performIdentifierAction(R.id.whatsapp, 0)
        val chat = shadowOf(activity).nextStartedActivity
        // The chat item starts the app's own messenger activity with the market's support phone.
        assertEquals(ApplicationActivityMessenger::class.java.name, chat.component!!.className)
        assertEquals("09120000004", chat.getStringExtra("market_support_phone_key"))
        toolbar.menu.performIdentifierAction(R.id.telegram, 0)
        assertEquals("https://t.me/bluethreads", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun aRestartWithinTheThrottleShowsTheOffersFromTheCache() {
        login("09121110210")
        // Only the activity is destroyed. The new one below is built without logging in again and
        // must still show the four offer groups.
        controller!!.pause().stop().destroy()
        val again = Robolectric.buildActivity(ApplicationActivity::class.java).also { controller = it }.setup().get()
        Screens.settle(1500)
        assertEquals(listOf("Milk", "Juice", "Pastry", "T-shirts"), titles(again.list(R.id.rec_product_list)))
    }

    @Test
    fun aSoldOutProductSaysSo() {
        val activity = login("09121110211")
        activity.toHome()
        activity.open("City Mart")
        activity.list(R.id.rec_product_list).scrollToPosition(1)
        Screens.settle(300)
        activity.open("Apple juice 1 L")
        assertTrue(activity.shown().contains("اتمام موجودی"))
    }
}
