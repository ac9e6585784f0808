package com.cyvedor.app.messenger.utils

import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * Slide animations for bars that enter or leave the screen edge: "Down"/"Up" is the direction the
 * view moves. show* makes the view VISIBLE and slides it into place; hide* slides it out by its own
 * height and then sets it GONE.
 */
object AnimationUtils {

    private const val DURATION = 250L

    /** Enters from above (a top bar moving down into place). */
    fun showSlideDown(view: View) = show(view, fromAbove = true)

    /** Enters from below (a bottom bar moving up into place). */
    fun showSlideUp(view: View) = show(view, fromAbove = false)

    /** Leaves downwards (a bottom bar). */
    fun hideSlideDown(view: View) = hide(view, downwards = true)

    /** Leaves upwards (a top bar). */
    fun hideSlideUp(view: View) = hide(view, downwards = false)

    private fun show(view: View, fromAbove: Boolean) {
        view.animate().cancel()
        view.visibility = View.VISIBLE
        val distance = height(view)
        view.translationY = if (fromAbove) -distance else distance
        view.animate()
            .translationY(0f)
            .setDuration(DURATION)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    private fun hide(view: View, downwards: Boolean) {
        view.animate().cancel()
        val distance = height(view)
        view.animate()
            .translationY(if (downwards) distance else -distance)
            .setDuration(DURATION)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction {
                view.visibility = View.GONE
                view.translationY = 0f
            }
            .start()
    }

    /** The measured height, or a measurement of it when the view has not been laid out yet. */
    private fun height(view: View): Float {
        if (view.height > 0) return view.height.toFloat()
        val parentWidth = (view.parent as? View)?.width ?: 0
        val widthSpec = if (parentWidth > 0)
            View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.AT_MOST)
        else
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        return view.measuredHeight.toFloat()
    }
}
