package com.cyvedor.app.messenger.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Gets the device location through android.location.LocationManager for the map screens
 * (marketplace MapSearchFragment and SelectLocationFragment2, messenger SelectLocationFragment).
 *
 * startLocationButtonClick reports the last known fix at once, when there is one, and then every
 * new fix from the enabled providers (GPS and network) until stopLocationUpdates. It does not ask
 * for the location permission itself: the screens ask for it (PermissionX) and, while it is
 * missing, the listener hears onPermissionDenied and nothing else happens. With the permission,
 * the listener hears onPermissionGranted first.
 *
 * Written in Java so that Kotlin callers can read isLocationEnabled both as a property and as a
 * call, as the callers do.
 */
public class LocationServiceHandler {

    /** Receives the fixes and the permission state. */
    public interface LocationManagerListener {
        void onLocationChanged(@Nullable LatLng location);

        void onPermissionGranted();

        void onPermissionDenied();

        void onPermissionDeniedPermanently();
    }

    private static final long MIN_TIME_MS = 2000L;
    private static final float MIN_DISTANCE_M = 0f;

    private final Context context;
    private final LocationManagerListener listener;
    @Nullable
    private final LocationManager locationManager;
    private boolean updating = false;

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {
        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {
        }
    };

    public LocationServiceHandler(@NonNull Activity activity, @NonNull LocationManagerListener listener) {
        this.context = activity.getApplicationContext();
        this.listener = listener;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** True when location is switched on in the device settings. */
    public boolean isLocationEnabled() {
        return locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager);
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Starts (or restarts) following the device location; see the class comment. The activity is
     * the one showing the map; only the permission state is read from it.
     */
    @SuppressLint("MissingPermission")
    public void startLocationButtonClick(@NonNull Activity activity) {
        if (!hasPermission()) {
            listener.onPermissionDenied();
            return;
        }
        listener.onPermissionGranted();
        if (locationManager == null) return;

        List<String> providers = enabledProviders();
        Location best = null;
        for (String provider : providers) {
            try {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) best = last;
            } catch (SecurityException | IllegalArgumentException ignored) {
            }
        }

        stopLocationUpdates();
        for (String provider : providers) {
            try {
                locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M,
                        locationListener, Looper.getMainLooper());
                updating = true;
            } catch (SecurityException | IllegalArgumentException ignored) {
            }
        }

        // Reported after the updates were requested, so a listener that stops the updates on the
        // first fix really stops them.
        if (best != null) deliver(best);
    }

    private List<String> enabledProviders() {
        List<String> providers = new ArrayList<>();
        if (locationManager == null) return providers;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                if (locationManager.isProviderEnabled(provider)) providers.add(provider);
            } catch (IllegalArgumentException ignored) {
            }
        }
        return providers;
    }

    /** Stops the fixes started by startLocationButtonClick; safe to call at any time. */
    public void stopLocationUpdates() {
        if (locationManager != null && updating) {
            locationManager.removeUpdates(locationListener);
        }
        updating = false;
    }

    private void deliver(@NonNull Location location) {
        listener.onLocationChanged(new LatLng(location.getLatitude(), location.getLongitude()));
    }
}
