package com.cyvedor.app.ui.fragment

import com.google.android.gms.maps.model.LatLng

internal object MapSearchFragmentOnEveryInitializationClosure : Function1<LatLng, Unit> {
    override fun invoke(lng: LatLng) {
        // Intentionally does nothing.
    }
}
