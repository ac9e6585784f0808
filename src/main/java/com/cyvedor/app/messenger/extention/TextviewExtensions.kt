/*
 * Extension form of the asset-font setter; Java callers find it in class TextviewExtKt.
 */
@file:JvmName("TextviewExtKt")

package com.cyvedor.app.messenger.extention

import android.graphics.Typeface
import android.widget.TextView
import com.cyvedor.app.App

fun TextView.setFont() {
    Typeface.createFromAsset(App.getInstance().assets, "fonts/iransanse.ttf").also {
        this.typeface = it
    }
}
