package com.cyvedor.app.messenger.ui.customeView.marker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Renders a view (or a text) into a Bitmap for a map marker icon
 * (BitmapDescriptorFactory.fromBitmap). The content sits in a [MarkerRotationLayout], so the icon
 * can be turned by quarter turns with [setContentRotation].
 */
class IconGenerator(private val context: Context) {

    private val container = MarkerRotationLayout(context)
    private val contentHolder = FrameLayout(context)
    private var contentView: View? = null
    private var rotation = 0

    init {
        container.addView(contentHolder, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ))
    }

    /** The view drawn by [makeIcon]; it is detached from any previous parent. */
    fun setContentView(view: View?) {
        contentHolder.removeAllViews()
        contentView = view
        if (view != null) {
            (view.parent as? ViewGroup)?.removeView(view)
            contentHolder.addView(view, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ))
        }
    }

    fun setBackground(background: Drawable?) {
        container.background = background
    }

    fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        contentHolder.setPadding(left, top, right, bottom)
    }

    /** Rotation of the whole icon in degrees (multiples of 90). */
    fun setContentRotation(degrees: Int) {
        rotation = ((degrees + 360) % 360) / 90 * 90
        container.setViewRotation(rotation)
    }

    /** Sets a TextView with [text] as content (reusing the current one when it is a TextView) and draws it. */
    fun makeIcon(text: CharSequence?): Bitmap {
        val textView = contentView as? TextView ?: TextView(context).also { setContentView(it) }
        textView.text = text
        return makeIcon()
    }

    /** Measures, lays out and draws the content into a new ARGB_8888 bitmap. */
    fun makeIcon(): Bitmap {
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        container.measure(unspecified, unspecified)
        val width = container.measuredWidth.coerceAtLeast(1)
        val height = container.measuredHeight.coerceAtLeast(1)
        container.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(0)
        container.draw(Canvas(bitmap))
        return bitmap
    }
}
