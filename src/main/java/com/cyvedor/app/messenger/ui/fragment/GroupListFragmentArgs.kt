/*
 * Holds the two navigation arguments for the group list screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same two keys. Both readers follow the same rules: a
 * missing key yields the default, an empty intent or mode "group". A key that is present but holds
 * null throws IllegalArgumentException. Writing with toBundle and reading with fromBundle
 * therefore returns both values unchanged.
 */
package com.cyvedor.app.messenger.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults equal the values both readers use for absent keys, so an empty Bundle produces
 * the same object as GroupListFragmentArgs().
 */
data class GroupListFragmentArgs(
    public val joinChannelIntent: String = "",
    public val mode: String = "group",
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // The keys must match those read by the companion readers and the one removed by
        // GroupListFragment.
        result.putString("join_channel_intent", this.joinChannelIntent)
        result.putString("mode", this.mode)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("join_channel_intent", this.joinChannelIntent)
        result.set("mode", this.mode)
        return result
    }

    public companion object {
        @JvmStatic
        @JvmName("fromBundle")
        public fun fromBundle(bundle: Bundle): GroupListFragmentArgs {
            bundle.setClassLoader(GroupListFragmentArgs::class.java.classLoader)
            val __joinChannelIntent : String?
            if (bundle.containsKey("join_channel_intent")) {
                __joinChannelIntent = bundle.getString("join_channel_intent")
                if (__joinChannelIntent == null) {
                    throw IllegalArgumentException("Argument \"join_channel_intent\" is marked as non-null but was passed a null value.")
                }
            } else {
                __joinChannelIntent = ""
            }
            val __mode : String?
            if (bundle.containsKey("mode")) {
                __mode = bundle.getString("mode")
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                }
            } else {
                __mode = "group"
            }
            return GroupListFragmentArgs(__joinChannelIntent, __mode)
        }

        @JvmStatic
        @JvmName("fromSavedStateHandle")
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GroupListFragmentArgs {
            val __joinChannelIntent : String?
            if (savedStateHandle.contains("join_channel_intent")) {
                // Uses the handle's typed get and applies the same absent-versus-null rule as
                // fromBundle.
                __joinChannelIntent = savedStateHandle["join_channel_intent"]
                if (__joinChannelIntent == null) {
                    throw IllegalArgumentException("Argument \"join_channel_intent\" is marked as non-null but was passed a null value")
                }
            } else {
                __joinChannelIntent = ""
            }
            val __mode : String?
            if (savedStateHandle.contains("mode")) {
                __mode = savedStateHandle["mode"]
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value")
                }
            } else {
                __mode = "group"
            }
            return GroupListFragmentArgs(__joinChannelIntent, __mode)
        }
    }
}
