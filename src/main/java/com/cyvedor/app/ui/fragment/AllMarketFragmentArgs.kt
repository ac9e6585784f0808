/*
 * Holds the single integer navigation argument categoryId for AllMarketFragment. It writes the
 * value to a Bundle or SavedStateHandle under the key "categoryId" and reads it back. Both readers
 * throw IllegalArgumentException rather than fall back to a default.
 */
package com.cyvedor.app.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AllMarketFragmentArgs(
  val categoryId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("categoryId", this.categoryId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("categoryId", this.categoryId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AllMarketFragmentArgs {
      bundle.setClassLoader(AllMarketFragmentArgs::class.java.getClassLoader())
      val __categoryId : Int
      // The key is checked before reading because getInt returns 0 for an absent key, and that
      // would look the same as a real id of 0.
      if (bundle.containsKey("categoryId")) {
        __categoryId = bundle.getInt("categoryId")
      } else {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }
      return AllMarketFragmentArgs(__categoryId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AllMarketFragmentArgs {
      val __categoryId : Int?
      if (savedStateHandle.contains("categoryId")) {
        __categoryId = savedStateHandle["categoryId"]
        // A key that is present but mapped to null is also rejected, since categoryId is a
        // non-null Int.
        if (__categoryId == null) {
          throw IllegalArgumentException("Argument \"categoryId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }
      return AllMarketFragmentArgs(__categoryId)
    }
  }
}
