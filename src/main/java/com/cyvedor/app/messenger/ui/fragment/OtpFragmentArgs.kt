/*
 * Holds the single required phoneNumber navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle under the key "phoneNumber". Because both directions use the same key,
 * reading back what toBundle wrote gives an equal instance.
 */
package com.cyvedor.app.messenger.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OtpFragmentArgs(
  val phoneNumber: String
) : NavArgs {
  /**
   * The key is always written with a non-null value, so the result passes both checks in
   * fromBundle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("phoneNumber", this.phoneNumber)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("phoneNumber", this.phoneNumber)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OtpFragmentArgs {
      bundle.setClassLoader(OtpFragmentArgs::class.java.classLoader)
      // Presence is checked first, then null. A missing key and a stored null both throw
      // IllegalArgumentException, each with its own message.
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      return OtpFragmentArgs(__phoneNumber)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OtpFragmentArgs {
      // Makes the same two checks as fromBundle, reading from the handle instead.
      val __phoneNumber : String?
      if (savedStateHandle.contains("phoneNumber")) {
        __phoneNumber = savedStateHandle["phoneNumber"]
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      return OtpFragmentArgs(__phoneNumber)
    }
  }
}
