/*
 * Draws market items on a Google Map. Each single item's marker is a bitmap of the market name
 * beside a location icon. Items merge into one cluster marker only when a group holds more than
 * four. A single IconGenerator is reused for every marker, and a new TextView is set as its
 * content for each item.
 */
package com.cyvedor.app.utils

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.cyvedor.app.R
import com.cyvedor.app.messenger.ui.customeView.marker.IconGenerator
import com.cyvedor.app.model.remote.domain.MarketClusterItem

class MarketClusterRenderer constructor(
    context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<MarketClusterItem>
) : DefaultClusterRenderer<MarketClusterItem>(context, map, clusterManager) {

    val context = context
    private  val generator = IconGenerator(context)

    override fun onBeforeClusterItemRendered(
        item: MarketClusterItem,
        markerOptions: MarkerOptions
    ) {
        val textViewUI =TextView(context)
        // A null market name shows as "?", so the label is never blank.
        textViewUI.text = item.market.name ?: "?"
        textViewUI.setTextColor(ContextCompat.getColor(context, R.color.black))
        textViewUI.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_loc, 0, 0, 0)


        // The content view must be set before makeIcon so that the bitmap shows this item's label.
        generator.setContentView(textViewUI)
        markerOptions
            .icon(BitmapDescriptorFactory.fromBitmap(generator.makeIcon()))
            .position(item.getPosition())
            .title(item.getTitle())

       // The parent renderer runs after the icon, position and title are already set on
       // markerOptions.
       super.onBeforeClusterItemRendered(item,markerOptions)
    }

    override fun shouldRenderAsCluster(cluster: Cluster<MarketClusterItem>): Boolean {
        // For example, a group of 4 items shows as 4 separate markers, while a group of 5 becomes
        // one cluster marker.
        return cluster.size > 4
    }
}
