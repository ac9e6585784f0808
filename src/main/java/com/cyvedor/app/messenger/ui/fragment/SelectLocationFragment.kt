/*
 * Shows a map either for picking a location or for displaying one already-sent point, depending on
 * whether the lat and lon navigation arguments are both non-blank. onEveryInitialization asks
 * PermissionX for fine and coarse location permission, and the map loads asynchronously only when
 * both are granted. onMapReady then stores the GoogleMap, places the camera and may start a
 * device-location lookup. The lazily built LocationServiceHandler passes fixes to
 * onLocationReceived, which moves the camera and redraws the sent-point marker. In picking mode
 * the confirm button writes the camera target into the previous back-stack entry under
 * "select_location" and pops back.
 */
package com.cyvedor.app.messenger.ui.fragment

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentSelectLocationBinding
import com.cyvedor.app.messenger.ui.templates.MvvmFragment
import com.cyvedor.app.messenger.utils.LocationServiceHandler
import com.cyvedor.app.messenger.viewModel.ChatViewModel
import com.permissionx.guolindev.PermissionX

class SelectLocationFragment :
    MvvmFragment<FragmentSelectLocationBinding, ChatViewModel>(
        R.layout.fragment_select_location,
        ChatViewModel::class.java
    ) {

    /**
     * Null until onMapReady runs; until then the confirm button does nothing and
     * onLocationReceived skips every map call.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Camera centre used by onMapReady in picking mode, at zoom 10, until a device fix moves it.
     */
    private val IRAN_LOCATION_LATITUDE = 32.6622111
    private val IRAN_LOCATION_LONGITUDE = 51.5469407
    /**
     * Zoom for device fixes in onLocationReceived, applied as 14f; the sent point and the fallback
     * centre use 10f instead.
     */
    private val DEFAULT_MAP_ZOOM_LEVEL = 14

    /**
     * Built on first access, which needs an attached fragment because of requireActivity(). Of the
     * listener callbacks only onLocationChanged does work, passing each fix to onLocationReceived.
     */
    private val locationServiceHandler by lazy {
        LocationServiceHandler(
            requireActivity(),
            object : LocationServiceHandler.LocationManagerListener {
                override fun onPermissionGranted() {
                }

                override fun onPermissionDenied() {
                }

                override fun onLocationChanged(location: LatLng?) {
                    onLocationReceived(location)
                }

                override fun onPermissionDeniedPermanently() {
                }
            })
    }

    /**
     * The permission result arrives through a callback, so setupViews and the sent-point block
     * below run before any map exists.
     */
    override fun onEveryInitialization(savedBundle: Bundle?) {
        PermissionX.init(this)
            .permissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // The cast requires the layout's mapFragment child to be a SupportMapFragment;
                    // getMapAsync hands over the map later on the main thread.
                    val mapFragment =
                        childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
                    mapFragment.getMapAsync { googleMap ->
                        onMapReady(googleMap)
                    }
                } else {
                    data.showProgressDialog.value = false
                }
            }


        setupViews()

        // With both coordinates present the screen only shows a sent point, so selection controls
        // are hidden and a progress dialog covers the wait for the map. onMapReady clears the
        // dialog when location permission is held; a denied request clears it directly.
        if (getGetLat() != null && getGetLon() != null) {
            binding.buttonLocationSelected.visibility = View.GONE
            binding.imgLocationCenter.visibility = View.GONE
            data.showProgressDialog.value = true
        }
    }

    private fun setupViews() {
        // Clicks before the map is ready are ignored. Otherwise the camera's current target is
        // stored under "select_location" for the earlier screen when a previous entry exists, and
        // the screen pops back either way.
        binding.buttonLocationSelected.setOnClickListener {
            if (googleMap != null) {
                val previousBackStackEntry =
                    findNavController().previousBackStackEntry
                if (previousBackStackEntry != null) {
                    val savedStateHandle = previousBackStackEntry.savedStateHandle
                    savedStateHandle["select_location"] = googleMap?.cameraPosition?.target
                }

                findNavController().popBackStack()
            }
        }

        // Asks the handler for the device location; any fix comes back later through
        // onLocationChanged.
        binding.imageViewMyLocation.setOnClickListener {
            locationServiceHandler.startLocationButtonClick(requireActivity())
        }
    }

    private fun getGetLat() = arguments?.let {
        SelectLocationFragmentArgs.fromBundle(it).lat.ifBlank {
            return@let null
        }?.toDouble()
    }

    /**
     * Same rules as getGetLat, applied to lon; sent-point mode needs both to be non-null.
     */
    private fun getGetLon() = arguments?.let {
        SelectLocationFragmentArgs.fromBundle(it).lon.ifBlank {
            return@let null
        }?.toDouble()
    }

    /**
     * Rechecks both permissions. If either is missing, only the map reference is stored, and the
     * progress dialog stays as it was set.
     */
    private fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Sent-point mode: clears the dialog, hides the picking controls, and replaces all map
            // content with one green marker at the sent coordinates at zoom 10.
            if (getGetLat() != null && getGetLon() != null) {
                data.showProgressDialog.value = false
                binding.buttonLocationSelected.visibility = View.GONE
                binding.imgLocationCenter.visibility = View.GONE

                googleMap.clear()
                val loc = LatLng(getGetLat()!!, getGetLon()!!)
                val markerOptions = MarkerOptions()
                    .position(loc)
                    .title(getString(R.string.choose_location_sent_point))
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))

                val markerData = googleMap.addMarker(markerOptions)
                markerData!!.showInfoWindow()
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                    loc,
                    10f
                )
                googleMap.moveCamera(cameraUpdate)
            } else {
                val loc = LatLng(IRAN_LOCATION_LATITUDE, IRAN_LOCATION_LONGITUDE)
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                    loc,
                    10f
                )
                googleMap.moveCamera(cameraUpdate)
            }

            // A fix is requested only when location services are on; otherwise the camera stays
            // where it was just placed.
            if (locationServiceHandler?.isLocationEnabled() == true)
                locationServiceHandler?.startLocationButtonClick(requireActivity())
        }
    }

    /**
     * Null fixes are ignored. A non-null fix calls stopLocationUpdates and moves the camera there
     * at zoom 14. In sent-point mode the marker is then redrawn and the camera moved back to the
     * sent point at zoom 10, so the sent point is what stays on screen.
     */
    fun onLocationReceived(location: LatLng?) {
        location?.let {
            locationServiceHandler?.stopLocationUpdates()

            googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    it,
                    DEFAULT_MAP_ZOOM_LEVEL.toFloat()
                )
            )
            if (getGetLat() != null && getGetLon() != null) {
                googleMap?.clear()
                val loc = LatLng(getGetLat()!!, getGetLon()!!)
                val markerOptions = MarkerOptions()
                    .position(loc)
                    .title(getString(R.string.choose_location_sent_point))
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))

                val markerData = googleMap?.addMarker(markerOptions)
                markerData?.showInfoWindow()
                googleMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        loc,
                        10f
                    )
                )
            }
        }
    }

    /**
     * Reading the lazy handler here creates it if no earlier call used it.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationServiceHandler?.stopLocationUpdates()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Updates are stopped both here and in onDestroy.
        locationServiceHandler?.stopLocationUpdates()

    }
}
