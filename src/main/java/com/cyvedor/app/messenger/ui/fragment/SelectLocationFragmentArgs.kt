/*
 * Holds the two navigation arguments, lat and lon, as non-null strings and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "lat" and "lon". The fragment reads them with
 * fromBundle and treats a blank value as absent. A blank value, not a missing key, is therefore
 * how a caller selects picking mode.
 */
package com.cyvedor.app.messenger.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Values stay as text; SelectLocationFragment parses them to Double.
 */
data class SelectLocationFragmentArgs(
  val lat: String,
  val lon: String
) : NavArgs {
  /**
   * toBundle and toSavedStateHandle write the same two keys that the from methods require, so a
   * round trip gives back an equal instance.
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
    fun fromBundle(bundle: Bundle): SelectLocationFragmentArgs {
      bundle.setClassLoader(SelectLocationFragmentArgs::class.java.classLoader)
      // Each key must be present and hold a non-null value, or IllegalArgumentException is thrown.
      // lat is checked first, so a bundle missing both keys reports lat.
      val __lat : String?
      if (bundle.containsKey("lat")) {
        __lat = bundle.getString("lat")
        if (__lat == null) {
          throw IllegalArgumentException("Argument \"lat\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lat\" is missing and does not have an android:defaultValue")
      }
      val __lon : String?
      if (bundle.containsKey("lon")) {
        __lon = bundle.getString("lon")
        if (__lon == null) {
          throw IllegalArgumentException("Argument \"lon\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lon\" is missing and does not have an android:defaultValue")
      }
      return SelectLocationFragmentArgs(__lat, __lon)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectLocationFragmentArgs {
      // Same checks as fromBundle, run against the SavedStateHandle; the null-value messages
      // differ only in lacking the final period.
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
      return SelectLocationFragmentArgs(__lat, __lon)
    }
  }
}
