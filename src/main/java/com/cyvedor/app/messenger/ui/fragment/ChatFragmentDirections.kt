/*
 * Builds the navigation requests that leave the chat screen for seven destinations: video player,
 * location picker, group info, contact list, full-screen image, profile and video call. Each
 * private data class pairs a fixed action resource id with an arguments Bundle. That Bundle is
 * filled under the exact keys the destination must read back. Callers can only obtain these
 * classes through the companion factory functions, which pass their parameters through unchanged
 * and return them typed as NavDirections. Because they are data classes, two directions built from
 * equal values compare equal.
 */
package com.cyvedor.app.messenger.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyvedor.app.R
import com.cyvedor.app.messenger.model.remote.domain.ContactStruct
import java.io.Serializable

/**
 * The private constructor means no instance of the outer class is ever made; it only scopes the
 * nested classes and the companion factories.
 */
class ChatFragmentDirections private constructor() {
  private data class ActionChatFragmentToVideoPlayerFragment(
    val fileId: String,
    val localPath: String,
    val remotePath: String,
    val caption: String? = null,
    val canDownload: Int = 1
  ) : NavDirections {
    public override val actionId: Int = R.id.action_chatFragment_to_videoPlayerFragment

    /**
     * The getter runs on every read, so each access returns a fresh Bundle built from the current
     * property values.
     */
    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        result.putString("file_id", this.fileId)
        result.putString("local_path", this.localPath)
        result.putString("remote_path", this.remotePath)
        // A null caption is still written, so the key is present with a null value rather than
        // missing.
        result.putString("caption", this.caption)
        // The key here is camel case ("canDownload"), unlike the snake-case keys beside it, so the
        // receiving side must use this exact spelling.
        result.putInt("canDownload", this.canDownload)
        return result
      }
  }

  private data class ActionChatFragmentToSelectLocationFragment(
    val lat: String,
    val lon: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_chatFragment_to_selectLocationFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        result.putString("lat", this.lat)
        result.putString("lon", this.lon)
        return result
      }
  }

  private data class ActionChatFragmentToGroupInfoFragment(
    val chatId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_chatFragment_to_groupInfoFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        result.putInt("chat_id", this.chatId)
        return result
      }
  }

  /**
   * Every parameter has a default, so a call with no arguments still fills all seven keys, with
   * zero for the ints and empty strings for the rest.
   */
  private data class ActionChatFragmentToContactListSection(
    val isSelectable: Int = 0,
    val showGroups: Int = 0,
    val groupMember: String = "",
    val callbackKey: String = "",
    val addedContactName: String = "",
    val addedContactNumber: String = "",
    val addedUserName: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_chatFragment_to_contact_list_section

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        result.putInt("is_selectable", this.isSelectable)
        result.putInt("show_groups", this.showGroups)
        result.putString("group_member", this.groupMember)
        result.putString("callback_key", this.callbackKey)
        result.putString("added_contact_name", this.addedContactName)
        result.putString("added_contact_number", this.addedContactNumber)
        result.putString("added_user_name", this.addedUserName)
        return result
      }
  }

  /**
   * Only photoUrl and contactName are required; the six other strings default to null and are
   * stored as null entries.
   */
  private data class ActionChatFragmentToFragmentImageMessageFullScreen(
    val photoUrl: String,
    val contactName: String,
    val caption: String? = null,
    val thumbnailUrl: String? = null,
    val localFilePath: String? = null,
    val publishTime: String? = null,
    val publishDate: String? = null,
    val mimeType: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_chatFragment_to_fragmentImageMessageFullScreen

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // The keys are written in a different order from the constructor parameters; because a
        // Bundle is keyed, the order has no effect.
        result.putString("photo_url", this.photoUrl)
        result.putString("caption", this.caption)
        result.putString("thumbnail_url", this.thumbnailUrl)
        result.putString("local_file_path", this.localFilePath)
        result.putString("contact_name", this.contactName)
        result.putString("publish_time", this.publishTime)
        result.putString("publish_date", this.publishDate)
        result.putString("mime_type", this.mimeType)
        return result
      }
  }

  private data class ActionChatFragmentToProfileSection(
    val defaultContact: ContactStruct? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_chatFragment_to_profile_section

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // This reflection check picks the Bundle method at run time from the declared
        // ContactStruct type. Parcelable is tested first, so a type implementing both interfaces
        // is stored as a Parcelable. If the type implements neither, no entry is written and the
        // key is absent. A null defaultContact passes the cast and is stored as a null value.
        if (Parcelable::class.java.isAssignableFrom(ContactStruct::class.java)) {
          result.putParcelable("defaultContact", this.defaultContact as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ContactStruct::class.java)) {
          result.putSerializable("defaultContact", this.defaultContact as Serializable?)
        }
        return result
      }
  }

  private data class ActionChatFragmentToVideoCallFragment(
    val sdp: String? = null,
    val chatId: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_chatFragment_to_videoCallFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // With the defaults, both a null sdp and a chatId of 0 are still written under their keys.
        result.putString("sdp", this.sdp)
        result.putInt("chat_id", this.chatId)
        return result
      }
  }

  /**
   * The companion factories are the only way to create these directions. Each one forwards its
   * arguments positionally to the matching private class and repeats that class's defaults.
   */
  companion object {
    /**
     * fileId, localPath and remotePath have no defaults; canDownload falls back to 1 when it is
     * omitted.
     */
    public fun actionChatFragmentToVideoPlayerFragment(
      fileId: String,
      localPath: String,
      remotePath: String,
      caption: String? = null,
      canDownload: Int = 1
    ): NavDirections = ActionChatFragmentToVideoPlayerFragment(fileId, localPath, remotePath,
        caption, canDownload)

    public fun actionChatFragmentToSelectLocationFragment(lat: String, lon: String): NavDirections =
        ActionChatFragmentToSelectLocationFragment(lat, lon)

    public fun actionChatFragmentToGroupInfoFragment(chatId: Int): NavDirections =
        ActionChatFragmentToGroupInfoFragment(chatId)

    public fun actionChatFragmentToContactListSection(
      isSelectable: Int = 0,
      showGroups: Int = 0,
      groupMember: String = "",
      callbackKey: String = "",
      addedContactName: String = "",
      addedContactNumber: String = "",
      addedUserName: String = ""
    ): NavDirections = ActionChatFragmentToContactListSection(isSelectable, showGroups, groupMember,
        callbackKey, addedContactName, addedContactNumber, addedUserName)

    public fun actionChatFragmentToFragmentImageMessageFullScreen(
      photoUrl: String,
      contactName: String,
      caption: String? = null,
      thumbnailUrl: String? = null,
      localFilePath: String? = null,
      publishTime: String? = null,
      publishDate: String? = null,
      mimeType: String? = null
    ): NavDirections = ActionChatFragmentToFragmentImageMessageFullScreen(photoUrl, contactName,
        caption, thumbnailUrl, localFilePath, publishTime, publishDate, mimeType)

    /**
     * Omitting defaultContact produces a Bundle whose "defaultContact" entry is null, provided
     * ContactStruct matches one of the two checked interfaces.
     */
    public fun actionChatFragmentToProfileSection(defaultContact: ContactStruct? = null):
        NavDirections = ActionChatFragmentToProfileSection(defaultContact)

    /**
     * Both parameters are optional, so actionChatFragmentToVideoCallFragment() yields sdp null and
     * chat_id 0.
     */
    public fun actionChatFragmentToVideoCallFragment(sdp: String? = null, chatId: Int = 0):
        NavDirections = ActionChatFragmentToVideoCallFragment(sdp, chatId)
  }
}
