/*
 * Shows a map in a dialog, either to let the user pick a point or to show a point passed in the
 * lat and lon arguments. Location permissions gate map loading. When the map is ready, the camera
 * moves to the passed point with a green marker, or else to a fixed default. After that, device
 * location is requested through LocationServiceHandler, and its callback moves the camera again.
 * In pick mode, the confirm button returns the camera target to the previous screen and dismisses.
 * Location updates stop in onStop and onDestroy.
 */
package com.cyvedor.app.ui.fragment

import android.Manifest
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
import com.cyvedor.app.databinding.FragmentSelectLocation2Binding
import com.cyvedor.app.messenger.utils.LocationServiceHandler
import com.cyvedor.app.ui.templates.MvvmDialogFragment
import com.cyvedor.app.viewModel.BottomViewModel
import com.permissionx.guolindev.PermissionX

class SelectLocationFragment2 :
    MvvmDialogFragment<FragmentSelectLocation2Binding, BottomViewModel>(
        R.layout.fragment_select_location2,
        BottomViewModel::class.java
    ) {

    /**
     * This stays null until onMapReady, so confirm taps do nothing before the map loads.
     */
    private var googleMap: GoogleMap? = null
    private val IRAN_LOCATION_LATITUDE = 32.6622111
    private val IRAN_LOCATION_LONGITUDE = 51.5469407
    /**
     * Used only when following the device location. The argument point and the default view use
     * zoom 10.
     */
    private val DEFAULT_MAP_ZOOM_LEVEL = 14
    /**
     * The handler is created on first use and needs an attached activity. Its listener forwards
     * only location changes and ignores the permission callbacks. onStop and onDestroy also touch
     * it, so it may be created there.
     */
    private val locationServiceHandler: LocationServiceHandler by lazy {
        LocationServiceHandler(
            requireActivity(),
            object : LocationServiceHandler.LocationManagerListener {
                override fun onLocationChanged(location: LatLng?) {
                    onLocationReceived(location)
                }

                override fun onPermissionGranted() {}

                override fun onPermissionDenied() {}

                override fun onPermissionDeniedPermanently() {}
            }
        )
    }

    /**
     * The map is loaded only when both location permissions are granted; otherwise it stays empty
     * and the progress dialog is cleared.
     */
    override fun onEveryInitialization(savedBundle: Bundle?) {
        PermissionX.init(this)
            .permissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // The layout must hold a SupportMapFragment with id mapFragment, or this cast
                    // throws.
                    val supportMapFragment =
                        childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
                    supportMapFragment.getMapAsync { onMapReady(it) }
                } else {
                    data.showProgressDialog.value = false
                }
            }
        setupViews()

        // In view mode, meaning both arguments are present, the pick controls are hidden and
        // progress shows until onMapReady places the marker and clears the flag.
        if (getGetLat() != null && getGetLon() != null) {
            binding.buttonLocationSelected.visibility = View.GONE
            binding.imgLocationCenter.visibility = View.GONE
            data.showProgressDialog.value = true
        }
    }

    private fun setupViews() {
        binding.buttonLocationSelected.setOnClickListener {
            if (googleMap != null) {
                // The chosen point is the camera target, the centre of the visible map.
                data.latLng = googleMap?.cameraPosition?.target
                // The previous back stack entry reads the point under the key "select_location".
                // Nothing is written when no previous entry exists.
                findNavController().previousBackStackEntry?.savedStateHandle?.set("select_location",googleMap?.cameraPosition?.target )
                dismiss()
            }
        }

        binding.imageViewMyLocation.setOnClickListener {
            // The fix arrives later through onLocationChanged and then onLocationReceived.
            locationServiceHandler?.startLocationButtonClick(requireActivity())
        }
    }

    private fun getGetLat(): Double? {
        return arguments?.let {
            val args = SelectLocationFragment2Args.fromBundle(it)
            val latString = args.lat
            latString.takeIf { it.isNotBlank() }?.toDouble()
        }
    }

    /**
     * Parsed the same way as the latitude. A longitude present without a latitude still counts as
     * pick mode.
     */
    private fun getGetLon(): Double? {
        return arguments?.let {
            val args = SelectLocationFragment2Args.fromBundle(it)
            val lonString = args.lon
            lonString.takeIf { it.isNotBlank() }?.toDouble()
        }
    }

    /**
     * Both permissions are checked again. Without them, the map is kept but the camera stays put
     * and no location is requested.
     */
    private fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        // Check if we have the necessary permissions
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (getGetLat() != null && getGetLon() != null) {
                data.showProgressDialog.value = false
                binding.buttonLocationSelected.visibility = View.GONE
                binding.imgLocationCenter.visibility = View.GONE
                googleMap.clear()
                val location = LatLng(getGetLat()!!, getGetLon()!!)
                val markerOptions = MarkerOptions()
                    .position(location)
                    .title(getString(R.string.choose_location_sent_point))
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))
                val marker = googleMap.addMarker(markerOptions)
                marker!!.showInfoWindow()
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 10f))
            } else {
                googleMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            IRAN_LOCATION_LATITUDE,
                            IRAN_LOCATION_LONGITUDE
                        ), 10f
                    )
                )
            }
            // Permissions are granted, start location functionality
            if (locationServiceHandler?.isLocationEnabled == true)
                locationServiceHandler?.startLocationButtonClick(requireActivity())
        }
    }

    /**
     * Null fixes are ignored. Updates stop after the first fix, so each request moves the camera
     * once. In view mode, the camera goes to the device position and then straight back to the
     * argument point, with the marker redrawn at zoom 10.
     */
    fun onLocationReceived(location: LatLng?) {
        if (location != null) {
            locationServiceHandler?.stopLocationUpdates()
            googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    location,
                    DEFAULT_MAP_ZOOM_LEVEL.toFloat()
                )
            )
            // Mark the point passed in the arguments
            if (getGetLat() != null && getGetLon() != null) {
                googleMap?.clear()
                val location = LatLng(getGetLat()!!, getGetLon()!!)
                val markerOptions = MarkerOptions()
                    .position(location)
                    .title(getString(R.string.choose_location_sent_point))
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))
                googleMap?.addMarker(markerOptions)?.showInfoWindow()
                googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 10f))
            }
        }
    }

    /**
     * Stopping here as well as in onStop means updates are stopped even if the fragment is
     * destroyed without a prior stop.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationServiceHandler.stopLocationUpdates()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        locationServiceHandler.stopLocationUpdates()
    }
}
