/*
 * Hosts the app's main navigation shell: it connects the bottom bar and the drawer to the
 * NavController in the activity's bottom_container, then adjusts the toolbar, title, search icon
 * and drawer icon on every destination change. Shared LiveData streams from FireCenter let other
 * screens ask for navigation or set the title, and the observers here turn those payloads into
 * Bundles and navigate. The view model's user info feeds the drawer header through data binding.
 * Toolbar contact actions read the latest readyToGoProductList value to find the current shop. One
 * second after setup, a showcase sequence highlights four bottom bar items.
 */
package com.cyvedor.app.ui.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.cyvedor.app.App
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentBottomBinding
import com.cyvedor.app.databinding.NavMainHeaderBinding
import com.cyvedor.app.extention.openAppSystemSettings
import com.cyvedor.app.materialshowcaseview.MaterialShowcaseSequence
import com.cyvedor.app.materialshowcaseview.ShowcaseConfig
import com.cyvedor.app.materialshowcaseview.target.ViewTarget
import com.cyvedor.app.messenger.ApplicationActivityMessenger
import com.cyvedor.app.messenger.bindingAdapters.gone
import com.cyvedor.app.messenger.bindingAdapters.visible
import com.cyvedor.app.messenger.extention.getColor
import com.cyvedor.app.model.local.sharepref.SharePref
import com.cyvedor.app.notificationCenter.FireCenter
import com.cyvedor.app.ui.templates.MvvmFragment
import com.cyvedor.app.utils.SocialIntent
import com.cyvedor.app.viewModel.BottomViewModel
import com.permissionx.guolindev.PermissionX

/**
 * The type arguments tie this fragment to the fragment_bottom layout and BottomViewModel; binding
 * and data come from the base class and are used throughout.
 */
class BottomFragment : MvvmFragment<FragmentBottomBinding, BottomViewModel>(
    R.layout.fragment_bottom,
    BottomViewModel::class.java
) {
    /**
     * Assigned first in onEveryInitialization so that every listener and observer registered after
     * it can use it; reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: NavController

    /**
     * Order matters here: the controller must be resolved before the navigation views, listeners
     * and observers that reference it are set up.
     */
    override fun onEveryInitialization(savedBundle: Bundle?) {

        // Resolves the NavHostFragment through the activity's view id bottom_container, so that
        // host must already be in the activity's layout.
        controller = Navigation.findNavController(
            requireActivity(),
            R.id.bottom_container
        )
        // Links bottom bar items to graph destinations with the same id and keeps the checked item
        // in sync as destinations change.
        NavigationUI.setupWithNavController(
            binding.bottomNavMenu,
            controller
        )

        // Gives the drawer the same link, so drawer items whose ids match destinations navigate
        // there and stay checked.
        NavigationUI.setupWithNavController(
            binding.navigationView,
            controller
        )

        setUpToolbar()

        // Reads the first element of the last readyToGoProductList pair at click time, so contact
        // actions target the shop last opened in the product collection; before any value arrives,
        // shopStuct is null and the contact items do nothing.
        binding.toolbar.setOnMenuItemClickListener { item ->
            val shopStuct = FireCenter.readyToGoProductList.value?.first
            when (item.itemId) {
                R.id.whatsapp -> {
                    if (shopStuct != null) {
                        // With no WhatsApp number, the click is reported as handled without
                        // starting the messenger.
                        if (shopStuct.whatsapp == null)
                            return@setOnMenuItemClickListener true
                        startMessengerForSupport(
                            "پشتیبان ${shopStuct.name}",
                            shopStuct.whatsapp!!
                        )
                    }
                }
                R.id.telegram -> {
                    // Telegram, Instagram and phone actions each run only when both the shop and
                    // that field are non-null.
                    shopStuct?.telegram?.let { SocialIntent.openTelegram(requireContext(), it) }
                }
                R.id.instagram -> {
                    shopStuct?.instagram?.let { SocialIntent.openInstagram(requireContext(), it) }
                }
                R.id.phone -> {
                    shopStuct?.tell?.let { SocialIntent.openCallIntent(requireContext(), it) }
                }
                else -> {
                    Toast.makeText(requireContext(), "", Toast.LENGTH_SHORT).show()
                }
            }

            // Every toolbar item click is reported as consumed.
            return@setOnMenuItemClickListener true
        }

        // Resets the shared chrome to a default before each branch changes it: bottom bar hidden,
        // search and drawer icons shown, toolbar visible with an empty menu. This stops one
        // screen's state from carrying over to the next. For example, leaving videoPlayerFragment
        // brings the toolbar back, and leaving productCollectionFragment drops market_menu.
        controller.addOnDestinationChangedListener { controller, destination, arguments ->
            binding.bottomNavMenu.visibility = View.GONE
            binding.imgSearch.visibility = View.VISIBLE
            binding.imgDrawerMenu.visibility = View.VISIBLE
            // Needed because market_menu is inflated only for productCollectionFragment; without
            // clearing, every visit would add its items again.
            binding.toolbar.menu.clear()
            binding.toolbar.visible()

            // Listed destinations that set no title, such as allMarketFragment and
            // productCollectionFragment, keep the last title, which may come from toolbarTile.
            // Unlisted destinations fall to else, which shows the bottom bar.
            when (destination.id) {

                R.id.home_section -> {
                    binding.txtTitle.text = getString(R.string.bottom_menu_home)
                    binding.bottomNavMenu.visibility = View.VISIBLE
                }
                R.id.offer_section -> {
                    binding.txtTitle.text = getString(R.string.bottom_menu_products)
                    binding.bottomNavMenu.visibility = View.VISIBLE
                }
                R.id.profile_section -> {
                    binding.txtTitle.text = getString(R.string.bottom_menu_profile)
                    binding.bottomNavMenu.visibility = View.VISIBLE
                }
                // Branches that don't show the bottom bar leave it hidden from the reset above.
                R.id.transaction_section -> {
                    binding.txtTitle.text = "تراکنش ها"
                    binding.imgSearch.visibility = View.GONE
                }

                R.id.order_section -> {
                    binding.txtTitle.text = "سفارشات"
                    binding.imgSearch.visibility = View.GONE
                }

                R.id.panel_section -> {
                    binding.txtTitle.text = getString(R.string.bottom_menu_customer_panel)
                    binding.imgSearch.visibility = View.GONE
                    binding.bottomNavMenu.visibility = View.VISIBLE
                }
                R.id.gift_section -> {
                    binding.txtTitle.text = getString(R.string.bottom_menu_gift)
                    binding.imgSearch.visibility = View.GONE
                }
                R.id.productDetailFragment -> {
                    binding.txtTitle.text = "جزییات محصول"
                    binding.imgDrawerMenu.visibility = View.GONE
                    binding.bottomNavMenu.visibility = View.GONE
                }
                R.id.allMarketFragment -> {
                    binding.bottomNavMenu.visibility = View.GONE
                }
                // Hides both the bottom bar and the toolbar for video playback; the next
                // destination change brings the toolbar back.
                R.id.videoPlayerFragment -> {
                    binding.bottomNavMenu.gone()
                    binding.toolbar.gone()

                }
                R.id.billboard_section -> {
                    binding.txtTitle.text = getString(R.string.bottom_menu_billboard)
                    binding.bottomNavMenu.visible()
                    binding.toolbar.visible()
                }
                // The menu items inflated here are handled by the toolbar click listener
                // registered above.
                R.id.productCollectionFragment -> {
                    binding.toolbar.inflateMenu(R.menu.market_menu)
                    binding.imgDrawerMenu.visibility = View.GONE
                }
                R.id.searchFragment -> {
                    binding.txtTitle.text = "جستجو"
                    binding.imgSearch.visibility = View.GONE
                }
                R.id.cardShopFragment -> {
                    binding.txtTitle.text = "سبد خرید"
                    binding.imgSearch.visibility = View.GONE
                }
                R.id.about_us_section -> {
                    binding.txtTitle.text = "درباره ما"
                    binding.bottomNavMenu.visibility = View.GONE
                }

                R.id.privacy_policy_section -> {
                    binding.txtTitle.text = "قوانین و مقررات"
                    binding.bottomNavMenu.visibility = View.GONE
                }
                R.id.settlementFragment -> {
                    binding.txtTitle.text = "تکمیل سفارش"
                    binding.imgSearch.visibility = View.GONE
                }
                else -> {
                    binding.bottomNavMenu.visibility = View.VISIBLE

                }
            }
        }


        //----------- Nav Drawer menu init
        val menu: Menu = binding.navigationView.menu
        // Attaches listeners straight to the exit and support items. A MenuItem's own listener
        // runs before the NavigationView listener, and returning true keeps these items from being
        // treated as destinations.
        for (i in 0 until menu.size()) {
            val menuItem: MenuItem = menu.getItem(i)
            if (menuItem.itemId == R.id.exit) {
                menuItem.setOnMenuItemClickListener {
                    App.getInstance().exit()
                    true
                }
            }

            if (menuItem.itemId == R.id.section_support) {
                menuItem.setOnMenuItemClickListener {
                    // Opens the messenger's support contact with a fixed display name and number,
                    // not tied to any shop.
                    startMessengerForSupport("پشتیبانی همه\u200cکارا", "09120000000")
                    true
                }
            }

        }
        //-----------  Toolbar title observing
        FireCenter.toolbarTile.observe(viewLifecycleOwner, { strTitle ->
            binding.txtTitle.text = strTitle
        })

        //----------- UserInfo Header observing
        val headerView = binding.navigationView.getHeaderView(0)
        // Observing keeps this LiveData active for the view lifecycle; the body only logs.
        data.userInfoMediator.observe(viewLifecycleOwner, {
            Log.d(javaClass.simpleName, "sdad")
        })

        // An empty list returns early and a null list is skipped by the safe call. Otherwise the
        // first user's fields are copied into the view model's observable fields, which the drawer
        // header binding below reads.
        data.userInfo.observe(viewLifecycleOwner, {
            if (it != null)
                if (it.size == 0)
                    return@observe

            it?.get(0)?.let { user ->
                data.name.set(user.name)
                data.address.set(user.address)
                data.postalcode.set(user.postalcode)
                data.phone.set(user.phone)
                data.avatar.set(user.picture?.url)
                data.wallet.set(user.getWalletCommaSeparated())
                binding.executePendingBindings()
            }
        })

        // Binds the first drawer header view. Assigning data lets the header's layout expressions
        // read the fields set above, and flushing now shows the current values at once.
        val headerBinding = NavMainHeaderBinding.bind(headerView)
        headerBinding.data = data
        headerBinding.executePendingBindings()


        //----------- Onclick
        binding.imgDrawerMenu.setOnClickListener {
            // The drawer opens from the start edge, which is the right side in a right-to-left
            // layout.
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
        binding.imgSearch.setOnClickListener {
            controller.navigate(R.id.searchFragment)
        }
        binding.frmBasket.setOnClickListener {
            controller.navigate(R.id.cardShopFragment)
        }

        //----------- BOTTOM NAVIGATION LOGIC
        binding.bottomNavMenu.selectedItemId = R.id.offer_section
        // This listener replaces the one installed by setupWithNavController, so only the ids
        // listed here navigate. Any selected item is still marked as chosen because the lambda
        // returns true.
        binding.bottomNavMenu.setOnItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.billboard_section -> controller.navigate(R.id.billboard_section)
                R.id.offer_section -> controller.navigate(R.id.offer_section)
                R.id.home_section -> controller.navigate(R.id.home_section)
                // The map item's id differs from its destination id, so it is mapped to
                // mapSearchFragment explicitly.
                R.id.map_section -> controller.navigate(R.id.mapSearchFragment)
                R.id.messenger_section -> {

                    // The messenger is a separate activity, opened only once READ_CONTACTS is
                    // granted. On denial, a message is posted through showMessageStr and the app's
                    // system settings screen opens so the user can grant the permission there.
                    PermissionX.init(requireActivity())
                        .permissions(Manifest.permission.READ_CONTACTS).request { allGranted, _, _ ->
                            if (allGranted) {
                                val messengerIntent = Intent(
                                    requireActivity(),
                                    ApplicationActivityMessenger::class.java
                                )
                                // SINGLE_TOP reuses a messenger activity already on top of the
                                // stack instead of stacking a new one.
                                messengerIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                startActivity(messengerIntent)
                            } else {
                                data.showMessageStr.value =
                                    "لطفا اجازه دسترسی به مخاطبین را بدهید!"
                                requireContext().openAppSystemSettings()
                            }
                        }

                }
            }
            return@setOnItemSelectedListener true
        }


        //----------- GO TO FRAGMENT FROM EVERY WHERE IN APP
        FireCenter.goToByBundle.observe(
            viewLifecycleOwner,
            Observer { intAndBundleNavPair ->

                if (intAndBundleNavPair != null)
                    // Any screen can post a pair of destination id and Bundle; null values are
                    // ignored.
                    controller.navigate(intAndBundleNavPair.first, intAndBundleNavPair.second)
            }
        )

        // The pair's first element is stored as a Serializable under "market" and its second as
        // "categoryId"; the toolbar contact handler above reads this same pair.
        FireCenter.readyToGoProductList.observe(
            viewLifecycleOwner,
            Observer { marketIdWithCategoryPair ->

                if (marketIdWithCategoryPair == null)
                    return@Observer

                val bundle = Bundle()
                bundle.putSerializable(
                    "market",
                    marketIdWithCategoryPair.first
                )
                bundle.putInt(
                    "categoryId",
                    marketIdWithCategoryPair.second
                )

                controller.navigate(R.id.productCollectionFragment, bundle)
            }
        )

        //----------- GO TO FRAGMENT FROM EVERY WHERE IN APP
        FireCenter.readyToGoMoreMarketList.observe(
            viewLifecycleOwner,
            Observer { marketStructList ->
                if (marketStructList == null)
                    return@Observer

                // Navigates only when the list is non-empty and its first item has a category id.
                // Example: a one-item list whose categoryStruct is null causes no navigation.
                if (marketStructList.list != null)
                    if (marketStructList.list!!.size > 0) {
                        val firstCatId =
                            marketStructList.list?.get(0)?.categoryStruct?.id

                        if (firstCatId != null) {
                            val bundle = Bundle()
                            bundle.putInt(
                                "categoryId",
                                firstCatId
                            )

                            controller.navigate(R.id.allMarketFragment, bundle)
                        }
                    }
            }
        )


        //----------- GO TO FRAGMENT FROM EVERY WHERE IN APP
        FireCenter.readyToGoMoreProductList.observe(
            viewLifecycleOwner,
            Observer { productsAndFilter ->
                if (productsAndFilter == null)
                    return@Observer

                if (productsAndFilter.first != null)
                    if (productsAndFilter.first?.list != null)
                        if (productsAndFilter.first!!.list!!.size > 0) {

                            // Only the first product's ids are used. When the pair's second value
                            // is true, its marketId is sent and must be non-null, or the !!
                            // throws. When it is false, -1 is sent.
                            val product = productsAndFilter.first!!.list!![0]
                            val bundle = Bundle()
                            bundle.putInt(
                                "marketId",
                                if (productsAndFilter.second) product.marketId!! else -1
                            )
                            // A missing category id returns from the observer before navigating.
                            bundle.putInt(
                                "categoryId",
                                product.categoryStruct?.id ?: return@Observer
                            )

                            controller.navigate(R.id.allProductListFragment, bundle)
                        }
            }
        )

        // Observed only to keep this LiveData active while the view exists; the body only logs.
        data.cardShopMediatorList.observe(viewLifecycleOwner, {

            Log.d(javaClass.simpleName, "sdad")

        })


        // Starts the showcase 1000 ms after setup. The guard below stops it from touching the
        // activity or binding once the fragment is detached or its view is gone.
        Handler(Looper.getMainLooper()).postDelayed({
            // the shell may be gone within the second (app left, screen recreated)
            if (!isAdded || view == null) return@postDelayed
            // The Handler already posts on the main looper, so this block runs right away on the
            // same thread.
            requireActivity().runOnUiThread {
                val config = ShowcaseConfig()

                config.setContentTextColor(
                    getColor(
                        R.color.white
                    )
                )
                config.setMaskColor(
                    getColor(
                        R.color.colorPrimaryDark
                    )
                )

                config.setDismissTextColor(
                    getColor(
                        R.color.white
                    )
                )

                config.setDelay(500)


                val sequence = MaterialShowcaseSequence(
                    requireActivity(),
                    "SHOWCASE_ID2a23A456a7aaa8"
                )

                sequence.setConfig(config)

                // Items are shown in the order added: messenger, offers, map, billboard. Each one
                // anchors to a bottom bar item's view and carries a title, text, a dismiss label
                // and a media address.
                sequence.addSequenceItem(
                    getMenuView(
                        R.id.messenger_section
                    ),
                    "پیام رسان:",
                    " به راحتی با صاحبین فروشگاه ها چت کن و سوالاتتو بپرس ، با دوستات چت کن و گروه و کانال بساز. پیام رسان همه کارا یک ابزار کامله .",
                    "بعدی",
                    "http://203.0.113.10/upload/asset/chat_help.gif"
                )

                sequence.addSequenceItem(
                    getMenuView(
                        R.id.offer_section
                    ),
                    "داغ داغ:",
                    " تو این صفحه پیشنهادات ویژه همه فروشگاه ها رو بصورت روزانه میتونی ببینی و آنلاین ازشون خرید کنی .",

                    "بعدی",
                    "http://203.0.113.10/upload/asset/offer_help.gif"
                )

                sequence.addSequenceItem(
                    getMenuView(
                        R.id.map_section
                    ),
                    "نقشه:",
                    " با این نقشه گشت و گذار تو بازار لذت بخش تر میشه . میفهمی از کجا خرید کنی بهتره ، کدوم فروشگاه بیشتر بهت تخفیف میده ، تو کدوم فروشگاه اعتبار خرید داری و ...  ",
                    "بعدی",
                    "http://203.0.113.10/upload/asset/map_help.gif"
                )

                sequence.addSequenceItem(
                    getMenuView(
                        R.id.billboard_section
                    ),
                    "بیلبورد: ",
                    "این قسمت یه آرشیو کامل از ویدئوهای کانال هاییه که عضو اونها هستی . همه رو یکجا ببین .",

                    "بعدی",
                    "http://203.0.113.10/upload/asset/billboard_help.gif"
                )

                // The sequence begins only after all four items are added.
                sequence.start()
            }
        }, 1000)


    }

    /**
     * findItem(id).itemId just returns id, so the target is built from the id and the activity. If
     * the id is missing from the bottom menu, findItem returns null and reading itemId throws.
     */
    private fun getMenuView(id: Int): View {
        return ViewTarget(
            binding.bottomNavMenu.menu.findItem(
                id
            ).itemId,
            requireActivity()
        ).view
    }

    /**
     * The extras tell the messenger to open its contact list with the given support name and
     * phone. CLEAR_TOP removes any activities above an existing messenger instance so that
     * instance receives this intent.
     */
    private fun startMessengerForSupport(name: String, phone: String) {
        // start messenger
        val messengerIntent = Intent(requireActivity(), ApplicationActivityMessenger::class.java)
        messengerIntent.putExtra("default_fragment", "ContactListFragment")
        messengerIntent.putExtra("market_support_name_key", name)
        messengerIntent.putExtra("market_support_phone_key", phone)
        messengerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(messengerIntent)
    }

    /**
     * Sends toolbar menu clicks to graph destinations with matching ids through NavigationUI.
     */
    private fun setUpToolbar() {
        binding.toolbar.setOnMenuItemClickListener {
            NavigationUI.onNavDestinationSelected(
                it,
                controller
            )
        }
    }

    /**
     * Writes "latest_location" through SharePref on every resume, before the base class's onResume
     * runs.
     */
    override fun onResume() {
        val sPref = SharePref()
        sPref.put("latest_location", "cyvedor")
        super.onResume()
    }

    inner class ClickHandler {

    }

}
