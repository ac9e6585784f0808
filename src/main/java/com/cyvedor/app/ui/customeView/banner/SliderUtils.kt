package com.cyvedor.app.ui.customeView.banner

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.cyvedor.app.ui.customeView.viewpagerdotsindicator.WormDotsIndicator

/**
 * Fills a banner ViewPager2 with one BannerFragment per image URL and drives it through a
 * ViewpagerHelper: the page dots (setIndicator) and the automatic slide (autoSlide, stopAutoSlide).
 *
 * lifecycle is the hosting fragment's lifecycle; the pages are children of the FragmentManager
 * given to load (the host's childFragmentManager). initDelay is the wait before the first automatic
 * slide, duration the time each page stays, animationDuration the scroll time, all in
 * milliseconds. The automatic slide stops when the lifecycle is destroyed.
 *
 * Call load first; setIndicator, autoSlide and stopAutoSlide do nothing before it.
 */
class SliderUtils(
    private val lifecycle: Lifecycle,
    private val initDelay: Long,
    private val duration: Long,
    private val animationDuration: Int
) {

    private var helper: ViewpagerHelper? = null

    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                stopAutoSlide()
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    /**
     * Sets the pager's adapter to the images (in order), hides the progress bar once the pages
     * exist, and prepares the helper that moves the pager and its indicator.
     */
    fun load(
        viewPager: ViewPager2,
        progress: ProgressBar,
        indicator: WormDotsIndicator,
        images: List<String>,
        fm: FragmentManager,
        scaleType: ImageView.ScaleType
    ) {
        helper?.stopAutoSlide()
        viewPager.adapter = BannerPagerAdapter(fm, lifecycle, ArrayList(images), scaleType)
        progress.visibility = View.GONE
        // One image needs no dots.
        indicator.visibility = if (images.size > 1) View.VISIBLE else View.GONE
        helper = ViewpagerHelper(viewPager, indicator, initDelay, duration, animationDuration)
    }

    /** Connects the page dots to the pager. */
    fun setIndicator(): SliderUtils {
        helper?.setIndicator()
        return this
    }

    /** Starts sliding to the next page every [duration] ms, after [initDelay] ms. */
    fun autoSlide(): SliderUtils {
        helper?.autoSlide()
        return this
    }

    fun stopAutoSlide(): SliderUtils {
        helper?.stopAutoSlide()
        return this
    }

    /**
     * One BannerFragment per image URL. The fragments get their data through
     * BannerFragment.newInstance arguments, so the pager can recreate them.
     */
    class BannerPagerAdapter(
        fm: FragmentManager,
        lifecycle: Lifecycle,
        private val images: List<String>,
        private val scaleType: ImageView.ScaleType
    ) : FragmentStateAdapter(fm, lifecycle) {

        override fun getItemCount(): Int = images.size

        override fun createFragment(position: Int): Fragment =
            BannerFragment.newInstance(position + 1, images[position], null, null, scaleType)
    }
}
