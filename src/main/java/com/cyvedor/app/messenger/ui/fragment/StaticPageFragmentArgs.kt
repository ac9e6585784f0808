/*
 * Holds the single content argument, a string resource ID, and converts it to and from a Bundle or
 * a SavedStateHandle under the key "content". When that key is absent, both readers fall back to
 * R.string.content_about_us_messenger, the same value as the constructor default, so
 * StaticPageFragment shows that string when no other resource is passed.
 */
package com.cyvedor.app.messenger.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyvedor.app.R

data class StaticPageFragmentArgs(
    val content: Int = R.string.content_about_us_messenger
) : NavArgs {
    
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("content", this.content)
        return result
    }
    
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("content", this.content)
        return result
    }
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StaticPageFragmentArgs {
            bundle.setClassLoader(StaticPageFragmentArgs::class.java.classLoader)
            val __content : Int
            if (bundle.containsKey("content")) {
                __content = bundle.getInt("content")
            } else {
                __content = R.string.content_about_us_messenger
            }
            return StaticPageFragmentArgs(__content)
        }
        
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StaticPageFragmentArgs {
            // The handle can hold null under "content", so the value is read as nullable, and a
            // null throws instead of reaching the non-null constructor parameter.
            val __content : Int?
            if (savedStateHandle.contains("content")) {
                __content = savedStateHandle["content"]
                if (__content == null) {
                    throw IllegalArgumentException("Argument \"content\" of type reference does not support null values")
                }
            } else {
                __content = R.string.content_about_us_messenger
            }
            return StaticPageFragmentArgs(__content)
        }
    }
}
