/*
 * Carries two required string arguments, lat and lon, for a navigation destination and converts
 * them to and from a Bundle or a SavedStateHandle under the keys "lat" and "lon". The to methods
 * write both keys and the from factories read them back, so the key names must match on both
 * sides. Neither factory has a default: a missing key or a null value raises
 * IllegalArgumentException.
 */
package com.cyvedor.app.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SelectLocationFragment2Args(
    val lat: String,
    val lon: String
) : NavArgs {
    /**
     * Produces the Bundle form that fromBundle reads back, with both values stored as strings.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("lat", this.lat)
        result.putString("lon", this.lon)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("lat", this.lat)
        result.set("lon", this.lon)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectLocationFragment2Args {
            // The class loader is set before any key is read so the bundle can unparcel its
            // contents with this app's classes.
            bundle.setClassLoader(SelectLocationFragment2Args::class.java.classLoader)
            val __lat : String?
            if (bundle.containsKey("lat")) {
                __lat = bundle.getString("lat")
                if (__lat == null) {
                    throw IllegalArgumentException("Argument \"lat\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lat\" is missing and does not have an android:defaultValue")
            }
            // lon is only checked once lat has passed, so if both are missing the error names lat.
            val __lon : String?
            if (bundle.containsKey("lon")) {
                __lon = bundle.getString("lon")
                if (__lon == null) {
                    throw IllegalArgumentException("Argument \"lon\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lon\" is missing and does not have an android:defaultValue")
            }
            return SelectLocationFragment2Args(__lat, __lon)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SelectLocationFragment2Args {
            // This mirrors fromBundle's checks, except that a SavedStateHandle needs no class
            // loader.
            val __lat : String?
            if (savedStateHandle.contains("lat")) {
                __lat = savedStateHandle["lat"]
                if (__lat == null) {
                    throw IllegalArgumentException("Argument \"lat\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lat\" is missing and does not have an android:defaultValue")
            }
            val __lon : String?
            if (savedStateHandle.contains("lon")) {
                __lon = savedStateHandle["lon"]
                if (__lon == null) {
                    throw IllegalArgumentException("Argument \"lon\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lon\" is missing and does not have an android:defaultValue")
            }
            return SelectLocationFragment2Args(__lat, __lon)
        }
    }
}
