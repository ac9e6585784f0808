/*
 * Builds the home screen's category tabs. When the view model publishes a non-empty category list,
 * a fixed first tab with id 0 is prepended, and one MarketFragment per entry is placed in a
 * ViewPager2. TabLayoutMediator then titles the tabs from that same list. The observers are
 * registered before data.initHomeFragment() is called.
 */
package com.cyvedor.app.ui.fragment

import android.os.Bundle
import android.util.Log
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentHomeBinding
import com.cyvedor.app.model.remote.domain.CategoryStruct
import com.cyvedor.app.ui.adapter.ViewPagerAdapter
import com.cyvedor.app.ui.templates.MvvmFragment
import com.cyvedor.app.viewModel.BottomViewModel

class HomeFragment : MvvmFragment<FragmentHomeBinding, BottomViewModel>(
    layoutRes = R.layout.fragment_home,
    viewModelClass = BottomViewModel::class.java,
) {
    companion object {
        const val TAG: String = "HomeFragment"
    }


    override fun onEveryInitialization(savedBundle: Bundle?) {

        data.categoryMarketMediatorList.observe(viewLifecycleOwner) {
            Log.d(javaClass.simpleName, "sdadsd")
        }

        data.categoryMarketList.observe(viewLifecycleOwner) { categoryList ->
            if (categoryList.isEmpty()) return@observe

            // A copy, so prepending the extra tab does not change the list held by the view model.
            val tabList = ArrayList(categoryList)
            tabList.add(
                0,
                CategoryStruct(
                    id = 0,
                    title = "همه",
                    parent = 0
                )
            )

            setupViewPager(binding.viewpager, tabList )
            // A limit equal to the page count keeps every market page retained instead of
            // recreated on swipe.
            binding.viewpager.offscreenPageLimit = tabList.size
            // Attached after the adapter is set, since the mediator builds tabs from the adapter's
            // items. Each non-empty emission creates a new adapter and a new mediator.
            TabLayoutMediator(binding.tabs, binding.viewpager) { tab, position ->
                tab.text = tabList[position].title
            }.attach()
        }

        data.initHomeFragment()
    }

    private fun setupViewPager(viewPager: ViewPager2, categoryList: List<CategoryStruct>?) {
        // childFragmentManager and this fragment's lifecycle tie the pages to this fragment rather
        // than the activity.
        val adapter = ViewPagerAdapter(childFragmentManager, lifecycle)
        categoryList?.forEach {
            // Pages follow tabList order, so tab i shows the market of tabList[i].id, and the
            // prepended tab passes id 0.
            adapter.addFragment(MarketFragment.newInstance(it.id))
        }
        viewPager.adapter = adapter
    }

    inner class ClickHandler {
    }
}
