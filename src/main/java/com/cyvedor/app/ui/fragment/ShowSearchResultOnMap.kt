/*
 * Takes a search result and, in the fragment's coroutine scope, sorts its market list by discount,
 * largest first, then hands the list to the fragment's map adapter and to onMapReady with the
 * stored map; a null list does nothing.
 */
package com.cyvedor.app.ui.fragment

import com.google.android.gms.maps.GoogleMap
import com.cyvedor.app.model.remote.domain.SearchResultStruct
import kotlinx.coroutines.launch

internal class ShowSearchResultOnMap(
    private val fragment: MapSearchFragment,
    private val map: GoogleMap?
) : Function1<SearchResultStruct, Unit> {
    override fun invoke(struct: SearchResultStruct) {
        fragment.scope.launch {
            // Sorts in place; a market without a discount struct compares as null, which
            // sortByDescending puts last.
            struct.marketList?.sortByDescending { it.discountStruct?.discount }

            struct.marketList?.let { markets ->
                fragment.mapPoiAdapter.updateCustom(markets)
                fragment.onMapReady(
                    googleMap = map!!,
                    marketList = markets
                )
            }
        }
    }

}
