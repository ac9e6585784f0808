/*
 * Supplies a data binding adapter that loads an image url into an ImageView as a circle. It
 * remembers the bound url in a view tag, so rebinding the same url does not restart the load.
 */
package com.cyvedor.app.messenger.wrapper.gallery

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.cyvedor.app.R

class CustomViewBindings {
    companion object {
        @BindingAdapter("imageUrlCircle")
        @JvmStatic
        fun loadImageUrlCircle(imageView: ImageView, imageUrlRoundTopRect: String?) {
            if (imageUrlRoundTopRect != null) {
                // Skips the load when this url is already tagged, for example on a rebind with
                // unchanged data. Otherwise the old bitmap is cleared first, so a reused view
                // never shows the previous image while loading.
                if (imageView.getTag(R.id.image_url) == null ||
                    imageView.getTag(R.id.image_url) != imageUrlRoundTopRect) {
                    imageView.setImageBitmap(null)
                    imageView.setTag(R.id.image_url, imageUrlRoundTopRect)
                    //load image
                    val options: RequestOptions = RequestOptions.circleCropTransform()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)

                    // launcher icon is shown as thumbnail while the url loads
                    val thumbnail: RequestBuilder<Drawable> = Glide.with(imageView)
                        .load(R.mipmap.ic_launcher)
                        .apply(options)
                    Glide.with(imageView)
                        .load(imageUrlRoundTopRect)
                        .apply(options)
                        .thumbnail(thumbnail)
                        .into(imageView)
                }
            } else {
                // Clearing the tag on null makes the next non-null url load again, even if it
                // equals the one shown before.
                imageView.setTag(R.id.image_url, null)
                imageView.setImageBitmap(null)
            }
        }
    }
}
