/*
 * Binds a string list as NumberPicker labels; a null list leaves the picker unchanged.
 */
package com.cyvedor.app.messenger.bindingAdapters

import android.widget.NumberPicker
import androidx.databinding.BindingAdapter

@BindingAdapter("displayValue")
fun NumberPicker.displayOptions(
    items: List<String>?
){
    if (items != null){
        // Resets the range and labels first, so the old range is never paired with the new array.
        this.maxValue = 0
        this.displayedValues = null
        if (items.isNotEmpty()) {
            this.displayedValues = items.toTypedArray()
            this.minValue = 0
            this.maxValue = items.size.minus(1)
        }
    }
}
