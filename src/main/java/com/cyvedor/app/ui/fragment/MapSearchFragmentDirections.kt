/*
 * Creates the navigation action that leaves the map search screen: the companion factory returns a
 * private NavDirections whose action ID is fixed and whose arguments carry both coordinate
 * strings.
 */
package com.cyvedor.app.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyvedor.app.R

class MapSearchFragmentDirections private constructor() {
    private data class ActionMapSearchFragmentToSelectLocationFragment(

        val lat: String,

        val lon: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_mapSearchFragment_to_selectLocationFragment

        /**
         * A new Bundle is built on every read, under the keys "lat" and "lon" that the destination
         * must read back.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("lat", this@ActionMapSearchFragmentToSelectLocationFragment.lat)
                putString("lon", this@ActionMapSearchFragmentToSelectLocationFragment.lon)
            }
    }

    companion object {
        fun actionMapSearchFragmentToSelectLocationFragment(lat: String, lon: String): NavDirections =
            ActionMapSearchFragmentToSelectLocationFragment(lat, lon)
    }
}
