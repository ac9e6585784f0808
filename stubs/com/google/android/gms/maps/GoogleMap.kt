// Stand-in for the Google Maps SDK (com.google.android.gms.maps), because Play services cannot run
// here. It only places markers and moves a virtual camera; nothing is downloaded or rendered as tiles.
package com.google.android.gms.maps

import android.content.Context
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sinh

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

/** Web Mercator: the world as a unit square, x to the east and y to the south. */
internal object Mercator {
    fun x(lng: Double) = (lng + 180.0) / 360.0
    fun y(lat: Double): Double {
        val s = sin(lat.coerceIn(-85.0511, 85.0511) * PI / 180.0)
        return 0.5 - ln((1 + s) / (1 - s)) / (4 * PI)
    }
    fun lng(x: Double) = x * 360.0 - 180.0
    fun lat(y: Double) = atan(sinh(PI * (1 - 2 * y))) * 180.0 / PI
}

/** The map behind a [SupportMapFragment]: a camera, markers and the listeners the app sets. */
class GoogleMap internal constructor(context: Context) {
    private val density = context.resources.displayMetrics.density
    private val screenW = context.resources.displayMetrics.widthPixels
    private val screenH = context.resources.displayMetrics.heightPixels
    private val handler = Handler(Looper.getMainLooper())
    private var idlePosted = false
    internal var view: View? = null
    internal val markers = ArrayList<Marker>()
    private var onCameraIdleListener: OnCameraIdleListener? = null
    private var onMarkerClickListener: OnMarkerClickListener? = null

    var cameraPosition: CameraPosition = CameraPosition(LatLng(0.0, 0.0), MIN_ZOOM)
        private set

    fun interface OnCameraIdleListener { fun onCameraIdle() }
    fun interface OnMarkerClickListener { fun onMarkerClick(marker: Marker): Boolean }

    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) { onCameraIdleListener = listener }
    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) { onMarkerClickListener = listener }

    /** Jumps the camera; the idle listener is called afterwards on the main thread. */
    fun moveCamera(update: CameraUpdate) {
        val p = update.move(this)
        cameraPosition = CameraPosition(p.target, p.zoom.coerceIn(MIN_ZOOM, MAX_ZOOM))
        redraw()
        postIdle()
    }

    /** No animation here: the same as [moveCamera]. */
    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    fun addMarker(options: MarkerOptions): Marker? = Marker(this, options).also { markers.add(it); redraw() }

    fun clear() { markers.clear(); redraw() }

    internal fun removeMarker(marker: Marker) { markers.remove(marker); redraw() }
    internal fun hideInfoWindows() = markers.forEach { if (it.isInfoWindowShown) it.hideInfoWindow() }
    internal fun redraw() { view?.invalidate() }

    private fun postIdle() {
        if (idlePosted) return
        idlePosted = true
        handler.post { idlePosted = false; onCameraIdleListener?.onCameraIdle() }
    }

    // --- virtual projection (pixels of the map view) ---
    internal val width get() = view?.width?.takeIf { it > 0 } ?: screenW
    internal val height get() = view?.height?.takeIf { it > 0 } ?: screenH
    /** The world's width in pixels at a zoom: 256 dp at zoom 0, doubling per level. */
    internal fun worldSize(zoom: Float) = 256.0 * density * 2.0.pow(zoom.toDouble())

    internal fun toScreen(point: LatLng): PointF {
        val s = worldSize(cameraPosition.zoom)
        val t = cameraPosition.target
        return PointF(
            ((Mercator.x(point.longitude) - Mercator.x(t.longitude)) * s + width / 2.0).toFloat(),
            ((Mercator.y(point.latitude) - Mercator.y(t.latitude)) * s + height / 2.0).toFloat()
        )
    }

    /** Moves the camera by a drag of (dx, dy) pixels; the idle listener follows when [settle] is true. */
    internal fun pan(dx: Float, dy: Float, settle: Boolean) {
        val s = worldSize(cameraPosition.zoom)
        val t = cameraPosition.target
        val x = Mercator.x(t.longitude) - dx / s
        val y = (Mercator.y(t.latitude) - dy / s).coerceIn(0.0, 1.0)
        val lng = ((Mercator.lng(x) + 540.0) % 360.0) - 180.0
        cameraPosition = CameraPosition(LatLng(Mercator.lat(y), lng), cameraPosition.zoom)
        redraw()
        if (settle) postIdle()
    }

    /** A tap: the nearest marker within 24 dp gets the click; a tap elsewhere closes info windows. */
    internal fun tap(x: Float, y: Float) {
        val radius = 24 * density
        val hit = markers.filter { it.isVisible }.map { it to toScreen(it.position) }
            .filter { (_, p) -> (p.x - x) * (p.x - x) + (p.y - y) * (p.y - y) <= radius * radius }
            .minByOrNull { (_, p) -> (p.x - x) * (p.x - x) + (p.y - y) * (p.y - y) }?.first
        if (hit == null) { hideInfoWindows(); return }
        if (onMarkerClickListener?.onMarkerClick(hit) == true) return
        hit.showInfoWindow()
        moveCamera(CameraUpdateFactory.newLatLng(hit.position))
    }

    internal fun zoomToFit(bounds: LatLngBounds, padding: Int): Float {
        val w = (width - 2 * padding).coerceAtLeast(1)
        val h = (height - 2 * padding).coerceAtLeast(1)
        val dx = Mercator.x(bounds.northeast.longitude) - Mercator.x(bounds.southwest.longitude)
        val dy = Mercator.y(bounds.southwest.latitude) - Mercator.y(bounds.northeast.latitude)
        val zx = if (dx > 0) log2(w / (256.0 * density * dx)) else MAX_ZOOM.toDouble()
        val zy = if (dy > 0) log2(h / (256.0 * density * dy)) else MAX_ZOOM.toDouble()
        return min(zx, zy).toFloat()
    }

    companion object {
        const val MIN_ZOOM = 2f
        const val MAX_ZOOM = 21f
    }
}

/** A camera change, worked out against the map it is applied to. */
class CameraUpdate internal constructor(internal val move: (GoogleMap) -> CameraPosition)

object CameraUpdateFactory {
    @JvmStatic fun newLatLng(latLng: LatLng) = CameraUpdate { CameraPosition(latLng, it.cameraPosition.zoom) }
    @JvmStatic fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate { CameraPosition(latLng, zoom) }
    @JvmStatic fun newCameraPosition(position: CameraPosition) = CameraUpdate { position }
    @JvmStatic fun zoomTo(zoom: Float) = CameraUpdate { CameraPosition(it.cameraPosition.target, zoom) }
    @JvmStatic fun zoomIn() = CameraUpdate { CameraPosition(it.cameraPosition.target, it.cameraPosition.zoom + 1) }
    @JvmStatic fun zoomOut() = CameraUpdate { CameraPosition(it.cameraPosition.target, it.cameraPosition.zoom - 1) }

    /** Centres the box and zooms so that it fits inside the map view less [padding] pixels per side. */
    @JvmStatic fun newLatLngBounds(bounds: LatLngBounds, padding: Int) =
        CameraUpdate { CameraPosition(bounds.center, it.zoomToFit(bounds, padding)) }
}
