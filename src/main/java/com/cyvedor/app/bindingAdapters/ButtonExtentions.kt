/*
 * Data-binding adapters that tint a MaterialButton from a color resource and write bound integers
 * straight into a view's layout direction.
 */
package com.cyvedor.app.bindingAdapters

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton

@BindingAdapter("app:backgroundTint")
fun setBackgroundTint(button: MaterialButton, color: Int) {
    // The bound Int is treated as a color resource id and resolved against the button's context.
    button.backgroundTintList = ContextCompat.getColorStateList(button.context, color);
}

@BindingAdapter("android:layout_alignParentRight")
fun setLayout_alignParentRight(view: View, rtl: Int) {
    view.layoutDirection = rtl
}

@BindingAdapter("android:layout_alignParentLeft")
fun setLayout_alignParentLeft(view: View, rtl: Int) {
    view.layoutDirection = rtl
}
