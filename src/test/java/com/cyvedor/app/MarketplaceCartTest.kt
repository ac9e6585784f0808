/*
 * Exercises the cart and payment flow on one ApplicationActivity, through deep links and taps.
 * Products are opened by product links delivered with newIntent, added to the cart and checked out
 * against the test server. The payment page is reached over plain HTTP, as a browser would reach
 * it. The address it redirects to is fed back to the app as a new link, so the app learns the
 * payment outcome as it would in use. setUp removes stale observers of FireCenter.goToByBundle and
 * clears stored cart, transaction, order and user entities; tearDown destroys the activity before
 * stopping Koin.
 */
package com.cyvedor.app

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.cyvedor.app.messenger.ApplicationActivityMessenger
import com.cyvedor.app.model.local.entity.CardShopEntityStruct
import com.cyvedor.app.model.local.entity.OrderEntityStruct
import com.cyvedor.app.model.local.entity.TransactionEntityStruct
import com.cyvedor.app.model.local.entity.UserEntityStruct
import com.cyvedor.app.notificationCenter.FireCenter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import io.realm.Realm
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** Cart, checkout, payment result, links, transactions and orders. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class MarketplaceCartTest {

    @Before
    fun setUp() {
        TestServer.start()
        Screens.createProviders()
        // Screens of earlier test classes are never destroyed: their observers of the one-off
        // navigation event would take it from this test's screen.
        @Suppress("UNCHECKED_CAST")
        (LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
            .get(FireCenter.goToByBundle) as Iterable<Map.Entry<Observer<Any?>, Any>>)
            .map { it.key }.forEach { FireCenter.goToByBundle.removeObserver(it) }
        // a fresh install: the in-memory Realm stand-in outlives a test, the device's file would not
        GlobalContext.get().get<Realm>().executeTransaction { realm ->
            listOf(CardShopEntityStruct::class.java, TransactionEntityStruct::class.java, OrderEntityStruct::class.java, UserEntityStruct::class.java)
                .forEach { realm.delete(it) }
        }
    }

    @After
    fun tearDown() {
        // a live screen left behind would take the app's one-off navigation events in later tests
        if (::controller.isInitialized) controller.pause().stop().destroy()
        stopKoin()
    }

    private lateinit var controller: ActivityController<ApplicationActivity>
    /**
     * Calls controller.get() on each use, so helpers always act on the controller's current
     * activity.
     */
    private val a get() = controller.get()

    private fun login(phone: String) {
        controller = Robolectric.buildActivity(ApplicationActivity::class.java).setup()
        Screens.settle(800)
        type(R.id.edt_mobile, phone)
        click(R.id.btn_login)
        type(R.id.edt_code, TestServer.server.otpFor(phone)!!)
        click(R.id.btn_verify)
        Screens.settle(800)
    }

    private fun type(id: Int, text: String) = a.findViewById<TextView>(id).setText(text)

    /**
     * Looks the view up in the whole window unless a row is given, and fails if no view with that
     * id is found under root.
     */
    private fun click(id: Int, root: View = a.window.decorView) {
        root.findViewById<View>(id).performClick()
        Screens.settle(1200)
    }

    private fun open(uri: String) {
        // Delivered as a new intent to the running activity, the way a link tapped elsewhere would
        // arrive.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        Screens.settle(1500)
    }

    private fun addToCart(productId: Int, times: Int = 1) {
        open("https://market.example/product?id=$productId")
        // Each click adds one more of the product, while the badge counts distinct products. So
        // addToCart(1, 2) followed by addToCart(10, 3) gives a badge of 2.
        repeat(times) { click(R.id.materialButton) }
    }

    private fun at() = Navigation.findNavController(a, R.id.bottom_container).currentDestination?.id

    private fun texts(v: View) = ScreenUtil.visibleTexts(v)

    /** The cart rows as texts: a label row per market, then its items (title, price, count). */
    private fun rows(): List<List<String>> {
        val list = a.findViewById<RecyclerView>(R.id.rec_card_shop)
        // childCount counts only the rows that are laid out, so rows far off screen are left out.
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    private fun row(title: String): View {
        val list = a.findViewById<RecyclerView>(R.id.rec_card_shop)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { title in texts(it) }
    }

    /**
     * The count is the second child of frm_basket.
     */
    private fun badge() = (a.findViewById<ViewGroup>(R.id.frm_basket).getChildAt(1) as TextView).text.toString()

    /**
     * Null unless the latest dialog is still showing; a showing dialog of another class fails the
     * cast.
     */
    private fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as AlertDialog?

    /** Cart → checkout with the delivery details → pay; returns the payment page address the app opened. */
    private fun checkout(): String {
        click(R.id.frm_basket)
        click(R.id.btn_card_shop_order)
        type(R.id.edt_name, "Sara Karimi")
        type(R.id.edt_address, "12 Azadi St, Tehran")
        type(R.id.edt_postal_code, "1234567890")
        click(R.id.btn_save_details)
        click(R.id.btn_pay)
        // Drains every started intent and takes the last ACTION_VIEW one as the payment page; last
        // throws if none was started.
        return generateSequence { shadowOf(a).nextStartedActivity }.last { it.action == Intent.ACTION_VIEW }.dataString!!
    }

    /** The browser on the payment page: pay or cancel; returns where the page sends the browser back. */
    private fun payInBrowser(url: String, action: String): String {
        // For an address P?Q this requests P/action, for example P/cancel, and drops the query.
        val conn = URL(url.substringBefore('?') + "/" + action).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header holds where the page sends the
        // browser, ready to be opened in the app.
        conn.instanceFollowRedirects = false
        return conn.getHeaderField("Location")
    }

    private fun drawer(id: Int) {
        dialog()?.dismiss()
        a.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(id, 0)
        Screens.settle(1500)
    }

    @Test
    fun addToCartFromProductDetailFillsTheBadgeAndChecksStock() {
        login("09121110601")
        addToCart(1, times = 2)
        assertEquals(R.id.productDetailFragment, at())
        assertEquals("1", badge())
        addToCart(10, times = 3)
        assertEquals("2", badge())
        click(R.id.materialButton) // only 3 in stock
        assertEquals("تعداد اقلام سفارش داده شده بیشتر از موجودی انبار میباشد!", ShadowToast.getTextOfLatestToast())
        addToCart(5) // sold out
        assertEquals("موجودی کالا به اتمام رسیده", ShadowToast.getTextOfLatestToast())
        // Neither refused add changed the number of distinct products.
        assertEquals("2", badge())
        click(R.id.frm_basket)
        assertTrue(rows().any { "Milk 1 L" in it && "2" in it })
        assertTrue(rows().any { "Striped T-shirt" in it && "3" in it })
    }

    @Test
    fun cartGroupsByMarketWithShippingAndCountsChangeTheTotal() {
        login("09121110602")
        addToCart(1, times = 2)
        addToCart(6)
        click(R.id.frm_basket)
        assertEquals(R.id.cardShopFragment, at())
        assertTrue(rows().any { it == listOf("Green Market", "هزینه ارسال: 20,000 تومان") })
        assertTrue(rows().any { it == listOf("Golden Bakery", "هزینه ارسال: 10,000 تومان") })
        val order = a.findViewById<TextView>(R.id.btn_card_shop_order)
        // shipping 20,000 + 10,000, milk (45,000 - 5,000) x 2, bread 15,000
        assertEquals("(125,000 تومان) تکمیل سفارش ", order.text.toString())

        // One more bread adds 15,000: 125,000 + 15,000 = 140,000.
        click(R.id.btn_cart_increase, row("Barbari bread"))
        assertTrue(order.text.startsWith("(140,000 تومان)"))
        // Two decreases take the bread from 2 to 0. That drops the Golden Bakery group and its
        // 10,000 shipping: 140,000 - 30,000 - 10,000 = 100,000.
        repeat(2) { click(R.id.btn_cart_decrease, row("Barbari bread")) }
        assertFalse(rows().flatten().any { it == "Golden Bakery" || it == "Barbari bread" })
        assertTrue(order.text.startsWith("(100,000 تومان)"))

        // With the milk at 0 as well, the cart is empty, so the order button is hidden and the
        // empty-cart text is shown.
        repeat(2) { click(R.id.btn_cart_decrease, row("Milk 1 L")) }
        assertEquals(View.GONE, order.visibility)
        assertTrue(texts(a.window.decorView).contains(a.getString(R.string.fragment_card_shop_no_order)))
    }

    @Test
    fun checkoutSavesTheDetailsAndOpensThePaymentPageForTheCart() {
        login("09121110603")
        addToCart(2)
        addToCart(7, times = 2)
        click(R.id.frm_basket)
        click(R.id.btn_card_shop_order)
        assertEquals(R.id.settlementFragment, at())
        assertEquals("Total: 190,000 تومان", a.findViewById<TextView>(R.id.txt_total).text.toString())
        click(R.id.btn_pay)
        assertEquals("ابتدا اطلاعات خود را تکمیل کنید!", ShadowToast.getTextOfLatestToast())
        // Only the next started intent is checked, and it must not be the payment page.
        assertEquals(null, shadowOf(a).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW })

        val url = checkout()
        assertTrue(ShadowToast.showedToast("پروفایل با موفقیت ویرایش شد."))
        // The payment page is served by the test server under /pay/.
        assertTrue(url.startsWith(TestServer.server.baseUrl + "/pay/"))
        // the page shows what the server made of the posted ids and counts
        val page = URL(url).readText()
        assertTrue(page, page.contains("Amount: 190000 toman"))
    }

    @Test
    fun paymentResultLinksClearTheCartOnSuccessAndShowTheOutcome() {
        login("09121110604")
        addToCart(3)
        // The cancel redirect, opened as a link, brings the app to home with the outcome dialog,
        // whose first text is checked.
        open(payInBrowser(checkout(), "cancel"))
        assertEquals(R.id.home_section, at())
        assertEquals("تراکنش ناموفق", texts(dialog()!!.window!!.decorView).first())
        dialog()!!.dismiss()

        open("https://market.example/product?id=3")
        assertEquals("1", badge()) // a failed payment keeps the cart
        open(payInBrowser(checkout(), "complete"))
        assertEquals(R.id.home_section, at())
        assertEquals("تراکنش موفق", texts(dialog()!!.window!!.decorView).first())
        // After a completed payment, no cart entity is left in Realm.
        assertEquals(0, GlobalContext.get().get<Realm>().where(CardShopEntityStruct::class.java).findAll().size)
    }

    @Test
    fun transactionsListWhatWasPaidAndWhatFailed() {
        login("09121110606")
        drawer(R.id.transaction_section)
        // Before any payment, the empty-state image is visible.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.img_empty).visibility)

        addToCart(1)
        open(payInBrowser(checkout(), "complete"))
        addToCart(6, times = 2)
        open(payInBrowser(checkout(), "cancel"))
        drawer(R.id.transaction_section)
        assertEquals(View.GONE, a.findViewById<View>(R.id.img_empty).visibility)
        val list = a.findViewById<RecyclerView>(R.id.rec_transaction)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(2, rows.size)
        // newest first: bread x2 + shipping, then milk + shipping
        assertEquals(listOf("40,000 تومان", "ناموفق"), texts(rows[0]).take(2))
        // The amounts follow from the carts: bread 2 x 15,000 + 10,000 shipping = 40,000, and milk
        // 40,000 + 20,000 shipping = 60,000.
        assertEquals(listOf("60,000 تومان", "موفق"), texts(rows[1]).take(2))
        assertEquals(a.getColor(R.color.errorColor), rows[0].textView("ناموفق").currentTextColor)
        assertEquals(a.getColor(R.color.successColor), rows[1].textView("موفق").currentTextColor)
    }

    /**
     * findViewsWithText matches any text that contains the word, ignoring case, so the exact text
     * is filtered again; this keeps one status from matching a longer status that contains it.
     */
    private fun View.textView(text: String): TextView =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
            .filterIsInstance<TextView>().first { it.text.toString() == text }

    @Test
    fun ordersListTheirLinesAndDeliveryIsConfirmedOnceTheOrderIsPaid() {
        login("09121110607")
        addToCart(7, times = 2)
        addToCart(2)
        val url = checkout()
        // The order exists as soon as checkout has opened the payment page, before anything is
        // paid.
        drawer(R.id.order_section)
        val order = a.findViewById<RecyclerView>(R.id.rec_order).getChildAt(0)
        val shown = texts(order)
        assertTrue(shown.toString(), shown.containsAll(listOf("pending", "Croissant", "20,000 تومان", "Cheddar cheese 200 g", "3 items", "190,000 تومان")))
        click(R.id.btn_confirm_delivery)
        assertEquals("The order is not paid", ShadowToast.getTextOfLatestToast())

        // The payment address from before is completed, then the order list is reopened so it
        // shows the new state.
        open(payInBrowser(url, "complete"))
        drawer(R.id.order_section)
        click(R.id.btn_confirm_delivery)
        assertEquals("Delivery confirmed", ShadowToast.getTextOfLatestToast())
        assertTrue(texts(a.findViewById<RecyclerView>(R.id.rec_order).getChildAt(0)).contains("delivered"))
    }

    @Test
    fun aMarketNoLongerListedLeavesTheCartWithItsItems() {
        login("09121110608")
        addToCart(1)
        addToCart(8)
        // Market 4 is hidden on the server for this test only; the finally block lists it again
        // whatever happens, so later tests still see it.
        TestServer.server.setMarketListed(4, false)
        try {
            a.findViewById<BottomNavigationView>(R.id.bottom_nav_menu).selectedItemId = R.id.home_section
            Screens.settle(2500)
            val left = GlobalContext.get().get<Realm>().where(CardShopEntityStruct::class.java).findAll().map { it.id }
            // Only the entry for product 1 stays in the cart; product 8's entry is gone once home
            // reloads.
            assertEquals(listOf(1), left)
        } finally {
            TestServer.server.setMarketListed(4, true)
        }
    }

    /**
     * Drains all started intents and keeps the last one that targets the messenger activity;
     * throws if none does.
     */
    private fun messengerStarted() = generateSequence { shadowOf(a).nextStartedActivity }
        .last { it.component?.className == ApplicationActivityMessenger::class.java.name }

    @Test
    fun productChatAndChannelLinksOpenTheirScreens() {
        login("09121110605")
        // a product link without an id opens nothing
        open("https://market.example/product?id=")
        // Still on the offers section, where login left the app.
        assertEquals(R.id.offer_section, at())
        open("https://market.example/product?id=8")
        assertEquals(R.id.productDetailFragment, at())
        assertTrue(texts(a.window.decorView).contains("Cotton T-shirt"))

        open("https://market.example/chat/09120000000")
        var started = messengerStarted()
        assertEquals("ContactListFragment", started.getStringExtra("default_fragment"))
        assertEquals("09120000000", started.getStringExtra("market_support_phone_key"))

        open("https://market.example/messenger/news-key")
        started = messengerStarted()
        assertEquals("GroupListFragment", started.getStringExtra("default_fragment"))
        assertEquals("news-key", started.getStringExtra("join_to_channel_key"))

        // An explicit intent carrying messenger_join_id, rather than a link, also starts the
        // messenger with that channel key.
        controller.newIntent(Intent(a, ApplicationActivity::class.java).putExtra("messenger_join_id", "join-7"))
        Screens.settle(300)
        started = messengerStarted()
        assertEquals("join-7", started.getStringExtra("join_to_channel_key"))
    }
}
