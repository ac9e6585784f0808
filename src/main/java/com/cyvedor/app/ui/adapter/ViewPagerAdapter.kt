/*
 * Feeds a ViewPager2 from fragments added in advance: addFragment appends, the page count is the
 * list size, and each position returns the stored instance.
 */
package com.cyvedor.app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class ViewPagerAdapter(manager: FragmentManager, lifecycleOwner: Lifecycle) :
    FragmentStateAdapter(manager, lifecycleOwner) {

    private val mFragmentList: ArrayList<Fragment> = ArrayList()

    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    /**
     * The position must be below the number of fragments added.
     */
    override fun createFragment(position: Int): Fragment {
        return mFragmentList[position]
    }

}
