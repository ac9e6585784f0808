/*
 * Builds the navigation action that carries one ProductStruct from the product collection screen
 * to the product detail screen. The constructor is private, so the companion factory is the only
 * way to get it. The returned NavDirections stores the item in a Bundle under the key "item" each
 * time navigation reads its arguments.
 */
package com.cyvedor.app.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyvedor.app.R
import com.cyvedor.app.model.remote.domain.ProductStruct
import java.io.Serializable

class ProductCollectionFragmentDirections private constructor() {
  private data class ActionProductCollectionFragmentToProductDetailFragment(
    val item: ProductStruct
  ) : NavDirections {
    override val actionId: Int = R.id.action_productCollectionFragment_to_productDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The checks test the ProductStruct class rather than the instance, so every item takes
        // the same branch, and Parcelable wins when both interfaces apply.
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
  }

  companion object {
    /**
     * Returns the public NavDirections type, which keeps the private data class hidden from
     * callers.
     */
    fun actionProductCollectionFragmentToProductDetailFragment(item: ProductStruct): NavDirections =
        ActionProductCollectionFragmentToProductDetailFragment(item)
  }
}
