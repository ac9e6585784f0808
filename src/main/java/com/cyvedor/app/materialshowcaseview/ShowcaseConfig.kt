package com.cyvedor.app.materialshowcaseview

import android.graphics.Color

/**
 * Looks and timing shared by the steps of a MaterialShowcaseSequence: the colour of the dimmed
 * mask, of the title and content texts, of the dismiss text, and the delay in ms before each step
 * appears.
 */
class ShowcaseConfig {

    private var delay: Long = 0L
    private var maskColor: Int = DEFAULT_MASK_COLOR
    private var contentTextColor: Int = Color.WHITE
    private var dismissTextColor: Int = Color.WHITE

    fun setDelay(delay: Long) {
        this.delay = delay
    }

    fun getDelay(): Long = delay

    fun setMaskColor(maskColor: Int) {
        this.maskColor = maskColor
    }

    fun getMaskColor(): Int = maskColor

    fun setContentTextColor(contentTextColor: Int) {
        this.contentTextColor = contentTextColor
    }

    fun getContentTextColor(): Int = contentTextColor

    fun setDismissTextColor(dismissTextColor: Int) {
        this.dismissTextColor = dismissTextColor
    }

    fun getDismissTextColor(): Int = dismissTextColor

    companion object {
        /** A dark, partly transparent blue grey. */
        val DEFAULT_MASK_COLOR: Int = Color.parseColor("#DD335075")
    }
}
