/*
 * Holds the single required argument of the product detail screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "item". The write methods choose Parcelable or
 * Serializable storage by checking the ProductStruct class, and the read methods accept either
 * form and cast it back. A missing or null item makes the read methods throw
 * IllegalArgumentException. A ProductStruct type that is neither Parcelable nor Serializable makes
 * every method throw UnsupportedOperationException.
 */
package com.cyvedor.app.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyvedor.app.model.remote.domain.ProductStruct
import java.io.Serializable

data class ProductDetailFragmentArgs(
  val item: ProductStruct
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The branch depends only on the class, so it is the same for every item.
    if (Parcelable::class.java.isAssignableFrom(ProductStruct::class.java)) {
      result.putParcelable("item", this.item as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductStruct::class.java)) {
      result.putSerializable("item", this.item as Serializable)
    } else {
      throw UnsupportedOperationException(ProductStruct::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ProductStruct::class.java)) {
      result.set("item", this.item as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductStruct::class.java)) {
      result.set("item", this.item as Serializable)
    } else {
      throw UnsupportedOperationException(ProductStruct::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductDetailFragmentArgs {
      // Gives the bundle this class's class loader, so that it can resolve the app's ProductStruct
      // class when it unmarshals the value.
      bundle.classLoader = ProductDetailFragmentArgs::class.java.classLoader
      val __item : ProductStruct?
      if (bundle.containsKey("item")) {
        if (Parcelable::class.java.isAssignableFrom(ProductStruct::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductStruct::class.java)) {
          // The cast to a nullable type lets a stored null through, and the check below rejects
          // it.
          __item = bundle.get("item") as ProductStruct?
        } else {
          throw UnsupportedOperationException(ProductStruct::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key mapped to null passes containsKey, so it ends up here and not in the
        // missing-argument branch.
        if (__item == null) {
          throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default value is declared, so an absent key is always an error.
        throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
      }
      return ProductDetailFragmentArgs(__item)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductDetailFragmentArgs {
      val __item : ProductStruct?
      if (savedStateHandle.contains("item")) {
        if (Parcelable::class.java.isAssignableFrom(ProductStruct::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductStruct::class.java)) {
          // The generic get infers ProductStruct? from the variable. Unlike fromBundle, this path
          // sets no class loader.
          __item = savedStateHandle["item"]
        } else {
          throw UnsupportedOperationException(ProductStruct::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__item == null) {
          throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
      }
      return ProductDetailFragmentArgs(__item)
    }
  }
}
