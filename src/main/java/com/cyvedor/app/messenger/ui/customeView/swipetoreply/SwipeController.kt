/*
 * A horizontal swipe on a row becomes a reply gesture instead of a dismissal. onChildDraw limits
 * how far the row moves and paints the icon behind it. While the finger is down, it also installs
 * a one-shot touch listener on the RecyclerView. On release, that listener sets swipeBack, removes
 * itself, and reports the row's position if the row travelled far enough.
 * convertToAbsoluteDirection then uses up swipeBack once, so ItemTouchHelper sees no swipe
 * direction and never completes the swipe.
 */
package com.cyvedor.app.messenger.ui.customeView.swipetoreply

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.cyvedor.app.R
import kotlin.math.abs
import kotlin.math.min

/**
 * Swipe a chat row sideways to reply to it: the row follows the finger up to [maxSwipe] and shows
 * a reply icon; releasing it past [triggerDistance] calls [onSwiped] with the adapter position. The
 * row always springs back (it is never removed).
 */
class SwipeController(
    context: Context?,
    private val onSwiped: (Int) -> Unit
) : ItemTouchHelper.Callback() {

    /**
     * Without a context the density is 1, so the dp sizes below are used as raw pixels.
     */
    private val density = context?.resources?.displayMetrics?.density ?: 1f
    /**
     * At density 2.75 this gives maxSwipe 247.5 px, triggerDistance 165 px and iconSize 66 px.
     */
    private val maxSwipe = 90 * density
    private val triggerDistance = 60 * density
    private val iconSize = (24 * density).toInt()
    /**
     * When this is null, drawReplyIcon draws nothing, but the reply gesture still works.
     */
    private val replyIcon: Drawable? = context?.let { ContextCompat.getDrawable(it, R.drawable.ic_reply_black_24dp) }

    /**
     * Set by the touch listener on finger release; read and reset by convertToAbsoluteDirection.
     */
    private var swipeBack = false
    private var currentHolder: RecyclerView.ViewHolder? = null

    /**
     * No drag directions; swiping is allowed both ways horizontally.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(0, ItemTouchHelper.START or ItemTouchHelper.END)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    /**
     * Left empty because the reply is reported from watchRelease, not through the swipe result.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    /**
     * Returning 0 once after a release tells ItemTouchHelper there is no swipe direction, so it
     * animates the row back. Resetting the flag lets the next gesture be handled normally.
     */
    override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
        if (swipeBack) {
            swipeBack = false
            return 0
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        var x = dX
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // This runs on every frame while the finger is down, so the listener is replaced each
            // time with the latest holder.
            if (isCurrentlyActive) watchRelease(recyclerView, viewHolder)
            // Clamps the drag symmetrically: dX -300 with maxSwipe 247.5 gives x -247.5. The
            // clamped value goes to super, so the row's translationX, which watchRelease checks,
            // never goes past maxSwipe.
            x = if (dX >= 0) min(dX, maxSwipe) else -min(-dX, maxSwipe)
            drawReplyIcon(c, viewHolder, x)
        }
        super.onChildDraw(c, recyclerView, viewHolder, x, dY, actionState, isCurrentlyActive)
    }

    private fun drawReplyIcon(c: Canvas, viewHolder: RecyclerView.ViewHolder, x: Float) {
        val icon = replyIcon ?: return
        // The icon stays hidden until the row has moved half the icon size, for example 33 px at
        // density 2.75.
        if (abs(x) < iconSize / 2f) return
        val item = viewHolder.itemView
        // Centres the icon vertically within the row.
        val top = item.top + (item.height - iconSize) / 2
        // Centres the icon in the gap that is uncovered. A right swipe of 160 px puts its left
        // edge at item.left + 80 - 33 px. A left swipe measures from the right edge instead.
        val left = if (x > 0) (item.left + x / 2 - iconSize / 2f).toInt()
        else (item.right + x / 2 - iconSize / 2f).toInt()
        icon.setBounds(left, top, left + iconSize, top + iconSize)
        // Alpha rises linearly and is fully opaque at triggerDistance. Halfway there (82.5 of 165
        // px) it is 127.
        icon.alpha = (255 * min(1f, abs(x) / triggerDistance)).toInt()
        icon.draw(c)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun watchRelease(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        currentHolder = viewHolder
        // The listener returns false so the RecyclerView and ItemTouchHelper still receive every
        // event.
        recyclerView.setOnTouchListener { _, event ->
            swipeBack = event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP
            if (swipeBack) {
                // The holder is taken and cleared so that a second UP or CANCEL cannot report the
                // same row twice.
                val holder = currentHolder
                currentHolder = null
                recyclerView.setOnTouchListener(null)
                // The position is NO_POSITION when the row's item is no longer in the adapter, and
                // then nothing is reported.
                val position = holder?.bindingAdapterPosition ?: RecyclerView.NO_POSITION
                if (holder != null && abs(holder.itemView.translationX) >= triggerDistance &&
                    position != RecyclerView.NO_POSITION
                ) {
                    // Called from inside the touch event, before the row springs back.
                    onSwiped(position)
                }
            }
            false
        }
    }
}
