package com.cyvedor.app.messenger.ui.customeView.viewpagerdotsindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import kotlin.math.max
import kotlin.math.min

/**
 * Page dots drawn as outlined circles, with a filled "worm" on the selected one. While the pager
 * scrolls the worm first stretches towards the next dot and then pulls its tail after it.
 */
class WormDotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseDotsIndicator(context, attrs, defStyleAttr) {

    /** Fill of the dots that are not selected; light, so they show on dark and light pictures. */
    var dotsFillColor: Int = Color.argb(0xB0, 0xFF, 0xFF, 0xFF)
        set(value) { field = value; invalidate() }

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val wormPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (count == 0) return
        val top = dotTop
        fillPaint.color = dotsFillColor
        strokePaint.color = dotsStrokeColor
        strokePaint.strokeWidth = dotsStrokeWidth
        wormPaint.color = dotsColor

        for (i in 0 until count) {
            val left = dotLeft(i)
            rect.set(left, top, left + dotsSize, top + dotsSize)
            canvas.drawRoundRect(rect, dotsCornerRadius, dotsCornerRadius, fillPaint)
            canvas.drawRoundRect(rect, dotsCornerRadius, dotsCornerRadius, strokePaint)
        }

        // The worm spans from the current dot towards the next: the head moves during the first
        // half of the scroll, the tail during the second half.
        val current = position.coerceIn(0, count - 1)
        val next = min(current + 1, count - 1)
        val from = dotLeft(current)
        val to = dotLeft(next)
        val offset = if (next == current) 0f else positionOffset
        val head: Float
        val tail: Float
        if (offset <= 0.5f) {
            tail = from
            head = from + (to - from) * (offset * 2f)
        } else {
            tail = from + (to - from) * ((offset - 0.5f) * 2f)
            head = to
        }
        val left = min(head, tail)
        val right = max(head, tail) + dotsSize
        rect.set(left, top, right, top + dotsSize)
        canvas.drawRoundRect(rect, dotsCornerRadius, dotsCornerRadius, wormPaint)
    }
}
