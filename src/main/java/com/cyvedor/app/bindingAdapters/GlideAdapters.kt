/*
 * Glide-backed image binding adapters; each takes the RequestManager from Koin's global container,
 * so Koin must be started before any of these bindings run.
 */
package com.cyvedor.app.bindingAdapters

import com.cyvedor.app.setting.ServerConfig

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.RequestManager
import com.github.chrisbanes.photoview.PhotoView
import org.koin.core.context.GlobalContext

@BindingAdapter("load_image", "place_holder")
fun bindingImage(target: ImageView, url: String?, placeHolder: Drawable) {

    // Rewrite the public host to the direct server address and strip the video API prefix
    url?.replace("https://appsite.example/", "http://203.0.113.10/")?.takeIf { true }
        ?.apply {
            // Within this block `this` is the host-rewritten URL with that prefix removed, and
            // that string goes to ServerConfig.url; a null url skips loading.
            replace("https://mediahost.example/api/v1/video/", "")?.takeIf { true }?.apply {
                // The timeout is 4000 ms, and the placeholder also serves as the error image.
                GlobalContext.get().get<RequestManager>()
                    .load(ServerConfig.url(this))
                    .timeout(4000)
                    .placeholder(placeHolder)
                    .error(placeHolder)
                    .into(target)
            }
        }
}

@BindingAdapter("load_image", "place_holder")
fun bindingImage(target: PhotoView, url: String?, placeHolder: Drawable) {

    url?.replace("https://appsite.example/", "http://203.0.113.10/")?.takeIf { true }
        ?.apply {
            // Unlike the ImageView variant, a blank url loads nothing and keeps what the view
            // shows, and no prefix is stripped.
            takeIf { url.isNotBlank() }?.apply {
                GlobalContext.get().get<RequestManager>()
                    .load(ServerConfig.url(this))
                    .timeout(4000)
                    .placeholder(placeHolder)
                    .error(placeHolder)
                    .into(target)
            }
        }
}

@BindingAdapter("load_image")
fun bindingImage(target: ImageView, resource: Drawable) {
    // Loads the bound Drawable directly, with no placeholder or timeout.
    GlobalContext.get().get<RequestManager>()
        .load(resource)
        .into(target)
}
