/*
 * Holds one optional argument, content, a string resource id that defaults to
 * R.string.content_privacy_policy. It converts this value to and from a Bundle or a
 * SavedStateHandle under the key "content".
 */
package com.cyvedor.app.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyvedor.app.R

data class StaticPageFragmentArgs(
    val `content`: Int = R.string.content_privacy_policy
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("content", this.`content`)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("content", this.`content`)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StaticPageFragmentArgs {
            bundle.setClassLoader(StaticPageFragmentArgs::class.java.classLoader)
            val __content : Int
            if (bundle.containsKey("content")) {
                // getInt returns a primitive, so no null check is possible on this path; a value
                // of the wrong type reads as 0.
                __content = bundle.getInt("content")
            } else {
                // An absent key falls back to the same default as the constructor.
                __content = R.string.content_privacy_policy
            }
            return StaticPageFragmentArgs(__content)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StaticPageFragmentArgs {
            val __content : Int?
            if (savedStateHandle.contains("content")) {
                __content = savedStateHandle["content"]
                // A present but null value is rejected, while an absent key takes the default.
                if (__content == null) {
                    throw IllegalArgumentException("Argument \"content\" of type reference does not support null values")
                }
            } else {
                __content = R.string.content_privacy_policy
            }
            return StaticPageFragmentArgs(__content)
        }
    }
}
