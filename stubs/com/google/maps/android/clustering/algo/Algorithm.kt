// Stand-in for android-maps-utils (com.google.maps.android), because Play services cannot run here.
// It only places markers and moves a virtual camera.
package com.google.maps.android.clustering.algo

import com.google.android.gms.maps.Mercator
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.StaticCluster
import kotlin.math.floor
import kotlin.math.pow

interface Algorithm<T : ClusterItem> {
    fun addItem(item: T): Boolean
    fun addItems(items: Collection<T>): Boolean
    fun removeItem(item: T): Boolean
    fun clearItems()
    fun getItems(): Collection<T>
    fun getClusters(zoom: Float): Set<Cluster<T>>
    /** In dp at the map's scale (a 256 dp world at zoom 0). */
    var maxDistanceBetweenClusteredItems: Int
}

/**
 * Groups items that fall in the same square grid cell of [maxDistanceBetweenClusteredItems] dp
 * at the given (whole) zoom; each group's marker sits at the mean of its items.
 */
class NonHierarchicalDistanceBasedAlgorithm<T : ClusterItem> : Algorithm<T> {
    private val items = LinkedHashSet<T>()
    override var maxDistanceBetweenClusteredItems = 100

    override fun addItem(item: T) = items.add(item)
    override fun addItems(items: Collection<T>) = this.items.addAll(items)
    override fun removeItem(item: T) = items.remove(item)
    override fun clearItems() = items.clear()
    override fun getItems(): Collection<T> = items.toList()

    override fun getClusters(zoom: Float): Set<Cluster<T>> {
        val cell = maxDistanceBetweenClusteredItems / (256.0 * 2.0.pow(floor(zoom.toDouble())))
        val groups = items.groupBy { item ->
            val p = item.getPosition()
            floor(Mercator.x(p.longitude) / cell).toLong() to floor(Mercator.y(p.latitude) / cell).toLong()
        }
        return groups.values.mapTo(LinkedHashSet()) { group ->
            StaticCluster(
                LatLng(group.sumOf { it.getPosition().latitude } / group.size, group.sumOf { it.getPosition().longitude } / group.size),
                group
            )
        }
    }
}

/** Keeps the clusters of each whole zoom level until the items change. */
class PreCachingAlgorithmDecorator<T : ClusterItem>(private val algorithm: Algorithm<T>) : Algorithm<T> by algorithm {
    private val cache = HashMap<Int, Set<Cluster<T>>>()

    override fun addItem(item: T) = algorithm.addItem(item).also { cache.clear() }
    override fun addItems(items: Collection<T>) = algorithm.addItems(items).also { cache.clear() }
    override fun removeItem(item: T) = algorithm.removeItem(item).also { cache.clear() }
    override fun clearItems() { algorithm.clearItems(); cache.clear() }
    override var maxDistanceBetweenClusteredItems: Int
        get() = algorithm.maxDistanceBetweenClusteredItems
        set(value) { algorithm.maxDistanceBetweenClusteredItems = value; cache.clear() }

    override fun getClusters(zoom: Float): Set<Cluster<T>> =
        cache.getOrPut(floor(zoom).toInt()) { algorithm.getClusters(zoom) }
}
