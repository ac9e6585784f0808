/*
 * Converts the two arguments of the product collection screen, a market and a parent category id,
 * between this data class and either a Bundle or a SavedStateHandle. The market must be Parcelable
 * or Serializable; this is checked at run time against the MarketStruct class, and every
 * conversion throws UnsupportedOperationException if neither holds. Reading throws
 * IllegalArgumentException when a key is missing or the market is null, so a returned instance
 * always has both values.
 */
package com.cyvedor.app.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyvedor.app.model.remote.domain.MarketStruct
import java.io.Serializable

data class ProductCollectionFragmentArgs(
    val market: MarketStruct,
    val categoryId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The interface is tested on the declared class, not on the instance, so every call takes
        // the same branch; a type that implements both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MarketStruct::class.java)) {
            result.putParcelable("market", this.market as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MarketStruct::class.java)) {
            result.putSerializable("market", this.market as Serializable)
        } else {
            throw UnsupportedOperationException(MarketStruct::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("categoryId", this.categoryId)
        return result
    }

    /**
     * Writes under the same keys as toBundle, so fromSavedStateHandle can read a handle built
     * here.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MarketStruct::class.java)) {
            result.set("market", this.market as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MarketStruct::class.java)) {
            result.set("market", this.market as Serializable)
        } else {
            throw UnsupportedOperationException(MarketStruct::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("categoryId", this.categoryId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductCollectionFragmentArgs {
            // The bundle's class loader is set to the app's so the stored market can be rebuilt as
            // a MarketStruct.
            bundle.classLoader = ProductCollectionFragmentArgs::class.java.classLoader
            val __market : MarketStruct?
            if (bundle.containsKey("market")) {
                if (Parcelable::class.java.isAssignableFrom(MarketStruct::class.java) ||
                    Serializable::class.java.isAssignableFrom(MarketStruct::class.java)) {
                    // The untyped get returns whatever is stored; a value of another type under
                    // this key fails the cast with ClassCastException rather than
                    // IllegalArgumentException.
                    __market = bundle.get("market") as MarketStruct?
                } else {
                    throw UnsupportedOperationException(MarketStruct::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__market == null) {
                    throw IllegalArgumentException("Argument \"market\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"market\" is missing and does not have an android:defaultValue")
            }
            val categoryId : Int
            if (bundle.containsKey("categoryId")) {
                // Presence is checked first because getInt returns 0 for a missing key, which
                // could not be told apart from a real 0.
                categoryId = bundle.getInt("categoryId")
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            return ProductCollectionFragmentArgs(__market, categoryId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductCollectionFragmentArgs {
            val __market : MarketStruct?
            if (savedStateHandle.contains("market")) {
                if (Parcelable::class.java.isAssignableFrom(MarketStruct::class.java) ||
                    Serializable::class.java.isAssignableFrom(MarketStruct::class.java)) {
                    __market = savedStateHandle.get<MarketStruct?>("market")
                } else {
                    throw UnsupportedOperationException(MarketStruct::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__market == null) {
                    throw IllegalArgumentException("Argument \"market\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"market\" is missing and does not have an android:defaultValue")
            }
            // Nullable because a SavedStateHandle can hold null under a key, unlike a primitive
            // bundle int; such a null is rejected below.
            val categoryId : Int?
            if (savedStateHandle.contains("categoryId")) {
                categoryId = savedStateHandle.get<Int?>("categoryId")
                if (categoryId == null) {
                    throw IllegalArgumentException("Argument \"categoryId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            return ProductCollectionFragmentArgs(__market, categoryId)
        }
    }
}
