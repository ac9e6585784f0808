/*
 * Carries one integer chat id into the group info screen by writing it under the "chat_id" key to
 * a Bundle or a SavedStateHandle and reading it back. Both readers throw IllegalArgumentException
 * when the key is absent, so any caller must supply it.
 */
package com.cyvedor.app.messenger.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class GroupInfoFragmentArgs(
  val chatId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("chat_id", this.chatId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("chat_id", this.chatId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GroupInfoFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(GroupInfoFragmentArgs::class.java.getClassLoader())
      val __chatId : Int
      if (bundle.containsKey("chat_id")) {
        __chatId = bundle.getInt("chat_id")
      } else {
        throw IllegalArgumentException("Required argument \"chat_id\" is missing and does not have an android:defaultValue")
      }
      return GroupInfoFragmentArgs(__chatId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GroupInfoFragmentArgs {
      val __chatId : Int?
      if (savedStateHandle.contains("chat_id")) {
        __chatId = savedStateHandle["chat_id"]
        // A SavedStateHandle can hold an explicit null under a present key, so contains alone is
        // not enough. A null is rejected here rather than unboxed into the non-null Int.
        if (__chatId == null) {
          throw IllegalArgumentException("Argument \"chat_id\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chat_id\" is missing and does not have an android:defaultValue")
      }
      return GroupInfoFragmentArgs(__chatId)
    }
  }
}
