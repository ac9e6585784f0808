/*
 * Data-binding adapters that pass bound color ints straight to a CircularImageView's circle and
 * border colors.
 */
package com.cyvedor.app.bindingAdapters

import androidx.databinding.BindingAdapter
import com.mikhaellopez.circularimageview.CircularImageView

@BindingAdapter("civ_circle_color")
fun setBackground(imageView: CircularImageView, color: Int) {
    imageView.circleColor = color
}

@BindingAdapter("civ_border_color")
fun setBorderColor(imageView: CircularImageView, color: Int) {
    imageView.borderColor = color
}
