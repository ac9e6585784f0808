/*
 * Holds the video player's navigation arguments: three required strings, an optional caption and
 * canDownload, which defaults to 1. toBundle and toSavedStateHandle write the same five keys that
 * fromBundle and fromSavedStateHandle read back. The key strings must therefore match exactly
 * across all four methods. The readers throw IllegalArgumentException when a required key is
 * absent or holds null. A missing caption becomes null, and a missing canDownload becomes 1.
 */
package com.cyvedor.app.messenger.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VideoPlayerFragmentArgs(
  val fileId: String,
  val localPath: String,
  val remotePath: String,
  val caption: String? = null,
  val canDownload: Int = 1
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    // The caption key is written even when caption is null, and fromBundle reads that stored null
    // back as a null caption.
    val result = Bundle()
    result.putString("file_id", this.fileId)
    result.putString("local_path", this.localPath)
    result.putString("remote_path", this.remotePath)
    result.putString("caption", this.caption)
    result.putInt("canDownload", this.canDownload)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Stores the same keys and values as toBundle, so either reader can rebuild an equal instance.
    result.set("file_id", this.fileId)
    result.set("local_path", this.localPath)
    result.set("remote_path", this.remotePath)
    result.set("caption", this.caption)
    result.set("canDownload", this.canDownload)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VideoPlayerFragmentArgs {
      // Sets the class loader on the bundle before any value is read from it.
      bundle.setClassLoader(VideoPlayerFragmentArgs::class.java.classLoader)
      val __fileId : String?
      if (bundle.containsKey("file_id")) {
        __fileId = bundle.getString("file_id")
        if (__fileId == null) {
          throw IllegalArgumentException("Argument \"file_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"file_id\" is missing and does not have an android:defaultValue")
      }
      val __localPath : String?
      if (bundle.containsKey("local_path")) {
        __localPath = bundle.getString("local_path")
        if (__localPath == null) {
          throw IllegalArgumentException("Argument \"local_path\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"local_path\" is missing and does not have an android:defaultValue")
      }
      val __remotePath : String?
      if (bundle.containsKey("remote_path")) {
        __remotePath = bundle.getString("remote_path")
        if (__remotePath == null) {
          throw IllegalArgumentException("Argument \"remote_path\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"remote_path\" is missing and does not have an android:defaultValue")
      }
      val __caption : String?
      if (bundle.containsKey("caption")) {
        // Both an absent key and a stored null yield a null caption, so this optional argument
        // never throws.
        __caption = bundle.getString("caption")
      } else {
        __caption = null
      }
      val __canDownload : Int
      if (bundle.containsKey("canDownload")) {
        // Bundle.getInt returns 0 when the key holds a value of another type, so a present but
        // mistyped canDownload reads as 0 rather than 1.
        __canDownload = bundle.getInt("canDownload")
      } else {
        // Matches the constructor default, so a bundle without canDownload yields 1.
        __canDownload = 1
      }
      // For example, a bundle with only file_id, local_path and remote_path gives caption null and
      // canDownload 1.
      return VideoPlayerFragmentArgs(__fileId, __localPath, __remotePath, __caption, __canDownload)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VideoPlayerFragmentArgs {
      val __fileId : String?
      if (savedStateHandle.contains("file_id")) {
        // The handle's generic get is typed as String? here; a stored null is rejected just below.
        __fileId = savedStateHandle["file_id"]
        if (__fileId == null) {
          throw IllegalArgumentException("Argument \"file_id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"file_id\" is missing and does not have an android:defaultValue")
      }
      val __localPath : String?
      if (savedStateHandle.contains("local_path")) {
        __localPath = savedStateHandle["local_path"]
        if (__localPath == null) {
          throw IllegalArgumentException("Argument \"local_path\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"local_path\" is missing and does not have an android:defaultValue")
      }
      val __remotePath : String?
      if (savedStateHandle.contains("remote_path")) {
        __remotePath = savedStateHandle["remote_path"]
        if (__remotePath == null) {
          throw IllegalArgumentException("Argument \"remote_path\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"remote_path\" is missing and does not have an android:defaultValue")
      }
      val __caption : String?
      if (savedStateHandle.contains("caption")) {
        __caption = savedStateHandle["caption"]
      } else {
        __caption = null
      }
      // Declared nullable because the handle can hold an explicit null, which is rejected. This
      // differs from fromBundle, where getInt always returns a number.
      val __canDownload : Int?
      if (savedStateHandle.contains("canDownload")) {
        __canDownload = savedStateHandle["canDownload"]
        if (__canDownload == null) {
          throw IllegalArgumentException("Argument \"canDownload\" of type integer does not support null values")
        }
      } else {
        // Same default of 1 as fromBundle and the constructor, so both restore paths agree when
        // the key was never set.
        __canDownload = 1
      }
      return VideoPlayerFragmentArgs(__fileId, __localPath, __remotePath, __caption, __canDownload)
    }
  }
}
