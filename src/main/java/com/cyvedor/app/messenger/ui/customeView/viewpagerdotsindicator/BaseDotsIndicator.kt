package com.cyvedor.app.messenger.ui.customeView.viewpagerdotsindicator

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.cyvedor.app.R
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * A row of page dots that follows a ViewPager2 (or a ViewPager): it reads the page count from the
 * pager's adapter, keeps it current when the adapter's data changes, and records the scroll
 * position (page index plus fraction towards the next page) that subclasses draw in onDraw.
 * Tapping a dot selects that page. In a right-to-left layout the first dot is on the right, as
 * the pager's first page is.
 */
abstract class BaseDotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    protected val density: Float = context.resources.displayMetrics.density

    /** Diameter of one dot, in px. */
    var dotsSize: Float = 8f * density
        set(value) { field = value; requestLayout(); invalidate() }

    /** Gap between two dots, in px. */
    var dotsSpacing: Float = 6f * density
        set(value) { field = value; requestLayout(); invalidate() }

    var dotsCornerRadius: Float = dotsSize / 2f
        set(value) { field = value; invalidate() }

    /** Colour of the selected dot (the worm). */
    var dotsColor: Int = ContextCompat.getColor(context, R.color.colorPrimary)
        set(value) { field = value; invalidate() }

    /** Colour of the outline of every dot. */
    var dotsStrokeColor: Int = ContextCompat.getColor(context, R.color.colorPrimary)
        set(value) { field = value; invalidate() }

    var dotsStrokeWidth: Float = 1f * density
        set(value) { field = value; invalidate() }

    var dotsClickable: Boolean = true

    /** Number of pages, and so of dots. */
    var count: Int = 0
        protected set

    /** Index of the page at the start of the visible area. */
    protected var position: Int = 0

    /** How far (0..1) the pager has scrolled from [position] towards the next page. */
    protected var positionOffset: Float = 0f

    private var pager2: ViewPager2? = null
    private var pager2Adapter: RecyclerView.Adapter<*>? = null
    private var pager: ViewPager? = null
    private var pagerAdapter: PagerAdapter? = null

    private val pager2Callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            this@BaseDotsIndicator.onPagerScrolled(position, positionOffset)
        }

        override fun onPageSelected(position: Int) {
            if (this@BaseDotsIndicator.positionOffset == 0f) {
                this@BaseDotsIndicator.onPagerScrolled(position, 0f)
            }
        }
    }

    private val pager2DataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = refreshCount()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = refreshCount()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = refreshCount()
    }

    private val pagerListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            this@BaseDotsIndicator.onPagerScrolled(position, positionOffset)
        }
    }

    private val pagerDataObserver = object : DataSetObserver() {
        override fun onChanged() = refreshCount()
    }

    /**
     * Follows [viewPager2]. Its adapter must be set first; a later change of the adapter's item
     * count is seen, a later replacement of the adapter needs another call.
     */
    open fun setViewPager(viewPager2: ViewPager2) {
        detach()
        pager2 = viewPager2
        pager2Adapter = viewPager2.adapter
        pager2Adapter?.registerAdapterDataObserver(pager2DataObserver)
        viewPager2.registerOnPageChangeCallback(pager2Callback)
        position = viewPager2.currentItem
        positionOffset = 0f
        refreshCount()
    }

    /** Follows [viewPager]; as for ViewPager2, its adapter must be set first. */
    open fun setViewPager(viewPager: ViewPager) {
        detach()
        pager = viewPager
        pagerAdapter = viewPager.adapter
        pagerAdapter?.registerDataSetObserver(pagerDataObserver)
        viewPager.addOnPageChangeListener(pagerListener)
        position = viewPager.currentItem
        positionOffset = 0f
        refreshCount()
    }

    private fun detach() {
        pager2?.unregisterOnPageChangeCallback(pager2Callback)
        pager2Adapter?.let { runCatching { it.unregisterAdapterDataObserver(pager2DataObserver) } }
        pager?.removeOnPageChangeListener(pagerListener)
        pagerAdapter?.let { runCatching { it.unregisterDataSetObserver(pagerDataObserver) } }
        pager2 = null
        pager2Adapter = null
        pager = null
        pagerAdapter = null
    }

    private fun refreshCount() {
        val newCount = pager2?.adapter?.itemCount ?: pager?.adapter?.count ?: 0
        if (newCount != count) {
            count = newCount
            if (position >= count) {
                position = max(0, count - 1)
                positionOffset = 0f
            }
            requestLayout()
        }
        invalidate()
    }

    protected open fun onPagerScrolled(position: Int, positionOffset: Float) {
        this.position = position
        this.positionOffset = positionOffset.coerceIn(0f, 1f)
        invalidate()
    }

    protected val isRtlLayout: Boolean
        get() = layoutDirection == LAYOUT_DIRECTION_RTL

    /** Width of all dots with their gaps, in px. */
    protected val dotsWidth: Float
        get() = if (count == 0) 0f else count * dotsSize + (count - 1) * dotsSpacing

    /**
     * Left edge in px of the dot at [index]; the dots are centred in the view.
     * In a right-to-left layout index 0 is the rightmost dot.
     */
    protected fun dotLeft(index: Int): Float {
        val start = paddingLeft + (width - paddingLeft - paddingRight - dotsWidth) / 2f
        val logical = index * (dotsSize + dotsSpacing)
        return if (isRtlLayout) start + dotsWidth - dotsSize - logical else start + logical
    }

    protected val dotTop: Float
        get() = paddingTop + (height - paddingTop - paddingBottom - dotsSize) / 2f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val extra = dotsStrokeWidth * 2
        val wantedWidth = (dotsWidth + extra).roundToInt() + paddingLeft + paddingRight
        val wantedHeight = (dotsSize + extra).roundToInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(max(wantedWidth, suggestedMinimumWidth), widthMeasureSpec),
            resolveSize(max(wantedHeight, suggestedMinimumHeight), heightMeasureSpec)
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!dotsClickable || count == 0) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_UP -> {
                val index = (0 until count).firstOrNull {
                    val left = dotLeft(it) - dotsSpacing / 2f
                    event.x >= left && event.x <= left + dotsSize + dotsSpacing
                }
                if (index != null) {
                    pager2?.setCurrentItem(index, true)
                    pager?.setCurrentItem(index, true)
                    performClick()
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()
}
