// Stand-in for android-maps-utils (com.google.maps.android), because Play services cannot run here.
// It only places markers and moves a virtual camera.
package com.google.maps.android.clustering

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.algo.Algorithm
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm
import com.google.maps.android.clustering.algo.PreCachingAlgorithmDecorator
import com.google.maps.android.clustering.view.ClusterRenderer
import com.google.maps.android.clustering.view.DefaultClusterRenderer

/** A group of items shown as one marker. */
interface Cluster<T : ClusterItem> {
    val position: LatLng
    val items: Collection<T>
    val size: Int
}

internal class StaticCluster<T : ClusterItem>(override val position: LatLng, override val items: List<T>) : Cluster<T> {
    override val size get() = items.size
}

/**
 * Holds the items, groups them with [algorithm] at the camera's zoom and has [renderer] put the
 * markers on the map. Clustering runs synchronously on the calling (main) thread.
 */
class ClusterManager<T : ClusterItem>(context: Context, private val map: GoogleMap) :
    GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {

    fun interface OnClusterClickListener<T : ClusterItem> { fun onClusterClick(cluster: Cluster<T>): Boolean }
    fun interface OnClusterItemClickListener<T : ClusterItem> { fun onClusterItemClick(item: T): Boolean }

    var algorithm: Algorithm<T> = PreCachingAlgorithmDecorator(NonHierarchicalDistanceBasedAlgorithm())
        set(value) { value.addItems(field.getItems()); field = value }

    var renderer: ClusterRenderer<T> = DefaultClusterRenderer(context, map, this)
        set(value) { field.onRemove(); field = value; value.onAdd() }

    private var clusterClickListener: OnClusterClickListener<T>? = null
    private var itemClickListener: OnClusterItemClickListener<T>? = null
    private var clusteredZoom = Float.NaN

    fun addItem(item: T): Boolean = algorithm.addItem(item)
    fun addItems(items: Collection<T>): Boolean = algorithm.addItems(items)
    fun removeItem(item: T): Boolean = algorithm.removeItem(item)
    fun clearItems() = algorithm.clearItems()

    fun setOnClusterClickListener(listener: OnClusterClickListener<T>?) { clusterClickListener = listener }
    fun setOnClusterItemClickListener(listener: OnClusterItemClickListener<T>?) { itemClickListener = listener }

    /** Re-groups the items at the current zoom and redraws their markers. */
    fun cluster() {
        clusteredZoom = map.cameraPosition.zoom
        renderer.onClustersChanged(algorithm.getClusters(clusteredZoom))
    }

    /** Re-clusters when the zoom changed since the last run. */
    override fun onCameraIdle() {
        if (map.cameraPosition.zoom != clusteredZoom) cluster()
    }

    /** Sends a tap on one of this manager's markers to the cluster or item listener. */
    override fun onMarkerClick(marker: Marker): Boolean {
        val r = renderer as? DefaultClusterRenderer<T> ?: return false
        r.getCluster(marker)?.let { return clusterClickListener?.onClusterClick(it) ?: false }
        r.getClusterItem(marker)?.let { return itemClickListener?.onClusterItemClick(it) ?: false }
        return false
    }
}
