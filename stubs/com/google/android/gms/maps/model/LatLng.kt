// Stand-in for the Google Maps SDK (com.google.android.gms.maps), because Play services cannot run
// here. It only places markers and moves a virtual camera; nothing is downloaded or rendered as tiles.
package com.google.android.gms.maps.model

import java.io.Serializable

/** A point in degrees. Serializable so it can travel through a SavedStateHandle or a Bundle. */
data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double) : Serializable

/** The box from southwest to northeast (no wrapping across the 180th meridian). */
class LatLngBounds(@JvmField val southwest: LatLng, @JvmField val northeast: LatLng) {
    val center: LatLng
        get() = LatLng((southwest.latitude + northeast.latitude) / 2, (southwest.longitude + northeast.longitude) / 2)

    operator fun contains(point: LatLng): Boolean =
        point.latitude in southwest.latitude..northeast.latitude &&
            point.longitude in southwest.longitude..northeast.longitude

    fun including(point: LatLng): LatLngBounds = Builder().include(southwest).include(northeast).include(point).build()

    override fun toString() = "LatLngBounds(southwest=$southwest, northeast=$northeast)"

    class Builder {
        private val points = ArrayList<LatLng>()

        fun include(point: LatLng): Builder = apply { points.add(point) }

        /** Throws IllegalStateException when no point was included, as the SDK does. */
        fun build(): LatLngBounds {
            check(points.isNotEmpty()) { "no included points" }
            return LatLngBounds(
                LatLng(points.minOf { it.latitude }, points.minOf { it.longitude }),
                LatLng(points.maxOf { it.latitude }, points.maxOf { it.longitude })
            )
        }
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
    }
}

/** Where the virtual camera looks and how far in it is (zoom 2 shows the world, 21 a building). */
data class CameraPosition(@JvmField val target: LatLng, @JvmField val zoom: Float) {
    companion object {
        @JvmStatic fun fromLatLngZoom(target: LatLng, zoom: Float) = CameraPosition(target, zoom)
    }
}
