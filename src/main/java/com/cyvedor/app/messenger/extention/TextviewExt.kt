/*
 * A static helper that Java can call, applying an asset font to a TextView; each call loads a new
 * Typeface.
 */
package com.cyvedor.app.messenger.extention

import android.graphics.Typeface
import android.widget.TextView
import com.cyvedor.app.App

class TextviewExt {
    companion object {

        @JvmStatic
        fun setFont(textView: TextView) {
            Typeface.createFromAsset(App.getInstance().assets, "fonts/iransanse.ttf").also {
                textView.typeface = it
            }
        }
    }
}
