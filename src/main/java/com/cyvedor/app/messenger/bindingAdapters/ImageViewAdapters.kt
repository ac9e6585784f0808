/*
 * Binding adapters that cap a view's size at the screen width and set circle, border and tint
 * colors on image views.
 */
package com.cyvedor.app.messenger.bindingAdapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.cyvedor.app.messenger.ApplicationActivityMessenger
import com.cyvedor.app.messenger.utils.ImageUtils
import com.mikhaellopez.circularimageview.CircularImageView

@Suppress("SameParameterValue")
@BindingAdapter("layout_height", "layout_width")
fun View.setLayoutHeight(layoutHeight: Int, layoutWidth: Int) {

    val newLayoutHeight: Int
    val newLayoutWidth: Int
    // The view must already have layout params; a null value makes this cast throw.
    val params: ViewGroup.LayoutParams = this.layoutParams as ViewGroup.LayoutParams
    val deviceWidth = ApplicationActivityMessenger.instance.widthPixels
    // A width above the screen width is scaled down with the height kept in proportion: 2000x1000
    // on a 1080-pixel screen becomes 1080x540.
    if (layoutWidth > deviceWidth) {
        newLayoutWidth = deviceWidth
        val sizeReductionRate = deviceWidth.toFloat() / layoutWidth
        newLayoutHeight = (layoutHeight * sizeReductionRate).toInt()
    } else {
        newLayoutWidth = layoutWidth
        newLayoutHeight = layoutHeight
    }
    if (this.layoutParams.width != newLayoutWidth || this.layoutParams.height != newLayoutHeight) {
        // A negative size such as match_parent or wrap_content leaves that dimension unchanged.
        // Params are only reassigned when a size differs.
        if (layoutWidth > -1)
            params.width = newLayoutWidth
        if (layoutHeight > -1)
            params.height = newLayoutHeight
        this.layoutParams = params
    }
}

@BindingAdapter("civ_circle_color")
fun CircularImageView.setBackground(
    color: Int
) {
    this.circleColor = color
}

@BindingAdapter("civ_custom_border_color")
fun CircularImageView.setBorderColor(
    color: Int
) {
    // This adapter resolves a color resource id, while civ_circle_color uses its value directly as
    // a color.
    this.borderColor = ContextCompat.getColor(this.context, color)
}

@BindingAdapter("tint_color")
fun ImageView.setTintColor(
    color: Int
) {
    // Zero clears the color filter instead of tinting.
    if (color == 0) this.clearColorFilter()
    else ImageUtils.setImageViewTintColor(this, color)
}
