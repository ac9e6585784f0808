package com.cyvedor.app.ui.customeView.progressLaout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cyvedor.app.R

/**
 * A loading overlay: a spinner with a "please wait" text (R.layout.progress_layout), laid over
 * the list it belongs to. It starts shown, because the screens that hold it are loading when they
 * open; showDialog shows it again and hideDialog removes it. While shown it takes the touches
 * meant for the views under it.
 */
class ProgressLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.progress_layout, this, true)
        isClickable = true
        isFocusable = false
    }

    /** Shows the spinner. */
    fun showDialog() {
        visibility = View.VISIBLE
    }

    /** Hides the spinner and gives the touches back to the views under it. */
    fun hideDialog() {
        visibility = View.GONE
    }

    /** True while the spinner is shown. */
    val isShowing: Boolean
        get() = visibility == View.VISIBLE
}
