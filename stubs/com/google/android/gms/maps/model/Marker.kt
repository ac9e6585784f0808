// Stand-in for the Google Maps SDK (com.google.android.gms.maps), because Play services cannot run
// here. It only places markers and moves a virtual camera; nothing is downloaded or rendered as tiles.
package com.google.android.gms.maps.model

import android.graphics.Bitmap
import com.google.android.gms.maps.GoogleMap

/** A marker image: either a coloured default pin (a hue) or a bitmap. */
class BitmapDescriptor internal constructor(internal val hue: Float, internal val bitmap: Bitmap?)

object BitmapDescriptorFactory {
    const val HUE_RED = 0f
    const val HUE_ORANGE = 30f
    const val HUE_YELLOW = 60f
    const val HUE_GREEN = 120f
    const val HUE_CYAN = 180f
    const val HUE_AZURE = 210f
    const val HUE_BLUE = 240f
    const val HUE_VIOLET = 270f
    const val HUE_MAGENTA = 300f
    const val HUE_ROSE = 330f

    @JvmStatic fun defaultMarker(): BitmapDescriptor = BitmapDescriptor(HUE_RED, null)
    @JvmStatic fun defaultMarker(hue: Float): BitmapDescriptor = BitmapDescriptor(((hue % 360f) + 360f) % 360f, null)
    @JvmStatic fun fromBitmap(image: Bitmap): BitmapDescriptor = BitmapDescriptor(HUE_RED, image)
}

class MarkerOptions {
    var position: LatLng? = null; private set
    var title: String? = null; private set
    var snippet: String? = null; private set
    var icon: BitmapDescriptor? = null; private set
    var anchorU = 0.5f; private set
    var anchorV = 1f; private set
    var isVisible = true; private set

    fun position(latLng: LatLng): MarkerOptions = apply { position = latLng }
    fun title(title: String?): MarkerOptions = apply { this.title = title }
    fun snippet(snippet: String?): MarkerOptions = apply { this.snippet = snippet }
    fun icon(icon: BitmapDescriptor?): MarkerOptions = apply { this.icon = icon }
    fun anchor(u: Float, v: Float): MarkerOptions = apply { anchorU = u; anchorV = v }
    fun visible(visible: Boolean): MarkerOptions = apply { isVisible = visible }
}

/** A marker placed on a [GoogleMap]; changing it redraws the map view. */
class Marker internal constructor(private val map: GoogleMap, options: MarkerOptions) {
    val id: String = "m${counter++}"
    var position: LatLng = requireNotNull(options.position) { "Position of a marker must be set" }
        set(value) { field = value; map.redraw() }
    var title: String? = options.title
        set(value) { field = value; map.redraw() }
    var snippet: String? = options.snippet
        set(value) { field = value; map.redraw() }
    var isVisible: Boolean = options.isVisible
        set(value) { field = value; map.redraw() }
    var tag: Any? = null
    internal var icon: BitmapDescriptor? = options.icon
    internal val anchorU = options.anchorU
    internal val anchorV = options.anchorV
    var isInfoWindowShown: Boolean = false
        private set

    fun setIcon(icon: BitmapDescriptor?) { this.icon = icon; map.redraw() }

    /** Only one info window is open at a time, as on the real map. */
    fun showInfoWindow() { map.hideInfoWindows(); isInfoWindowShown = true; map.redraw() }
    fun hideInfoWindow() { isInfoWindowShown = false; map.redraw() }
    fun remove() = map.removeMarker(this)

    override fun toString() = "Marker($id, $position, title=$title)"

    private companion object { var counter = 0 }
}
