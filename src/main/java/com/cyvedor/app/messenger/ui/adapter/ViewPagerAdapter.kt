/*
 * Feeds a ViewPager2 from a list of fragments built by the caller, and createFragment returns the
 * stored instance at each position. addFragment does not notify the adapter, so fragments are
 * added before the pager reads the count.
 */
package com.cyvedor.app.messenger.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.ArrayList

class ViewPagerAdapter(manager: FragmentManager, lifecycleOwner: Lifecycle) : FragmentStateAdapter(manager, lifecycleOwner) {
    private val mFragmentList: ArrayList<Fragment> = arrayListOf()

    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return mFragmentList[position]
    }
}
