/*
 * Holds the integer navigation arguments categoryId and marketId for AllProductListFragment. It
 * writes them to a Bundle or SavedStateHandle under keys with the same names and reads them back.
 * Both readers check categoryId first and marketId second, and throw IllegalArgumentException on
 * the first one that is absent, so neither argument has a default.
 */
package com.cyvedor.app.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AllProductListFragmentArgs(
  val categoryId: Int,
  val marketId: Int
) : NavArgs {
  /**
   * For categoryId 5 and marketId -1, the bundle holds those two ints, and calling fromBundle on
   * it returns an instance equal to this one under data-class equality.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("categoryId", this.categoryId)
    result.putInt("marketId", this.marketId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("categoryId", this.categoryId)
    result.set("marketId", this.marketId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AllProductListFragmentArgs {
      bundle.setClassLoader(AllProductListFragmentArgs::class.java.getClassLoader())
      val __categoryId : Int
      // Presence is tested first because getInt returns 0 for a missing key, which would otherwise
      // pass silently as id 0.
      if (bundle.containsKey("categoryId")) {
        __categoryId = bundle.getInt("categoryId")
      } else {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }
      val __marketId : Int
      if (bundle.containsKey("marketId")) {
        __marketId = bundle.getInt("marketId")
      } else {
        throw IllegalArgumentException("Required argument \"marketId\" is missing and does not have an android:defaultValue")
      }
      return AllProductListFragmentArgs(__categoryId, __marketId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AllProductListFragmentArgs {
      val __categoryId : Int?
      if (savedStateHandle.contains("categoryId")) {
        // Reading into a nullable Int lets a stored null be caught and rejected before it reaches
        // the non-null constructor parameter.
        __categoryId = savedStateHandle["categoryId"]
        if (__categoryId == null) {
          throw IllegalArgumentException("Argument \"categoryId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }
      val __marketId : Int?
      if (savedStateHandle.contains("marketId")) {
        __marketId = savedStateHandle["marketId"]
        if (__marketId == null) {
          throw IllegalArgumentException("Argument \"marketId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"marketId\" is missing and does not have an android:defaultValue")
      }
      return AllProductListFragmentArgs(__categoryId, __marketId)
    }
  }
}
