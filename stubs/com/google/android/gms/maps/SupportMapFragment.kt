// Stand-in for the Google Maps SDK (com.google.android.gms.maps), because Play services cannot run
// here. It only places markers and moves a virtual camera; nothing is downloaded or rendered as tiles.
package com.google.android.gms.maps

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * A fragment whose view is a plain light surface with the markers drawn where the virtual camera
 * projects them. Dragging pans the camera and a tap selects the nearest marker.
 */
open class SupportMapFragment : Fragment() {
    private var map: GoogleMap? = null
    private val pending = ArrayList<OnMapReadyCallback>()
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val m = map ?: GoogleMap(requireContext()).also { map = it }
        return MapSurfaceView(requireContext(), m).also { m.view = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        deliver()
    }

    override fun onDestroyView() {
        map?.view = null
        super.onDestroyView()
    }

    /** Calls back on the main thread with the map, once this fragment's view exists. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        pending.add(callback)
        if (view != null) deliver()
    }

    private fun deliver() = handler.post {
        val m = map
        if (view == null || m == null) return@post
        val callbacks = pending.toList()
        pending.clear()
        callbacks.forEach { it.onMapReady(m) }
    }

    companion object {
        @JvmStatic fun newInstance() = SupportMapFragment()
    }
}

@SuppressLint("ViewConstructor")
internal class MapSurfaceView(context: Context, private val map: GoogleMap) : View(context) {
    private val density = resources.displayMetrics.density
    private val slop = ViewConfiguration.get(context).scaledTouchSlop
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 13 * density; color = Color.BLACK }
    private var lastX = 0f
    private var lastY = 0f
    private var dragging = false

    init { contentDescription = "map" }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(Color.rgb(236, 240, 228))
        for (marker in map.markers) {
            if (!marker.isVisible) continue
            val p = map.toScreen(marker.position)
            val bitmap = marker.icon?.bitmap
            var top = p.y
            if (bitmap != null) {
                top = p.y - bitmap.height * marker.anchorV
                canvas.drawBitmap(bitmap, p.x - bitmap.width * marker.anchorU, top, null)
            } else {
                val r = 7 * density
                paint.style = Paint.Style.FILL
                paint.color = Color.HSVToColor(floatArrayOf(marker.icon?.hue ?: 0f, 0.85f, 0.9f))
                canvas.drawCircle(p.x, p.y - r, r, paint)
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = 1.5f * density
                paint.color = Color.WHITE
                canvas.drawCircle(p.x, p.y - r, r, paint)
                top = p.y - 2 * r
            }
            val title = marker.title
            // Only the title is drawn in this stub's info window, so a snippet never appears,
            // unlike the Google Maps SDK, whose default info window shows the snippet under the
            // title.
            if (marker.isInfoWindowShown && !title.isNullOrEmpty()) {
                val w = textPaint.measureText(title)
                val pad = 6 * density
                val bottom = top - 4 * density
                paint.style = Paint.Style.FILL
                paint.color = Color.WHITE
                canvas.drawRect(p.x - w / 2 - pad, bottom - textPaint.textSize - 2 * pad, p.x + w / 2 + pad, bottom, paint)
                canvas.drawText(title, p.x - w / 2, bottom - pad - textPaint.descent(), textPaint)
            }
        }
    }

    /**
     * This stub only handles one-finger drags and taps; pinch and double-tap gestures, which zoom
     * the SDK's map by default, are ignored here.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { lastX = event.x; lastY = event.y; dragging = false }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - lastX
                val dy = event.y - lastY
                if (!dragging && dx * dx + dy * dy > slop * slop) dragging = true
                if (dragging) { map.pan(dx, dy, false); lastX = event.x; lastY = event.y }
            }
            MotionEvent.ACTION_UP -> if (dragging) map.pan(0f, 0f, true) else map.tap(event.x, event.y)
        }
        return true
    }
}
