/*
 * Lays out a span grid with one scroll offset, scrollY, as its only scroll state. onLayoutChildren
 * rebuilds the cell map with computeCells, applies a pending scrollToPosition and clamps scrollY.
 * It then scraps every child and lets fill attach those that overlap the viewport.
 * scrollVerticallyBy moves scrollY within bounds, shifts the attached children, and calls fill
 * again to recycle children that left and add ones that entered. Cells must be computed before any
 * position-based call, so scrolling and scroll vectors return nothing until a layout has run.
 */
package com.cyvedor.app.utils

import android.graphics.PointF
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * A vertically scrolling grid of [columns] equal columns whose items may span several columns
 * and rows, as [GridSpanLookup.getSpanInfo] says for each position. Cells are square when
 * [cellAspectRatio] (cell width / cell height) is 1.
 *
 * Items are placed in adapter order, each in the first free place, row by row from the top and
 * column by column from the start (the right in a right-to-left layout), so a tall item leaves no
 * hole beside it. Only the items inside the visible area are attached.
 */
class SpannedGridLayoutManager(
    private val spanLookup: GridSpanLookup,
    private val columns: Int,
    private val cellAspectRatio: Float
) : RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {

    /** Gives the span of the item at an adapter position. */
    interface GridSpanLookup {
        /**
         * Called for every position on each full layout; columnSpan is clamped to 1..columns and
         * rowSpan raised to at least 1.
         */
        fun getSpanInfo(position: Int): SpanInfo
    }

    /** How many columns and rows one item covers (each at least 1). */
    class SpanInfo(val columnSpan: Int, val rowSpan: Int)

    /** Vertical scroll, in px from the top of the content. */
    private var scrollY = 0
    /**
     * Cell size in px, derived in computeCells from the width between paddings.
     */
    private var cellWidth = 0
    private var cellHeight = 0
    /**
     * Number of grid rows, equal to the lowest bottom edge of any placed item.
     */
    private var rowCount = 0

    /** The cells each position covers: left/right are columns, top/bottom rows (end exclusive). */
    private val cells = ArrayList<Rect>()
    /**
     * Set by scrollToPosition and consumed by the next onLayoutChildren.
     */
    private var pendingScrollPosition = RecyclerView.NO_POSITION
    /**
     * Scratch rect reused for each child's decoration insets.
     */
    private val decorInsets = Rect()

    /** The smallest adapter position now attached, or RecyclerView.NO_POSITION. */
    val firstVisibleItemPosition: Int
        get() = attachedPositions().minOrNull() ?: RecyclerView.NO_POSITION

    /** The largest adapter position now attached, or RecyclerView.NO_POSITION. */
    val lastVisiblePosition: Int
        get() = attachedPositions().maxOrNull() ?: RecyclerView.NO_POSITION

    /**
     * Ordered by child index, not by adapter position.
     */
    private fun attachedPositions(): List<Int> =
        (0 until childCount).mapNotNull { getChildAt(it)?.let { child -> getPosition(child) } }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

    override fun canScrollVertically(): Boolean = true

    override fun supportsPredictiveItemAnimations(): Boolean = false

    /**
     * Worked example: columns 3, width 310, padding 0 gives cellWidth 103, with 1 px unused. A
     * ratio of 0.5 gives cellHeight 206. A non-positive ratio counts as 1.
     */
    private fun computeCells(itemCount: Int) {
        val cols = max(1, columns)
        cellWidth = max(1, (width - paddingLeft - paddingRight) / cols)
        val ratio = if (cellAspectRatio > 0f) cellAspectRatio else 1f
        cellHeight = max(1, (cellWidth / ratio).roundToInt())

        cells.clear()
        // One BooleanArray per grid row, added as placement reaches new rows.
        val occupied = ArrayList<BooleanArray>()
        // Rows above this are full, so the search starts here. Example with 3 columns and spans
        // 2x2, 1x1, 1x1, 3x1: the first item takes columns 0-1 of rows 0-1, and the next two fill
        // column 2 of rows 0 and 1. The last lands in row 2, giving rowCount 3.
        var firstOpenRow = 0
        for (position in 0 until itemCount) {
            val info = spanLookup.getSpanInfo(position)
            val colSpan = info.columnSpan.coerceIn(1, cols)
            val rowSpan = max(1, info.rowSpan)
            var row = firstOpenRow
            var placed: Rect? = null
            while (placed == null) {
                while (occupied.size < row + rowSpan) occupied.add(BooleanArray(cols))
                // Only start columns where the span fits; colSpan is at most cols, so this range
                // always has at least column 0.
                for (col in 0..cols - colSpan) {
                    if (isFree(occupied, row, col, colSpan, rowSpan)) {
                        placed = Rect(col, row, col + colSpan, row + rowSpan)
                        break
                    }
                }
                // The next attempt adds empty rows as needed, and an empty band always fits a
                // clamped span, so this loop ends.
                if (placed == null) row++
            }
            for (r in placed.top until placed.bottom) {
                for (c in placed.left until placed.right) occupied[r][c] = true
            }
            cells.add(placed)
            while (firstOpenRow < occupied.size && occupied[firstOpenRow].all { it }) firstOpenRow++
        }
        rowCount = occupied.size
    }

    private fun isFree(occupied: List<BooleanArray>, row: Int, col: Int, colSpan: Int, rowSpan: Int): Boolean {
        for (r in row until row + rowSpan) {
            for (c in col until col + colSpan) if (occupied[r][c]) return false
        }
        return true
    }

    private val contentHeight: Int
        get() = rowCount * cellHeight + paddingTop + paddingBottom

    private val maxScroll: Int
        get() = max(0, contentHeight - height)

    /** Top of [position] in content px (before scrolling). */
    private fun itemTop(position: Int): Int = paddingTop + cells[position].top * cellHeight

    private fun itemBottom(position: Int): Int = paddingTop + cells[position].bottom * cellHeight

    /**
     * True when the item's pixel band overlaps the viewport [scrollY, scrollY + height); an item
     * that only touches an edge is not visible.
     */
    private fun isVisible(position: Int): Boolean =
        itemTop(position) < scrollY + height && itemBottom(position) > scrollY

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // An empty adapter clears all views and resets the scroll to the top.
        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            cells.clear()
            rowCount = 0
            scrollY = 0
            return
        }
        // Before the view has a width, cells cannot be sized, so layout waits for a later pass.
        if (width <= 0) return
        computeCells(state.itemCount)
        if (pendingScrollPosition != RecyclerView.NO_POSITION) {
            if (pendingScrollPosition in cells.indices) {
                // Puts the item's row at the top of the padded area; the clamp below can stop
                // short when the item sits within the last screenful.
                scrollY = itemTop(pendingScrollPosition) - paddingTop
            }
            pendingScrollPosition = RecyclerView.NO_POSITION
        }
        scrollY = scrollY.coerceIn(0, maxScroll)
        // After scrapping, fill sees no children and re-adds every visible position;
        // getViewForPosition takes views back from the scrap first.
        detachAndScrapAttachedViews(recycler)
        fill(recycler)
    }

    /** Recycles attached items that left the visible area and adds those that entered it. */
    private fun fill(recycler: RecyclerView.Recycler) {
        val attached = HashSet<Int>()
        // Walks backwards so removing a child does not shift the indices still to visit.
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i) ?: continue
            val position = getPosition(child)
            // Positions beyond the current cells, for example after the adapter shrank, are
            // recycled as well.
            if (position !in cells.indices || !isVisible(position)) {
                removeAndRecycleView(child, recycler)
            } else {
                attached.add(position)
            }
        }
        for (position in cells.indices) {
            if (position in attached || !isVisible(position)) continue
            addAndLayout(recycler, position)
        }
    }

    private fun addAndLayout(recycler: RecyclerView.Recycler, position: Int) {
        val cell = cells[position]
        val view = recycler.getViewForPosition(position)
        addView(view)

        // Example: a cell 2 columns wide with cellWidth 100 gives 200 px. Decoration insets and
        // margins are subtracted, and the child is measured to that exact size.
        val spanWidth = cell.width() * cellWidth
        val spanHeight = cell.height() * cellHeight
        val lp = view.layoutParams as RecyclerView.LayoutParams
        calculateItemDecorationsForChild(view, decorInsets)
        val childWidth = max(0, spanWidth - decorInsets.left - decorInsets.right - lp.leftMargin - lp.rightMargin)
        val childHeight = max(0, spanHeight - decorInsets.top - decorInsets.bottom - lp.topMargin - lp.bottomMargin)
        view.measure(
            View.MeasureSpec.makeMeasureSpec(childWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(childHeight, View.MeasureSpec.EXACTLY)
        )

        // In right-to-left layouts, columns count from the right edge. Example: width 300, no
        // padding, a cell spanning columns 0-2 and cellWidth 100 gives left 100.
        val left = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            width - paddingRight - cell.right * cellWidth
        } else {
            paddingLeft + cell.left * cellWidth
        }
        // Converts the item's content position to the on-screen position.
        val top = itemTop(position) - scrollY
        layoutDecoratedWithMargins(view, left, top, left + spanWidth, top + spanHeight)
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        if (childCount == 0 || cells.isEmpty()) return 0
        // Example: scrollY 150, maxScroll 200, dy 100 gives target 200 and consumed 50. The
        // smaller value returned tells RecyclerView the scroll hit the end.
        val target = (scrollY + dy).coerceIn(0, maxScroll)
        val consumed = target - scrollY
        if (consumed == 0) return 0
        scrollY = target
        // Existing children are shifted before fill, so they agree with the new scrollY that fill
        // uses to place newly added items.
        offsetChildrenVertical(-consumed)
        fill(recycler)
        return consumed
    }

    /**
     * The jump is applied during the requested layout, after cells are known.
     */
    override fun scrollToPosition(position: Int) {
        pendingScrollPosition = position
        requestLayout()
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val scroller = LinearSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    /**
     * Only the sign matters to the smooth scroller: -1 when the target's row is above the current
     * scroll, otherwise +1 (down). Unknown positions give null.
     */
    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        if (targetPosition !in cells.indices) return null
        val direction = itemTop(targetPosition) - paddingTop - scrollY
        return PointF(0f, if (direction < 0) -1f else 1f)
    }

    /**
     * Offset, extent and range feed the scrollbar; the range is never less than the view height.
     */
    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int = scrollY

    override fun computeVerticalScrollExtent(state: RecyclerView.State): Int = height

    override fun computeVerticalScrollRange(state: RecyclerView.State): Int = max(contentHeight, height)

    /**
     * Drops all views and scroll state; cells stay stale until the next layout rebuilds them.
     */
    override fun onAdapterChanged(
        oldAdapter: RecyclerView.Adapter<*>?,
        newAdapter: RecyclerView.Adapter<*>?
    ) {
        removeAllViews()
        scrollY = 0
    }

    /**
     * Only scrollY is saved; on restore, the requested layout clamps it against the rebuilt grid.
     */
    override fun onSaveInstanceState(): Parcelable = Bundle().apply { putInt(KEY_SCROLL, scrollY) }

    override fun onRestoreInstanceState(state: Parcelable?) {
        (state as? Bundle)?.let {
            scrollY = it.getInt(KEY_SCROLL, 0)
            requestLayout()
        }
    }

    private companion object {
        const val KEY_SCROLL = "spanned_grid_scroll_y"
    }
}
