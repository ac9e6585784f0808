/*
 * Slide animations guarded by visibility: show runs only for views that are not VISIBLE (GONE or
 * INVISIBLE), and hide runs only for VISIBLE ones.
 */
package com.cyvedor.app.messenger.extention

import android.view.View
import com.cyvedor.app.messenger.utils.AnimationUtils

fun View.showSlideDown() {
    if (visibility != View.VISIBLE) {
        AnimationUtils.showSlideDown(this)
    }
}

fun View.showSlideUp() {
    if (visibility != View.VISIBLE) {
        AnimationUtils.showSlideUp(this)
    }
}

fun View.hideSlideDown() {
    if (visibility == View.VISIBLE) {
        AnimationUtils.hideSlideDown(this)
    }
}

fun View.hideSlideUp() {
    if (visibility == View.VISIBLE) {
        AnimationUtils.hideSlideUp(this)
    }
}
