/*
 * Converts WebViewFragment's page address between a Bundle and a typed object: toBundle writes it
 * under the key "url", and fromBundle reads it back or fails.
 */
package com.cyvedor.app.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of WebViewFragment, in the Safe Args form of the other *Args classes: the
 * required string argument "url".
 */
data class WebViewFragmentArgs(
    val url: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                // A missing key and a key mapped to null both end in IllegalArgumentException, so
                // the url passed to the constructor is never null.
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            return WebViewFragmentArgs(__url)
        }
    }
}
