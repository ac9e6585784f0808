/*
 * Holds the values the full-screen image message screen is opened with, and moves them into and
 * out of a Bundle or a SavedStateHandle under fixed snake_case keys. The two writers store all
 * eight fields, nulls included. The two companion readers require photo_url and contact_name to be
 * present and non-null, and set each of the six optional fields to null when its key is absent.
 * The key strings must match exactly across all four methods, or a round trip drops an optional
 * value or throws on a required one.
 */
package com.cyvedor.app.messenger.ui.fragment

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the full-screen image message screen.
 *
 */
data class FragmentImageMessageFullScreenArgs(
    val photoUrl: String,
    val contactName: String,
    val caption: String? = null,
    val thumbnailUrl: String? = null,
    val localFilePath: String? = null,
    val publishTime: String? = null,
    val publishDate: String? = null,
    val mimeType: String? = null

) : NavArgs {
    /**
     * Every key is written even when its value is null, so the key is always present. For an
     * optional field, fromBundle then reads null, which gives the same result as an absent key.
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("photo_url", this@FragmentImageMessageFullScreenArgs .photoUrl)
            putString("caption", this@FragmentImageMessageFullScreenArgs .caption)
            putString("thumbnail_url", this@FragmentImageMessageFullScreenArgs .thumbnailUrl)
            putString("local_file_path", this@FragmentImageMessageFullScreenArgs .localFilePath)
            putString("contact_name", this@FragmentImageMessageFullScreenArgs .contactName)
            putString("publish_time", this@FragmentImageMessageFullScreenArgs .publishTime)
            putString("publish_date", this@FragmentImageMessageFullScreenArgs .publishDate)
            putString("mime_type", this@FragmentImageMessageFullScreenArgs .mimeType)

        }
    }
    /**
     * This mirrors toBundle key for key. A null optional value is stored as an entry holding null,
     * and fromSavedStateHandle treats that entry the same as a missing key.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("photo_url", this@FragmentImageMessageFullScreenArgs .photoUrl)
            set("caption", this@FragmentImageMessageFullScreenArgs .caption)
            set("thumbnail_url", this@FragmentImageMessageFullScreenArgs .thumbnailUrl)
            set("local_file_path", this@FragmentImageMessageFullScreenArgs .localFilePath)
            set("contact_name", this@FragmentImageMessageFullScreenArgs .contactName)
            set("publish_time", this@FragmentImageMessageFullScreenArgs .publishTime)
            set("publish_date", this@FragmentImageMessageFullScreenArgs .publishDate)
            set("mime_type", this@FragmentImageMessageFullScreenArgs .mimeType)

        }
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentImageMessageFullScreenArgs  {
            // Sets the class loader the bundle uses when it unparcels its stored values before any
            // lookup is made.
            bundle.setClassLoader(FragmentImageMessageFullScreenArgs::class.java.classLoader)
            val __photoUrl: String?
            if (bundle.containsKey("photo_url")) {
                __photoUrl = bundle.getString("photo_url")
                // A present key that holds null is rejected rather than defaulted. A bundle built
                // by toBundle never hits this case, because photoUrl is a non-null String.
                if (__photoUrl == null) {
                    throw IllegalArgumentException("Argument \"photo_url\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no fallback value, so any caller that omits photo_url fails here before
                // any other key is checked.
                throw IllegalArgumentException("Required argument \"photo_url\" is missing and does not have an android:defaultValue")
            }
            // Optional fields give null both when the key is absent and when it is present with a
            // null value, so the two cases cannot be told apart afterwards.
            val __caption : String?
            if (bundle.containsKey("caption")) {
                __caption = bundle.getString("caption")
            } else {
                
                __caption = null
            }
            val __thumbnailUrl : String?
            if (bundle.containsKey("thumbnail_url")) {
                __thumbnailUrl = bundle.getString("thumbnail_url")
            } else {
                
                __thumbnailUrl = null
            }
            val __localFilePath : String?
            if (bundle.containsKey("local_file_path")) {
                __localFilePath = bundle.getString("local_file_path")
            } else {
                
                __localFilePath = null
            }
            // This has the same required-and-non-null rule as photo_url. It is checked after the
            // optional keys, so a bundle missing both required keys reports photo_url.
            val __contactName: String?
            if (bundle.containsKey("contact_name")) {
                __contactName = bundle.getString("contact_name")
                if (__contactName == null) {
                    throw IllegalArgumentException("Argument \"contact_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contact_name\" is missing and does not have an android:defaultValue")
            }
            val __publishTime: String?
            if (bundle.containsKey("publish_time")) {
                __publishTime = bundle.getString("publish_time")
            } else {
                
                __publishTime = null
            }

            val __publishDate: String?
            if (bundle.containsKey("publish_date")) {
                __publishDate = bundle.getString("publish_date")
            } else {

                __publishDate = null
            }

            val __mimeType: String?
            if (bundle.containsKey("mime_type")) {
                __mimeType = bundle.getString("mime_type")
            } else {

                __mimeType = null
            }
            // Arguments are positional and follow the constructor order, with photoUrl and
            // contactName first, not the order the keys were read. Every value is a String, so a
            // swapped position would compile and silently exchange the fields.
            return FragmentImageMessageFullScreenArgs(__photoUrl, __contactName, __caption, __thumbnailUrl, __localFilePath, __publishTime, __publishDate, __mimeType)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FragmentImageMessageFullScreenArgs  {
            // This applies the same presence and null rules as fromBundle to each key. Only the
            // exception messages differ slightly in punctuation.
            val __photoUrl : String?
            if (savedStateHandle.contains("photo_url")) {
                __photoUrl = savedStateHandle["photo_url"]
                if (__photoUrl == null) {
                    throw IllegalArgumentException("Argument \"photo_url\" is marked as " +
                            "non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"photo_url\" is " +
                        "missing and does not have an android:defaultValue")
            }
            val __caption : String?
            if (savedStateHandle.contains("caption")) {
                __caption = savedStateHandle["caption"]
            } else {
                
                __caption = null
            }
            val __thumbnailUrl : String?
            if (savedStateHandle.contains("thumbnail_url")) {
                __thumbnailUrl = savedStateHandle["thumbnail_url"]
            } else {
                
                __thumbnailUrl = null
            }
            val __localFilePath : String?
            if (savedStateHandle.contains("local_file_path")) {
                __localFilePath = savedStateHandle["local_file_path"]
            } else {
                
                __localFilePath = null
            }
            val __contactName : String?
            if (savedStateHandle.contains("contact_name")) {
                __contactName = savedStateHandle["contact_name"]
                if (__contactName == null) {
                    throw IllegalArgumentException("Argument \"contact_name\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contact_name\" is missing and does not have an android:defaultValue")
            }
            val __publishTime: String?
            if (savedStateHandle.contains("publish_time")) {
                __publishTime = savedStateHandle["publish_time"]
            } else {

                __publishTime = null
            }

            val __publishDate: String?
            if (savedStateHandle.contains("publish_date")) {
                __publishDate = savedStateHandle["publish_date"]
            } else {

                __publishDate = null
            }

            val __mimeType: String?
            if (savedStateHandle.contains("mime_type")) {
                __mimeType = savedStateHandle["mime_type"]
            } else {

                __mimeType = null
            }
            // This uses the same positional order as fromBundle, so a reordered constructor must
            // be updated in both readers.
            return FragmentImageMessageFullScreenArgs(__photoUrl, __contactName, __caption, __thumbnailUrl, __localFilePath, __publishTime, __publishDate, __mimeType)
        }
    }
}
