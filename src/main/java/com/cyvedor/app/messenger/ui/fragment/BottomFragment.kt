/*
 * Hosts the messenger's main screen: a four-tab pager of dialogs, channels, groups and contacts, a
 * toolbar, a navigation drawer and a bottom menu. Setup waits for a live socket before asking the
 * view model to initialise. After that, the FireCenter LiveData streams drive the selected-dialog
 * count, the toolbar title and navigation by id and bundle. The NavController's destination
 * changes set the title and show or hide the bottom menu. Profiles chosen for sharing come back
 * through the back-stack entry's saved state and go to ChatViewModel.
 */
package com.cyvedor.app.messenger.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.animation.ScaleAnimation
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvedor.app.ApplicationActivity
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentBottomMessengerBinding
import com.cyvedor.app.databinding.NavMainHeaderMessengerBinding
import com.cyvedor.app.messenger.ApplicationActivityMessenger
import com.cyvedor.app.messenger.bindingAdapters.gone
import com.cyvedor.app.messenger.bindingAdapters.visible
import com.cyvedor.app.messenger.extention.hideSlideDown
import com.cyvedor.app.messenger.extention.observeOnce
import com.cyvedor.app.messenger.extention.showSlideUp
import com.cyvedor.app.messenger.model.remote.domain.messages.template.ProfileTemplateStruct
import com.cyvedor.app.messenger.notificationCenter.FireCenter
import com.cyvedor.app.messenger.phrase.ChatMode
import com.cyvedor.app.messenger.services.SocketService
import com.cyvedor.app.messenger.ui.templates.MvvmFragment
import com.cyvedor.app.messenger.viewModel.BottomViewModel
import com.cyvedor.app.messenger.viewModel.ChatViewModel
import com.cyvedor.app.model.local.sharepref.SharePref

class BottomFragment : MvvmFragment<FragmentBottomMessengerBinding, BottomViewModel>(R.layout.fragment_bottom_messenger, BottomViewModel::class.java){


    /**
     * Set once the back callback exists; the destination listener, the search icon, goToByBundle
     * and the share-result lookup all reach navigation through it.
     */
    private var controller: NavController? = null
    /**
     * Kept as a property so the back handler can remove itself once nothing is left to pop.
     */
    lateinit var backPressedCallback: OnBackPressedCallback
    /**
     * Scoped to this fragment and only created when the first share selection arrives.
     */
    private val chatViewModel: ChatViewModel by lazy {
        ViewModelProvider(this)[ChatViewModel::class.java]
    }
    /**
     * True while the selection bar is shown, so repeated non-empty list updates don't replay the
     * scale-in animation.
     */
    private var isVisible: Boolean = false
    override fun onResume() {
        // Written on every resume; the back handler writes the other value when it leaves for the
        // main app.
        SharePref().put("latest_location", "messenger")
        super.onResume()
    }

    override fun onEveryInitialization(savedBundle: Bundle?) {

        // If the socket is already connected, initialisation runs now; otherwise it is deferred
        // through observeOnce until FireCenter reports a connection.
        if (SocketService.socket?.connected() == true) {
            data.initBottomFragment()
        } else {
            FireCenter.onSocketConnect.observeOnce(viewLifecycleOwner) {
                data.initBottomFragment()
            }
        }
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isEnabled) {


                    // A previous entry means a nested destination is open inside this graph.
                    val x = (findNavController().previousBackStackEntry != null)
                    if (x) {
                        // Disabling first makes the dispatcher skip this callback, so the
                        // re-dispatched back press reaches the next handler and pops the entry.
                        isEnabled = false
                        requireActivity().onBackPressed()
                        return
                    } else {
                        // Nothing left to pop: leave the messenger and return to the main app
                        backPressedCallback.remove()
                        SharePref().put("latest_location", "cyvedor")

                        requireActivity().startActivity(
                            Intent(
                                requireActivity(),
                                ApplicationActivity::class.java
                            ).apply {
                                // SINGLE_TOP lets an ApplicationActivity already at the top of the
                                // task receive the intent instead of a second instance being
                                // created.
                                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            })
                    }
                }
            }
        }
        // Tied to this fragment's lifecycle, so the dispatcher only consults it while the fragment
        // is started.
        requireActivity().onBackPressedDispatcher.addCallback(
            this@BottomFragment,
            backPressedCallback
        )

        controller = this@BottomFragment.findNavController()


        // Example: a list of 3 shows "3" and opens the selection bar; an empty list shows "0" and
        // closes it.
        FireCenter.selectedDialogList.observe(viewLifecycleOwner) { dialogList ->
            binding.txtSelectedDialogCount.text = dialogList?.size.toString()
            if (dialogList!!.size > 0) {
              showSelectMode()
            } else {
              hideSelectMode()
            }
        }

        binding.imgClose.setOnClickListener {
            hideSelectMode()
            FireCenter.closeSelectedDialogList.postValue(Unit)
            // Clears the shared selection with an empty list, which the observer above also
            // receives.
            FireCenter.selectedDialogList.postValue(arrayListOf())
        }
        binding.imgDelete.setOnClickListener {
            hideSelectMode()
            FireCenter.closeSelectedDialogList.postValue(Unit)
            // Unlike close, the selection list is not reset here; deletion is left to the view
            // model.
            data.deleteSelectedDialog()
        }


        // Keeps one page on each side alive, e.g. on tab 2 both tab 1 and tab 3 stay created.
        binding.viewpager.offscreenPageLimit = 1
        setupViewPager(binding.viewpager)
        // Titles are assigned per pager position and must match the order in
        // ViewPagerAdapter.createFragment.
        TabLayoutMediator(binding.tabs, binding.viewpager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.bottom_menu_message)
                1 -> getString(R.string.bottom_menu_channel)
                2 -> getString(R.string.bottom_menu_group)
                3 -> getString(R.string.bottom_menu_contact_list)
                else -> getString(0)

            }

        }.attach()
        // Consumes every toolbar menu click without acting on it.
        binding.toolbar.setOnMenuItemClickListener {
            true
        }
        // The first lines reset the bottom menu, search and drawer icons and clear the toolbar
        // menu; each branch then overrides only what its destination needs.
        controller?.addOnDestinationChangedListener { _, destination, _ ->
            binding.bottomNavMenu.isVisible = true
            binding.imgSearch.isVisible = true
            binding.imgDrawerMenu.isVisible = true
            binding.toolbar.menu.clear()
            when (destination.id) {
                R.id.chatFragment -> {
                    binding.txtTitle.text = getString(R.string.bottom_menu_message)
                    // Full-screen chat hides the bottom menu with a slide-down.
                    binding.bottomNavMenu.hideSlideDown()

                }
                R.id.contact_list_section -> {
                    binding.txtTitle.text = getString(R.string.bottom_menu_contact_list)
                    binding.bottomNavMenu.hideSlideDown()
                }


                R.id.profile_section -> {
                    binding.txtTitle.text = getString(R.string.bottom_menu_profile)

                }

                R.id.group_section -> {
                    binding.txtTitle.text = getString(R.string.bottom_menu_group)

                }
                R.id.about_us_section -> {
                    binding.txtTitle.text = "درباره ما"

                }


                R.id.privacy_policy_section -> {
                    binding.txtTitle.text = "قوانین و مقررات"

                }
                R.id.searchFragment -> {
                    binding.txtTitle.text = "جستجو"
                    // The search icon is hidden while already on the search screen.
                    binding.imgSearch.isVisible = false

                }
                R.id.videoPlayerFragment -> {
                    binding.txtTitle.text = "ویدیو"
                    binding.bottomNavMenu.hideSlideDown()
                }
                R.id.fragmentImageMessageFullScreen -> {
                    binding.txtTitle.text = "تصویر"
                }
                R.id.createGroupFragment -> {
                    binding.txtTitle.text = getString(R.string.create_group_fragment_label)
                }
                R.id.groupInfoFragment -> {
                    binding.txtTitle.text = getString(R.string.group_info_fragment_label)
                }
                else -> {
                    // Any destination not listed above slides the bottom menu back up.
                    binding.bottomNavMenu.showSlideUp()

                    binding.imgSearch.isVisible = true
                    binding.imgDrawerMenu.isVisible = true
                    binding.toolbar.menu.clear()
                }

            }

        }
        var navigationViewHeader = binding.navigationView.getHeaderView(0)
        binding.navigationView.setNavigationItemSelectedListener {

            when (it.itemId) {
                // Drawer choices are handed to the view model's goToDir rather than navigated
                // here.
                R.id.profile_section -> data.goToDir.value =
                    BottomFragmentDirections.actionBottomFragmentToProfileSection(null)
                R.id.about_us_section -> data.goToDir.value =
                    BottomFragmentDirections.actionBottomFragmentToAboutUsSection()
                R.id.privacy_policy_section -> data.goToDir.value =
                    BottomFragmentDirections.actionBottomFragmentToPrivacyPolicySection()
            }

            // Returning true marks the item as handled, so the drawer shows it as selected.
            true
        }
        // Scans every menu index for the exit item and gives it its own click listener.
        binding.navigationView.menu.let { menu ->
            (0..menu.size() - 1).forEach {
                if (menu.getItem(it).itemId == R.id.exit) {
                    menu.getItem(it).setOnMenuItemClickListener {
                        data.logout()
                        // Ends the messenger activity's task and removes it from recents after
                        // logging out.
                        ApplicationActivityMessenger.instance.finishAndRemoveTask()
                        true
                    }
                }
            }
        }
        FireCenter.toolbarTile.observe(viewLifecycleOwner) {
            binding.txtTitle.text = it
        }
        navigationViewHeader = binding.navigationView.getHeaderView(0)
        data.userInfoMediator.observe(viewLifecycleOwner) {
            Log.d(this::class.java.simpleName, "sdad")
        }
        data.userInfo.observe(viewLifecycleOwner) {
            // An empty result is ignored; otherwise only the first entry fills the name, phone and
            // avatar fields.
            if (it?.size == 0) return@observe
            it?.get(0)?.let {
                data.name.set(it.name)
                data.phone.set(it.phone)
                data.avatar.set(it.picture?.url)
                // Pushes the new field values to the views now instead of waiting for the next
                // frame.
                binding.executePendingBindings()
            }
        }

        // The drawer header is inflated outside this fragment's binding, so it is bound separately
        // to the same view model to show the user fields.
        NavMainHeaderMessengerBinding.bind(navigationViewHeader).let {it.data = data
            it.executePendingBindings()}



        binding.imgDrawerMenu.setOnClickListener {
            binding.drawerLayout.openDrawer(Gravity.START)
        }
        binding.imgSearch.setOnClickListener {
            controller?.navigate(R.id.searchFragment)
        }

        // Each event is a pair of destination id and argument bundle.
        FireCenter.goToByBundle.observe(viewLifecycleOwner) { action ->
            if (action != null) {
                controller?.navigate(action.first, action.second)
            }

        }

        FireCenter.toolbarTile.observe(viewLifecycleOwner) {
            binding.txtTitle.text = it
        }
        // Profiles picked for sharing the incoming intent
        controller?.currentBackStackEntry?.savedStateHandle?.getLiveData<ArrayList<ProfileTemplateStruct>>(
            "share_selected_profile",
        )?.observe(viewLifecycleOwner) {
            // A null value means no selection has been written back yet.
            if (it != null) {
                chatViewModel.onShareIntentIncoming(
                    it,
                    FireCenter.incomingIntent
                )
                // The key is cleared after forwarding so the same selection is not delivered again
                // from this entry's state.
                controller?.currentBackStackEntry?.savedStateHandle?.remove<ArrayList<ProfileTemplateStruct>>("share_selected_profile")
                Log.i("select", "select")


            }
        }

        // Set before the listener below is attached, so marking the messenger item does not launch
        // the home activity.
        binding.bottomNavMenu.selectedItemId = R.id.messenger_section

        binding.bottomNavMenu.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.home_section -> {
                    startActivity(
                        Intent(
                            requireActivity(),
                            ApplicationActivity::class.java
                        ).apply {
                            // CLEAR_TOP finishes the activities above an existing
                            // ApplicationActivity in the task and returns to it.
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        })
                }
            }
            true
        }


    }
    /**
     * Runs on the UI thread because the selection list is also updated with postValue.
     */
    private fun showSelectMode() {
        requireActivity().runOnUiThread {
            if (isVisible == false) {
                isVisible = true
                binding.tabs.gone()
            // Scales from 0 to 1 on both axes; pivot type 1 with 0.5 centres the pivot on the view
            // itself.
            val animate = ScaleAnimation(
                0f, 1f, 0f, 1f, 1,
                0.5f, 1, 0.5f
            )
            animate.duration = 50
            // fillAfter keeps the final scale after the 50 ms run, so the hidden bar stays shrunk
            // to zero.
            animate.fillAfter = true
            binding.lyOptionMenu.startAnimation(animate)
        }}

    }
    private fun hideSelectMode()
    {
        // Reset first so the next non-empty selection animates the bar in again.
        isVisible=false
       requireActivity().runOnUiThread {
        val animate = ScaleAnimation(
            1f, 0f, 1f, 0f, 1,
            0.5f, 1, 0.5f
        )
        animate.duration = 50
        animate.fillAfter = true
        binding.lyOptionMenu.startAnimation(animate)

    }
        binding.tabs.visible()
    }

    private fun setupViewPager(viewPager: ViewPager2) {
        viewPager.adapter = ViewPagerAdapter(childFragmentManager, lifecycle)


    }

    inner class ClickHandler {

    }


    /**
     * FragmentStateAdapter expects a new fragment on each createFragment call and manages their
     * saved state through the child fragment manager.
     */
    inner class ViewPagerAdapter(manager: FragmentManager, lifecycleOwner: Lifecycle) :
        FragmentStateAdapter(manager, lifecycleOwner) {

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> DialogListFragment()
                // Positions 1 and 2 share GroupListFragment and differ only in the ChatMode passed
                // in the arguments.
                1 -> GroupListFragment().apply {
                    this.arguments = GroupListFragmentArgs(
                        "",

                        ChatMode.CHANNEL.mode

                    ).toBundle()
                }
                2 -> GroupListFragment().apply {
                    this.arguments = GroupListFragmentArgs(
                        "",

                        ChatMode.GROUP.mode

                    ).toBundle()
                }
                // The contact list takes SelectableContactListFragmentArgs, filled here with zeros
                // and empty strings.
                3 -> ContactListFragment().apply {
                    arguments = SelectableContactListFragmentArgs(
                        0, 0, "", "", "", "", ""
                    ).toBundle()
                }
                else -> DialogListFragment()
            }
        }

        /**
         * Must stay equal to the number of titles handled in the TabLayoutMediator above.
         */
        override fun getItemCount() = 4

    }


}
