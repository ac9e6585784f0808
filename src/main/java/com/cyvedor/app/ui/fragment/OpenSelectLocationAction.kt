/*
 * A no-argument callback that moves the given MapSearchFragment's navigation to the location
 * picker, passing empty "lat" and "lon" strings.
 */
package com.cyvedor.app.ui.fragment

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.cyvedor.app.R

internal class OpenSelectLocationAction(
    private val fragment: MapSearchFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.findNavController().navigate(
            R.id.action_mapSearchFragment_to_selectLocationFragment,
            bundleOf("lat" to "", "lon" to "")
        )
    }
}
