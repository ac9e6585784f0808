// Stand-in for android-maps-utils (com.google.maps.android), because Play services cannot run here.
// It only places markers and moves a virtual camera. Java, so that Kotlin callers can read
// item.position on classes that implement getPosition().
package com.google.maps.android.clustering;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

/** Something that can be clustered on the map (the 2.x shape: no getZIndex). */
public interface ClusterItem {
    @NonNull
    LatLng getPosition();

    @Nullable
    String getTitle();

    @Nullable
    String getSnippet();
}
