/*
 * Visibility helpers for View that assign a new visibility only when it differs from the current
 * one.
 */
package com.cyvedor.app.messenger.bindingAdapters

import android.view.View

fun View.gone() {
    if (this.visibility != View.GONE)
        this.visibility = View.GONE
}

fun View.visible() {
    if (this.visibility != View.VISIBLE)
        this.visibility = View.VISIBLE
}

fun View.invisible() {
    if (this.visibility != View.INVISIBLE)
        this.visibility = View.INVISIBLE
}
