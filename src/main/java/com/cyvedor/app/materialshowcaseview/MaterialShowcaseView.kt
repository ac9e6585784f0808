package com.cyvedor.app.materialshowcaseview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.cyvedor.app.setting.ServerConfig
import com.cyvedor.app.R
import com.cyvedor.app.materialshowcaseview.target.ViewTarget
import kotlin.math.max

/**
 * One showcase step: a dimmed layer over the whole window with a round hole over the target view,
 * and beside the hole a title, a text, an optional animated picture (GIF URL) and a dismiss text.
 * A tap anywhere closes it and calls onDismissed.
 */
@SuppressLint("ViewConstructor")
class MaterialShowcaseView(
    context: Context,
    private val target: ViewTarget,
    title: String?,
    content: String?,
    dismissText: String?,
    gifUrl: String?,
    config: ShowcaseConfig,
    private val onDismissed: () -> Unit
) : FrameLayout(context) {

    private val density = resources.displayMetrics.density
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        // An opaque mask colour would hide the screen the step explains, so it is made partly
        // transparent.
        val c = config.getMaskColor()
        color = if (Color.alpha(c) == 0xFF) Color.argb(0xE0, Color.red(c), Color.green(c), Color.blue(c)) else c
    }
    private val maskPath = Path()
    private var holeX = 0f
    private var holeY = 0f
    private var holeRadius = 0f
    private var dismissed = false
    private val textBox: LinearLayout

    /** Called when the step leaves the window without a tap (for example, the activity closed). */
    var onAbandoned: (() -> Unit)? = null

    init {
        setWillNotDraw(false)
        isClickable = true
        setOnClickListener { dismiss() }

        textBox = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val pad = dp(24)
            setPadding(pad, pad / 2, pad, pad / 2)
        }
        if (!title.isNullOrBlank()) {
            textBox.addView(text(title, 20f, config.getContentTextColor(), bold = true))
        }
        if (!content.isNullOrBlank()) {
            textBox.addView(text(content, 16f, config.getContentTextColor(), bold = false).apply {
                setPadding(0, dp(8), 0, 0)
            })
        }
        if (!gifUrl.isNullOrBlank()) {
            val image = ImageView(context).apply {
                adjustViewBounds = true
                maxHeight = dp(180)
                scaleType = ImageView.ScaleType.FIT_CENTER
                contentDescription = context.getString(R.string.showcase_image_description)
            }
            textBox.addView(image, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = dp(12)
                gravity = Gravity.CENTER_HORIZONTAL
            })
            // A GIF URL is decoded and animated by Glide; when it cannot be loaded the view stays
            // empty and takes no room.
            Glide.with(context).load(ServerConfig.url(gifUrl)).into(image)
        }
        if (!dismissText.isNullOrBlank()) {
            textBox.addView(text(dismissText, 16f, config.getDismissTextColor(), bold = true).apply {
                setPadding(0, dp(16), 0, 0)
                gravity = Gravity.CENTER_HORIZONTAL
            }, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ))
        }
        addView(textBox, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    private fun dp(value: Int): Int = (value * density).toInt()

    private fun text(value: String, sizeSp: Float, color: Int, bold: Boolean) = TextView(context).apply {
        text = value
        setTextColor(color)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        if (bold) setTypeface(typeface, Typeface.BOLD)
    }

    /** Adds this step on top of the activity's window. */
    fun show(activity: Activity) {
        val root = activity.window.decorView as ViewGroup
        root.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        alpha = 0f
        animate().alpha(1f).setDuration(300).start()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        placeHole()
        // The texts go on the side of the hole that has more room.
        val params = textBox.layoutParams as LayoutParams
        val holeTop = (holeY - holeRadius).toInt()
        val holeBottom = (holeY + holeRadius).toInt()
        val h = bottom - top
        if (holeY > h / 2f) {
            params.gravity = Gravity.BOTTOM
            params.bottomMargin = max(0, h - holeTop + dp(16))
            params.topMargin = 0
        } else {
            params.gravity = Gravity.TOP
            params.topMargin = holeBottom + dp(16)
            params.bottomMargin = 0
        }
        // The same params object is changed in place (no setLayoutParams, which would ask for
        // another layout pass); re-measure so the new margins take effect in this pass.
        measureChildWithMargins(
            textBox,
            MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY), 0,
            MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST), 0
        )
        super.onLayout(changed, left, top, right, bottom)
    }

    private fun placeHole() {
        val bounds = target.bounds
        val own = IntArray(2)
        getLocationOnScreen(own)
        holeX = bounds.exactCenterX() - own[0]
        holeY = bounds.exactCenterY() - own[1]
        holeRadius = max(bounds.width(), bounds.height()) / 2f + 8f * density
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        maskPath.reset()
        maskPath.fillType = Path.FillType.EVEN_ODD
        maskPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        if (holeRadius > 0f) maskPath.addCircle(holeX, holeY, holeRadius, Path.Direction.CW)
        canvas.drawPath(maskPath, maskPaint)
    }

    /** Removes the step and reports it once. */
    fun dismiss() {
        if (dismissed) return
        dismissed = true
        animate().alpha(0f).setDuration(200).withEndAction {
            (parent as? ViewGroup)?.removeView(this)
            onDismissed()
        }.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!dismissed) {
            dismissed = true
            onAbandoned?.invoke()
        }
    }
}
