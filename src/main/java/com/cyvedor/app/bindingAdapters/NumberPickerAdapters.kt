package com.cyvedor.app.bindingAdapters

import android.widget.NumberPicker
import androidx.databinding.BindingAdapter

@BindingAdapter("displayValue")
fun displayOptions(numberPicker: NumberPicker, items: List<String>?) {
    items?.apply {
        numberPicker.maxValue = 0 // Important: you have to set the maxValue to be 0,
                                  // then null the displayedValues, so that you can set
                                  // displayedValues properly
        numberPicker.displayedValues = null
        if (items.isEmpty()) return@apply
        numberPicker.displayedValues = items.toTypedArray()
        numberPicker.minValue = 0
        numberPicker.maxValue = items.size - 1
    }
}
