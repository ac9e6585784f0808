/*
 * Loads images into image views through Glide, with the overload chosen by the view type and the
 * bound value's type. The ImageView and CircularImageView URL overloads read the token from
 * SharePref in the Koin root scope, pass the URL through ServerConfig.url and send the token as a
 * bearer Authorization header. Most overloads start no load unless the view is visible. The Pair
 * overload takes a PATH or BITMAP tag with its payload and waits while an upload is in progress.
 */
package com.cyvedor.app.messenger.bindingAdapters

import com.cyvedor.app.setting.ServerConfig
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestOptions
import com.github.chrisbanes.photoview.PhotoView
import com.cyvedor.app.messenger.model.local.sharepref.SharePref
import com.cyvedor.app.messenger.phrase.UploadStatus
import com.cyvedor.app.messenger.utils.BlurTransformation
import com.cyvedor.app.messenger.utils.ImageUtils
import com.mikhaellopez.circularimageview.CircularImageView
import org.koin.core.context.GlobalContext

/**
 * Tags expected as the first element of the Pair bound with is_progress; any other tag makes that
 * overload do nothing.
 */
const val PATH: String = "path"
const val BITMAP: String = "bitmap"

/**
 * @receiver define target imageView
 * @param url the image address, requested with the stored token as a bearer header
 * @param placeHolder it's will be place holder that set at first
 * @param timeout the timeout to load a photo
 */
@BindingAdapter("load_image_messenger", "place_holder_messenger", "time_out")
fun ImageView.bindingImage(
    url: String?,
    placeHolder: Drawable,
    timeout: Int
) {
    // A view that is not visible, or a null URL, starts no request and keeps its current image.
    if (this.visibility == View.VISIBLE) {
        if (url == null) return
        // SharePref is looked up on every bind; when get returns null, no request is made.
        val sharePref = GlobalContext.get().scopeRegistry.rootScope.get<SharePref>()
        sharePref.get("token", "")?.let {
            // A fixed media prefix is removed before ServerConfig.url, so prefix plus photo.jpg is
            // passed on as photo.jpg. The header lambda captures the token for the Authorization
            // header.
            val glideUrl = GlideUrl(
                url?.replace("https://media.example/api/v1/video/", "")?.let(ServerConfig::url)
            ) { mapOf(Pair("Authorization", "Bearer $it")) }
            // Unlike the other URL overloads, the timeout comes from the binding and fitCenter
            // fits the image inside the view.
            Glide.with(this.context)
                .load(glideUrl)
                .timeout(timeout)
                .fitCenter()
                .placeholder(placeHolder)
                .error(placeHolder)
                .into(this)
        }
    }
}

@BindingAdapter("load_image_messenger", "place_holder_messenger")
fun ImageView.bindingImage(
    url: String?,
    placeHolder: Drawable
) {
    if (this.visibility == View.VISIBLE) {
        if (url == null) return
        val sharePref = GlobalContext.get().scopeRegistry.rootScope.get<SharePref>()
        sharePref.get("token", "")?.let {
            // Here the whole URL goes to ServerConfig.url with nothing stripped, and the timeout
            // is fixed at 4000 milliseconds.
            val glideUrl = GlideUrl(url?.let(ServerConfig::url)) { mapOf(Pair("Authorization", "Bearer $it")) }
            Glide.with(this.context)
                .load(glideUrl)
                .timeout(4000)
                .placeholder(placeHolder)
                .error(placeHolder)
                .into(this)
        }
    }
}

@BindingAdapter("load_image_messenger", "place_holder_messenger")
fun CircularImageView.bindingImage(
    url: String?,
    placeHolder: Drawable
) {
    if (this.visibility == View.VISIBLE) {
        if (url.isNullOrBlank()) return
        val sharePref = GlobalContext.get().scopeRegistry.rootScope.get<SharePref>()
        sharePref.get(
            "token",
            ""
        )?.let {
            val glideUrl = GlideUrl(
                ServerConfig.url(url)
            ) { mapOf(Pair("Authorization","Bearer $it")) }
            // The override limits the request to 256 by 256 pixels, so large images are not loaded
            // at full resolution for a small circle.
            Glide.with(this.context)
                .load(glideUrl)
                .apply(RequestOptions().override(256, 256))
                .timeout(4000)
                .placeholder(placeHolder)
                .error(placeHolder)
                .into(this)
        }
    }
}

/**
 * @receiver define target imageView
 * @param url the image address
 * @param placeHolder it's will be place holder that set at first
 */
@BindingAdapter("load_image_messenger", "place_holder_messenger")
fun PhotoView.bindingImage(
    url: String?,
    placeHolder: Drawable
) {
    if (this.visibility == View.VISIBLE) {
        if (url.isNullOrBlank()) return

        // The URL is loaded as a plain string, not a GlideUrl, so no Authorization header is sent.
        Glide.with(this.context)
            .load(ServerConfig.url(url))
            .timeout(4000)
            .placeholder(placeHolder)
            .error(placeHolder)
            .into(this)
    }
}

/**
 * @receiver define target imageView
 * @param resource the drawable to show
 */
@BindingAdapter("load_image_messenger")
fun ImageView.bindingImage(
    resource: Drawable
) {
    // The Drawable and resource id overloads load with no visibility check, placeholder or
    // timeout.
    Glide.with(this.context)
        .load(resource)
        .into(this)
}

/**
 * @receiver define target imageView
 * @param resource it's a resource Id of the image to show
 */
@BindingAdapter("load_image_messenger")
fun ImageView.bindingImage(
    resource: Int
) {
    Glide.with(this.context)
        .load(resource)
        .into(this)
}

@BindingAdapter("load_image_messenger", "place_holder_messenger")
fun ImageView.bindingImage(
    base64: Bitmap,
    placeHolder: Drawable
) {
    if (this.visibility == View.VISIBLE){
        // The bitmap is always shown blurred; the placeholder covers both loading and failure.
        Glide.with(this.context)
            .load(base64)
            .transform(BlurTransformation(5))
            .placeholder(placeHolder)
            .timeout(4000)
            .error(placeHolder)
            .into(this)
    }
}

@BindingAdapter("load_image_messenger", "place_holder_messenger", "is_progress")
fun ImageView.bindingImage(
    data: Pair<String,String>,
    placeHolder: Drawable,
    isProgress: String?
) {
    if (this.visibility == View.VISIBLE){
        // While the status equals the PROGRESS type, nothing is loaded and the view keeps its
        // image.
        if (isProgress == UploadStatus.PROGRESS.type) return
        data.second?.let {
            // BITMAP converts the payload with ImageUtils.convertToBitmap and blurs it; PATH gives
            // the string to Glide as is. Neither sets a loading placeholder, only an error one.
            when(data.first){
                BITMAP -> {
                    Glide.with(this.context)
                        .load(ImageUtils.convertToBitmap(it))
                        .transform(
                            BlurTransformation(
                                5
                            )
                        )
                        .error(placeHolder)
                        .into(this)
                }
                PATH -> {
                    Glide.with(this.context)
                        .load(it)
                        .error(placeHolder)
                        .into(this)
                }
            }

        }
    }
}
