/*
 * Carries the arguments for opening a chat screen through the Navigation library's NavArgs
 * contract, and converts them to and from a Bundle or a SavedStateHandle under the same six string
 * keys. toBundle pairs with fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle, so
 * a key renamed in one method must be renamed in its partner. When reading, only chat_id is
 * required; each other key falls back to the default the constructor declares.
 */
package com.cyvedor.app.messenger.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * chatId has no default, so every caller must supply it; the other fields default to empty
 * strings, 0 or "private".
 */
data class ChatFragmentArgs(
  val chatId: Int,
  val goToId: String = "",
  val channelTitle: String = "",
  val channelAvatar: String = "",
  val channelId: Int = 0,
  val mode: String = "private",
) : NavArgs {
  /**
   * Writes every field, defaults included, so fromBundle reading this result finds each key and
   * never takes a fallback branch.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("chat_id", this.chatId)
    result.putString("go_to_id", this.goToId)
    result.putString("channel_title", this.channelTitle)
    result.putString("channel_avatar", this.channelAvatar)
    result.putInt("channel_id", this.channelId)
    result.putString("mode", this.mode)
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("chat_id", this.chatId)
    result.set("go_to_id", this.goToId)
    result.set("channel_title", this.channelTitle)
    result.set("channel_avatar", this.channelAvatar)
    result.set("channel_id", this.channelId)
    result.set("mode", this.mode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChatFragmentArgs {
      // Points the bundle at this class's loader before any value is read, so any class the bundle
      // has to unmarshal resolves through the app's loader.
      bundle.setClassLoader(ChatFragmentArgs::class.java.getClassLoader())
      val __chatId : Int
      // A missing chat_id throws, because no fallback exists for it.
      if (bundle.containsKey("chat_id")) {
        __chatId = bundle.getInt("chat_id")
      } else {
        throw IllegalArgumentException("Required argument \"chat_id\" is missing and does not have an android:defaultValue")
      }
      val __goToId : String?
      if (bundle.containsKey("go_to_id")) {
        __goToId = bundle.getString("go_to_id")
        if (__goToId == null) {
          throw IllegalArgumentException("Argument \"go_to_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        __goToId = ""
      }
      val __channelTitle : String?
      if (bundle.containsKey("channel_title")) {
        __channelTitle = bundle.getString("channel_title")
        if (__channelTitle == null) {
          throw IllegalArgumentException("Argument \"channel_title\" is marked as non-null but was passed a null value.")
        }
      } else {
        __channelTitle = ""
      }
      val __channelAvatar : String?
      if (bundle.containsKey("channel_avatar")) {
        __channelAvatar = bundle.getString("channel_avatar")
        if (__channelAvatar == null) {
          throw IllegalArgumentException("Argument \"channel_avatar\" is marked as non-null but was passed a null value.")
        }
      } else {
        __channelAvatar = ""
      }
      val __channelId : Int
      // getInt would itself return 0 for a missing key, so this branch and the fallback give the
      // same value as the constructor's channelId default.
      if (bundle.containsKey("channel_id")) {
        __channelId = bundle.getInt("channel_id")
      } else {
        __channelId = 0
      }
      val __mode : String?
      if (bundle.containsKey("mode")) {
        __mode = bundle.getString("mode")
        if (__mode == null) {
          throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Example: a bundle holding only chat_id = 7 yields ChatFragmentArgs(7, "", "", "", 0,
        // "private"), equal to calling the constructor with chatId alone.
        __mode = "private"
      }
      return ChatFragmentArgs(__chatId, __goToId, __channelTitle, __channelAvatar, __channelId,
          __mode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatFragmentArgs {
      // A SavedStateHandle can hold null under an Int key, so chatId and channelId are read as
      // Int?, and a stored null throws instead of becoming 0.
      val __chatId : Int?
      if (savedStateHandle.contains("chat_id")) {
        __chatId = savedStateHandle["chat_id"]
        if (__chatId == null) {
          throw IllegalArgumentException("Argument \"chat_id\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chat_id\" is missing and does not have an android:defaultValue")
      }
      val __goToId : String?
      if (savedStateHandle.contains("go_to_id")) {
        __goToId = savedStateHandle["go_to_id"]
        if (__goToId == null) {
          throw IllegalArgumentException("Argument \"go_to_id\" is marked as non-null but was passed a null value")
        }
      } else {
        __goToId = ""
      }
      val __channelTitle : String?
      if (savedStateHandle.contains("channel_title")) {
        __channelTitle = savedStateHandle["channel_title"]
        if (__channelTitle == null) {
          throw IllegalArgumentException("Argument \"channel_title\" is marked as non-null but was passed a null value")
        }
      } else {
        __channelTitle = ""
      }
      val __channelAvatar : String?
      if (savedStateHandle.contains("channel_avatar")) {
        __channelAvatar = savedStateHandle["channel_avatar"]
        if (__channelAvatar == null) {
          throw IllegalArgumentException("Argument \"channel_avatar\" is marked as non-null but was passed a null value")
        }
      } else {
        __channelAvatar = ""
      }
      val __channelId : Int?
      if (savedStateHandle.contains("channel_id")) {
        __channelId = savedStateHandle["channel_id"]
        if (__channelId == null) {
          throw IllegalArgumentException("Argument \"channel_id\" of type integer does not support null values")
        }
      } else {
        // An absent channel_id gives 0, but a channel_id stored as null throws. On the Bundle
        // path, getInt returns an Int, so that null case does not arise.
        __channelId = 0
      }
      val __mode : String?
      if (savedStateHandle.contains("mode")) {
        __mode = savedStateHandle["mode"]
        if (__mode == null) {
          throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value")
        }
      } else {
        __mode = "private"
      }
      return ChatFragmentArgs(__chatId, __goToId, __channelTitle, __channelAvatar, __channelId,
          __mode)
    }
  }
}
