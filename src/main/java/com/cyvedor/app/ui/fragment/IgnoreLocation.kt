/*
 * A LatLng callback that takes a map point and does nothing with it.
 */
package com.cyvedor.app.ui.fragment

import com.google.android.gms.maps.model.LatLng

internal object IgnoreLocation : Function1<LatLng, Unit> {
    override fun invoke(lng: LatLng) {
        // Intentionally does nothing.
    }
}
