// Stand-in for android-maps-utils (com.google.maps.android), because Play services cannot run here.
// It only places markers and moves a virtual camera.
package com.google.maps.android.clustering.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager

interface ClusterRenderer<T : ClusterItem> {
    fun onClustersChanged(clusters: Set<Cluster<T>>)
    fun onAdd()
    fun onRemove()
}

/**
 * Puts one marker per item, or one numbered circle per cluster of [minClusterSize] or more items,
 * replacing the markers of the previous run (no animation).
 */
open class DefaultClusterRenderer<T : ClusterItem>(
    context: Context,
    private val map: GoogleMap,
    @Suppress("UNUSED_PARAMETER") clusterManager: ClusterManager<T>
) : ClusterRenderer<T> {
    private val density = context.resources.displayMetrics.density
    private val clusterMarkers = HashMap<Marker, Cluster<T>>()
    private val itemMarkers = HashMap<Marker, T>()
    var minClusterSize = 4

    override fun onAdd() {}

    override fun onRemove() {
        (clusterMarkers.keys + itemMarkers.keys).forEach { it.remove() }
        clusterMarkers.clear()
        itemMarkers.clear()
    }

    override fun onClustersChanged(clusters: Set<Cluster<T>>) {
        onRemove()
        for (cluster in clusters) {
            if (shouldRenderAsCluster(cluster)) {
                val options = MarkerOptions().position(cluster.position).anchor(0.5f, 0.5f)
                onBeforeClusterRendered(cluster, options)
                val marker = map.addMarker(options) ?: continue
                clusterMarkers[marker] = cluster
                onClusterRendered(cluster, marker)
            } else for (item in cluster.items) {
                val options = MarkerOptions().position(item.getPosition())
                onBeforeClusterItemRendered(item, options)
                val marker = map.addMarker(options) ?: continue
                itemMarkers[marker] = item
                onClusterItemRendered(item, marker)
            }
        }
    }

    fun getCluster(marker: Marker): Cluster<T>? = clusterMarkers[marker]
    fun getClusterItem(marker: Marker): T? = itemMarkers[marker]

    protected open fun shouldRenderAsCluster(cluster: Cluster<T>): Boolean = cluster.size >= minClusterSize

    /** Sets the item's title and snippet; subclasses set the icon and call this. */
    protected open fun onBeforeClusterItemRendered(item: T, markerOptions: MarkerOptions) {
        item.getTitle()?.let { markerOptions.title(it) }
        item.getSnippet()?.let { markerOptions.snippet(it) }
    }

    protected open fun onBeforeClusterRendered(cluster: Cluster<T>, markerOptions: MarkerOptions) {
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(clusterIcon(cluster.size)))
    }

    protected open fun onClusterItemRendered(clusterItem: T, marker: Marker) {}
    protected open fun onClusterRendered(cluster: Cluster<T>, marker: Marker) {}

    /** A blue circle with the item count. */
    private fun clusterIcon(size: Int): Bitmap {
        val d = (36 * density).toInt()
        val bitmap = Bitmap.createBitmap(d, d, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(33, 150, 243) }
        canvas.drawCircle(d / 2f, d / 2f, d / 2f, paint)
        paint.color = Color.WHITE
        paint.textSize = 14 * density
        paint.textAlign = Paint.Align.CENTER
        // This stub draws the exact count on a circle that is always the same blue, unlike the
        // library's renderer, which shows bucketed text such as "20+" from 10 items up and colours
        // the circle by bucket.
        canvas.drawText(size.toString(), d / 2f, d / 2f - (paint.ascent() + paint.descent()) / 2, paint)
        return bitmap
    }
}
