package zenrora.gallerylib

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * Binding adapters of the gallery layouts; the binding classes call them as Java statics.
 */
object CustomViewBindings {

    @JvmStatic
    @BindingAdapter("loadImageBitmap")
    fun loadImageBitmap(view: ImageView, bitmap: Bitmap?) {
        view.setImageBitmap(bitmap)
    }

    /** Loads a content uri or file path; Glide follows the view's scaleType (crop or fit). */
    @JvmStatic
    @BindingAdapter("loadImageUrlRect")
    fun loadImageUrlRect(view: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            Glide.with(view).clear(view)
            view.setImageResource(R.drawable.placeholder_gallery_icon)
            return
        }
        Glide.with(view).load(url).placeholder(R.drawable.placeholder_gallery_icon).into(view)
    }

    /** Sets the view's height in pixels; 0 or less keeps the layout's own height. */
    @JvmStatic
    @BindingAdapter("columnHeight")
    fun setHeight(view: View, height: Double) {
        if (height <= 0.0) return
        val params = view.layoutParams ?: return
        params.height = height.toInt()
        view.layoutParams = params
    }

    /** Sets the view's width in pixels; 0 or less keeps the layout's own width. */
    @JvmStatic
    @BindingAdapter("columnWidth")
    fun setWidth(view: View, width: Double) {
        if (width <= 0.0) return
        val params = view.layoutParams ?: return
        params.width = width.toInt()
        view.layoutParams = params
    }

    /** Lays the list out as a grid of [count] columns (at least one). */
    @JvmStatic
    @BindingAdapter("spanCount")
    fun spanCount(view: RecyclerView, count: Int) {
        val span = count.coerceAtLeast(1)
        val manager = view.layoutManager
        if (manager is GridLayoutManager) manager.spanCount = span
        else view.layoutManager = GridLayoutManager(view.context, span)
    }
}
