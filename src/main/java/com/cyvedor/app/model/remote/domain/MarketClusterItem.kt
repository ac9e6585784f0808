/*
 * Adapts a market for map marker clustering. The marker sits at the supplied position, uses the
 * market name as its title and shows no snippet.
 */
package com.cyvedor.app.model.remote.domain

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class MarketClusterItem(
    val market: MarketStruct,
    private val markerPosition: LatLng
) : ClusterItem {
    override fun getPosition(): LatLng =
        markerPosition

    override fun getTitle(): String? =
        market.name

    override fun getSnippet(): String? =
        null
}
