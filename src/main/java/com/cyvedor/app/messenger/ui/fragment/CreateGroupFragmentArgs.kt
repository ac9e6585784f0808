/*
 * Holds the single mode argument and converts it to and from a Bundle or SavedStateHandle under
 * the key "mode".
 */
package com.cyvedor.app.messenger.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * mode has no default value, so every caller must supply it.
 */
data class CreateGroupFragmentArgs(
  val mode: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("mode", this.mode)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val _result = SavedStateHandle()
    _result.set("mode", this.mode)
    return _result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateGroupFragmentArgs {
      bundle.setClassLoader(CreateGroupFragmentArgs::class.java.classLoader)
      val __mode : String?
      if (bundle.containsKey("mode")) {
        __mode = bundle.getString("mode")
        if (__mode == null) {
          throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
      }
      return CreateGroupFragmentArgs(__mode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateGroupFragmentArgs {
      val __mode : String?
      if (savedStateHandle.contains("mode")) {
        __mode = savedStateHandle["mode"]
        if (__mode == null) {
          throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
      }
      return CreateGroupFragmentArgs(__mode)
    }
  }
}
