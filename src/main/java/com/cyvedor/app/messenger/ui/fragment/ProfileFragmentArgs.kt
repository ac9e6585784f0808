/*
 * Holds the optional defaultContact navigation argument for ProfileFragment and converts it to and
 * from a Bundle or SavedStateHandle under the key "defaultContact". Each direction checks at
 * runtime whether ContactStruct is Parcelable or Serializable and picks how to store or read it. A
 * missing key reads back as null.
 */
package com.cyvedor.app.messenger.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyvedor.app.messenger.model.remote.domain.ContactStruct
import java.io.Serializable

data class ProfileFragmentArgs(
  val defaultContact: ContactStruct? = null
) : NavArgs {
  /**
   * Parcelable wins when ContactStruct is both. If it is neither, the bundle comes back empty and
   * fromBundle then yields a null contact. A null defaultContact is still written as the key with
   * a null value.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(ContactStruct::class.java)) {
      result.putParcelable("defaultContact", this.defaultContact as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ContactStruct::class.java)) {
      result.putSerializable("defaultContact", this.defaultContact as Serializable?)
    }
    return result
  }

  /**
   * Uses the same type check as toBundle, storing into a fresh SavedStateHandle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ContactStruct::class.java)) {
      result.set("defaultContact", this.defaultContact as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ContactStruct::class.java)) {
      result.set("defaultContact", this.defaultContact as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfileFragmentArgs {
      // Sets the class loader before get so a Parcelable ContactStruct can be unmarshalled with
      // the app's classes.
      bundle.setClassLoader(ProfileFragmentArgs::class.java.classLoader)
      val __defaultContact : ContactStruct?
      if (bundle.containsKey("defaultContact")) {
        if (Parcelable::class.java.isAssignableFrom(ContactStruct::class.java) ||
            Serializable::class.java.isAssignableFrom(ContactStruct::class.java)) {
          __defaultContact = bundle.get("defaultContact") as ContactStruct?
        } else {
          throw UnsupportedOperationException(ContactStruct::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __defaultContact = null
      }
      return ProfileFragmentArgs(__defaultContact)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileFragmentArgs {
      val __defaultContact : ContactStruct?
      if (savedStateHandle.contains("defaultContact")) {
        if (Parcelable::class.java.isAssignableFrom(ContactStruct::class.java) ||
            Serializable::class.java.isAssignableFrom(ContactStruct::class.java)) {
          __defaultContact = savedStateHandle.get<ContactStruct?>("defaultContact")
        } else {
          throw UnsupportedOperationException(ContactStruct::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __defaultContact = null
      }
      return ProfileFragmentArgs(__defaultContact)
    }
  }
}
