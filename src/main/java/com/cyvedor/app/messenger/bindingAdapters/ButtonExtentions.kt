/*
 * Binding adapter that tints a MaterialButton's background from a color resource id rather than a
 * raw color value.
 */
package com.cyvedor.app.messenger.bindingAdapters

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton

@BindingAdapter(value = ["app:backgroundTint"])
fun setBackgroundTint(button: MaterialButton, color: Int) {
    val colors = ContextCompat.getColorStateList(button.context, color)
    button.backgroundTintList = colors
}
