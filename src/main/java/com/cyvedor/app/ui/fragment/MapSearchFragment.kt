/*
 * Shows the markets from the search result as clustered markers on a Google map, with a snapping
 * horizontal card list above the map, and keeps the map and the list in step.
 * onEveryInitialization sets up the menu and search view, the card list and a location-permission
 * request. Once permission is granted and the map is ready, every non-empty search result goes to
 * onMapReady, which rebuilds all markers and listeners. Typing in the search view clears the cards
 * and asks the view model for a new search, whose result comes back through that same observer.
 * Location fixes always go to the view model, and they move the camera only after the my-location
 * button is pressed.
 */
package com.cyvedor.app.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.ferfalk.simplesearchview.SimpleSearchView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm
import com.google.maps.android.clustering.algo.PreCachingAlgorithmDecorator
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentMapSearchBinding
import com.cyvedor.app.messenger.utils.LocationServiceHandler
import com.cyvedor.app.model.remote.domain.MarketClusterItem
import com.cyvedor.app.model.remote.domain.MarketStruct
import com.cyvedor.app.ui.adapter.MapPoiAdapter
import com.cyvedor.app.ui.dialog.RegisterMarketDialog
import com.cyvedor.app.ui.templates.MvvmDialogFragment
import com.cyvedor.app.utils.MarketClusterRenderer
import com.cyvedor.app.viewModel.BottomViewModel
import com.cyvedor.app.viewModel.MarketViewModel
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class MapSearchFragment :
    MvvmDialogFragment<FragmentMapSearchBinding, BottomViewModel>(R.layout.fragment_map_search,
        BottomViewModel::class.java) {

    private var googleMap: GoogleMap? = null
    var isCameraMoving: Boolean = false // 카메라 이동 감지
    var isCurrentLocationClicked: Boolean = false

    override fun onEveryInitialization(savedBundle: Bundle?) {
        // First access to the lazy handler, so it is created here. isCurrentLocationClicked is
        // still false, so this first fix only reaches data.onLocationChanged and does not move the
        // camera.
        locationServiceHandler?.startLocationButtonClick(requireActivity())
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Any>("select_location")
            ?.observe(viewLifecycleOwner) { }
        binding.toolbar.inflateMenu(R.menu.main_menu)
        val menu = binding.toolbar.menu
        setupSearchView(menu)
        // The view model comes from the activity's ViewModelProvider, so the adapter shares one
        // MarketViewModel instance with anything else scoped to the same activity.
        mapPoiAdapter = MapPoiAdapter(ViewModelProvider(requireActivity()).get(MarketViewModel::class.java))
        binding.recTop.adapter = mapPoiAdapter
        val pagerHelper = PagerSnapHelper()
        // The snap helper lets one card settle at a time, so the first visible position read at
        // idle stands for the card the user stopped on.
        pagerHelper.attachToRecyclerView(binding.recTop)
        binding.recTop.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 스크롤이 멈춘 시점
                    if (!isCameraMoving) {
                        // This position is looked up in searchResult's marketList, so the
                        // adapter's order must match that list's order.
                        val i = (binding.recTop.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        val marketStruct = data.searchResult.value?.marketList?.get(i)
                        val lat = marketStruct?.lat?.toDoubleOrNull()
                        val lng = marketStruct?.lng?.toDoubleOrNull()
                        if (lat != null && lng != null) {
                            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng),
                                18f))
                        }
                    } else {
                        // The flag absorbs exactly one idle event and is then reset, so the next
                        // manual swipe moves the camera again.
                        isCameraMoving = false
                    }

                }
            }
        })
        // An empty query asks for the initial search, so markers can appear before the user types
        // anything.
        data.onSearchChanged("", true)
        PermissionX.init(this)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // 권한이 허용되었을 때
                    val mapFragment =
                        childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
                    // The observer is registered only inside the map callback, so onMapReady
                    // always gets a ready map. An empty or null list returns early and leaves the
                    // previous markers in place.
                    mapFragment.getMapAsync { googleMap ->
                        data.searchResult.observe(viewLifecycleOwner,
                            Observer { result ->
                                val marketList = result?.marketList
                                if (marketList.isNullOrEmpty()) return@Observer
                                ShowSearchResultOnMap(this, googleMap)(result)
                            })
                    }
                }
            }

        setupViews()
        binding.imageViewRegister.setOnClickListener {
            val dialog = RegisterMarketDialog(
                RegisterMarketAction(this),
                OpenSelectLocationAction(this)
            )
            dialog.show(childFragmentManager, "RegisterMarketDialog")
        }
    }


    private fun setupViews() {
        binding.imageViewMyLocation.setOnClickListener {
            // Makes the next location fix move the camera once, and then the flag is cleared in
            // the listener.
            isCurrentLocationClicked = true
            locationServiceHandler?.startLocationButtonClick(requireActivity())
        }
    }

    lateinit var mapPoiAdapter: MapPoiAdapter
    /**
     * Created on first access, which needs the fragment to be attached for requireActivity. The
     * initializer never yields null, so the ?. calls on it always run.
     */
    private val locationServiceHandler: LocationServiceHandler? by lazy {
        LocationServiceHandler(requireActivity() as Activity,
            object : LocationServiceHandler.LocationManagerListener {
                override fun onLocationChanged(location: LatLng?) {
                    // Only the first fix after a button press recenters the map, and
                    // onLocationReceived also stops updates. Every fix is still forwarded to the
                    // view model.
                    if (isCurrentLocationClicked) {
                        onLocationReceived(location)
                        isCurrentLocationClicked = false
                    }
                    data.onLocationChanged(location)
                }

                override fun onPermissionDenied() {
                }

                override fun onPermissionDeniedPermanently() {
                }

                override fun onPermissionGranted() {

                }
            })
    }


    private val job = Job()
    internal val scope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Runs again on every non-empty search emission. Each run builds a new ClusterManager and
     * replaces the map's camera-idle and marker-click listeners, so only the latest manager
     * handles events.
     */
    fun onMapReady(googleMap: GoogleMap, marketList: ArrayList<MarketStruct>) {
        this.googleMap = googleMap

        // The googleMap field is already set at this point. When neither permission is held, the
        // method returns before clearing, so the old markers stay.
        if (ActivityCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        googleMap.clear()

        val clusterManager = ClusterManager<MarketClusterItem>(requireContext(), googleMap)
        // The library's pre-caching decorator also computes clusters for neighbouring zoom levels.
        // The distance-based algorithm groups items that lie within a fixed screen distance of
        // each other.
        clusterManager.algorithm = PreCachingAlgorithmDecorator(NonHierarchicalDistanceBasedAlgorithm())
        clusterManager.renderer = MarketClusterRenderer(requireContext(), googleMap, clusterManager)

        // Keyed by the exact original coordinates, so markets that share a point are told apart by
        // how many came before them.
        val positionCounts = mutableMapOf<Pair<Double, Double>, Int>()

        for (market in marketList) {
            if (market.lat.isNullOrBlank() || market.lng.isNullOrBlank()) continue

            val position = (market.lat!!.toDoubleOrNull() ?: continue) to (market.lng!!.toDoubleOrNull() ?: continue)
            // Example: three markets at (37.5, 127.0). The first keeps that point, the second gets
            // index 1 and (37.50005, 127.00005), and the third gets (37.5001, 127.0001).
            val offsetIndex = positionCounts.getOrDefault(position, 0)
            val position1 = if (offsetIndex == 0) {
                LatLng(position.first, position.second)
            } else {
                addOffsetToLatLng(position.first, position.second, offsetIndex)
            }

            positionCounts[position] = offsetIndex + 1

            // Only the marker position is offset. The market keeps its original lat and lng, and
            // the item-click handler uses those.
            val item = MarketClusterItem(market, position1)
            clusterManager.addItem(item)
        }
        clusterManager.cluster()

// 클러스터 클릭 (확대 동작)
        clusterManager.setOnClusterClickListener { cluster ->
            val builder = LatLngBounds.Builder()
            // The bounds span every item in the cluster, and the camera fits them with 100 px
            // padding. build() throws when no point was included, and that case is caught.
            // Returning true consumes the click.
            for (item in cluster.items) {
                builder.include(item.position)
            }
            try {
                val bounds = builder.build()
                googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            true
        }

// 클러스터 아이템 클릭 → 동기화 + 구글맵 이동
        clusterManager.setOnClusterItemClickListener { item ->
            val market = item.market
            // Matches by id, so the first entry with that id decides the card position.
            val indexInList = data.searchResult.value?.marketList?.indexOfFirst { it.id == market.id }

            // Elvis binds tighter than <, so the index is compared against the adapter count, or
            // against 0 when there is no adapter. This skips items whose index lies beyond the
            // cards now loaded, for example after a search has cleared them.
            if (indexInList != null && indexInList >= 0 && indexInList < binding.recTop.adapter?.itemCount ?: 0) {
                binding.recTop.scrollToPosition(indexInList)

                // ✅ 3. 구글맵 카메라 이동 + 줌
                val lat = market.lat?.toDoubleOrNull()
                val lng = market.lng?.toDoubleOrNull()
                if (lat != null && lng != null) {
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 18f))
                }
            }
            true
        }



        // The map's idle callback is set directly on googleMap, so the manager is told about
        // camera changes by hand and then re-clusters for the new zoom.
        googleMap.setOnCameraIdleListener {
            clusterManager.onCameraIdle()
            clusterManager.cluster()
        }

        // Routes marker taps to the cluster manager, which dispatches them to the cluster and item
        // listeners above.
        googleMap.setOnMarkerClickListener(clusterManager)
        // The literal string "null" is also rejected here. The first usable market centres the map
        // at zoom 12. If there is none, the camera stays where it is.
        val firstValidLatLng = marketList.firstOrNull {
            !it.lat.isNullOrBlank() && !it.lng.isNullOrBlank() && it.lat != "null" && it.lng != "null"
                    && it.lat!!.toDoubleOrNull() != null && it.lng!!.toDoubleOrNull() != null
        }?.let {
            LatLng(it.lat!!.toDouble(), it.lng!!.toDouble())
        }

        firstValidLatLng?.let { googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 12f)) }
    }

    /**
     * The offset is in degrees and is added equally to latitude and longitude, so stacked markets
     * line up diagonally toward the north-east. Index 2 adds 0.0001 to each.
     */
    private fun addOffsetToLatLng(lat: Double, lng: Double, index: Int): LatLng {
        // 약 0.00005도는 4~5m 정도 차이 (서울 기준)
        val offsetMeters = 0.00005 * index
        val newLat = lat + offsetMeters
        val newLng = lng + offsetMeters
        return LatLng(newLat, newLng)
    }


    /**
     * Builds a fresh MarketStruct that holds only id, name and the given coordinates. Every other
     * field keeps the constructor's defaults.
     */
    private fun cloneWithLocation(market: MarketStruct, lat: String?, lng: String?): MarketStruct {
        val dummyMarketStruct = MarketStruct()
        dummyMarketStruct.id = market.id
        dummyMarketStruct.name = market.name
        dummyMarketStruct.lat = lat
        dummyMarketStruct.lng = lng
        return dummyMarketStruct
    }


    /**
     * A null location does nothing. A non-null one stops updates, so another fix needs another
     * startLocationButtonClick. Zoom 12 is wider than the 18 used when a card or marker is chosen.
     */
    fun onLocationReceived(location: LatLng?) {
        if (location != null) {
            locationServiceHandler?.stopLocationUpdates()
            this@MapSearchFragment.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(location,
                12f))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        locationServiceHandler?.stopLocationUpdates()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Updates are stopped at onStop and again in onDestroy. onPause does nothing beyond the
        // superclass.
        locationServiceHandler?.stopLocationUpdates()
    }


    private fun setupSearchView(menu: Menu) {
        val viewBinding = binding
        val item = menu.findItem(R.id.action_search)
        // main_menu must contain action_search and must be inflated before this call, as it is in
        // onEveryInitialization.
        binding.searchView.setMenuItem(item!!)

        binding.searchView.setOnSearchViewListener(object : SimpleSearchView.SearchViewListener {
            override fun onSearchViewShownAnimation() {
            }

            // Closing clears the cards and reloads with the empty query, which brings back the
            // initial result.
            override fun onSearchViewClosed() {
                mapPoiAdapter.updateCustom(ArrayList<MarketStruct>())
                viewBinding.data?.onSearchChanged("", true)
            }

            override fun onSearchViewClosedAnimation() {
            }

            override fun onSearchViewShown() {
            }
        })
        binding.searchView.setOnQueryTextListener(object : SimpleSearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // Each keystroke empties the cards and then asks for a new search. Returning false
            // leaves the search view's own handling in place.
            override fun onQueryTextChange(newText: String): Boolean {
                mapPoiAdapter.updateCustom(ArrayList<MarketStruct>())
                viewBinding.data?.onSearchChanged(newText, true)
                return false
            }

            override fun onQueryTextCleared(): Boolean {
                return false
            }

        })
    }

    val list = ArrayList<Marker?>()
}
