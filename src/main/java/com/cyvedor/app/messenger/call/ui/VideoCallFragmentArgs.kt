/*
 * Carries an optional sdp string and a chat id for the call screen. It converts them to and from a
 * Bundle and a SavedStateHandle under the keys "sdp" and "chat_id". Missing keys fall back to null
 * and 0.
 */
package com.cyvedor.app.messenger.call.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VideoCallFragmentArgs(
    val sdp: String? = null,
    val chatId: Int = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("sdp", this.sdp)
        // The key is written as "chat_id", the same key the fragment reads from its arguments.
        result.putInt("chat_id", this.chatId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("sdp", this.sdp)
        result.set("chat_id", this.chatId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoCallFragmentArgs {
            // The class loader is set on the bundle before any value is read.
            bundle.setClassLoader(VideoCallFragmentArgs::class.java.classLoader)
            val __sdp : String?
            if (bundle.containsKey("sdp")) {
                __sdp = bundle.getString("sdp")
            } else {
                __sdp = null
            }
            val __chat_id : Int
            // An absent key and a stored 0 both yield chatId 0.
            if (bundle.containsKey("chat_id")) {
                __chat_id = bundle.getInt("chat_id")
            } else {
                __chat_id = 0
            }
            return VideoCallFragmentArgs(__sdp, __chat_id)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoCallFragmentArgs {
            val __sdp : String?
            if (savedStateHandle.contains("sdp")) {
                // A present key holding null still gives a null sdp, which the nullable field
                // accepts.
                __sdp = savedStateHandle["sdp"]
            } else {
                __sdp = null
            }
            val __chat_id : Int?
            if (savedStateHandle.contains("chat_id")) {
                __chat_id = savedStateHandle["chat_id"]
                // chatId cannot be null, so a key that is present but null is rejected, while an
                // absent key still yields 0.
                if (__chat_id == null) {
                    throw IllegalArgumentException("Argument \"chat_id\" of type integer does not support null values")
                }
            } else {
                __chat_id = 0
            }
            return VideoCallFragmentArgs(__sdp, __chat_id)
        }
    }
}
