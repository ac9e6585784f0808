/*
 * Builds navigation actions from the group info screen to the contact list and to a full-screen
 * image view. Each companion factory wraps its parameters in a private NavDirections object. That
 * object pairs an R.id action id with an arguments getter that copies every field into a fresh
 * Bundle under snake_case keys. Callers see only the NavDirections interface, so the destination
 * must read the same key names.
 */
package com.cyvedor.app.messenger.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyvedor.app.R

class GroupInfoFragmentDirections private constructor() {
  /**
   * Every field has a default. A factory call with no arguments therefore yields ints of 0 and
   * empty strings, and these are still written to the bundle rather than left out.
   */
  private data class ActionGroupInfoFragmentToContactListSection(
    public val isSelectable: Int = 0,
    public val showGroups: Int = 0,
    public val groupMember: String = "",
    public val callbackKey: String = "",
    public val addedContactName: String = "",
    public val addedContactNumber: String = "",
    public val addedUserName: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_groupInfoFragment_to_contact_list_section

    /**
     * A new Bundle is built on each read, so changes to one returned bundle do not reach the next.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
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
   * Only photoUrl and contactName are required. The six optional strings default to null and are
   * still put into the bundle as null entries, so the receiver finds the key present with a null
   * value.
   */
  private data class ActionGroupInfoFragmentToFragmentImageMessageFullScreen(
    public val photoUrl: String,
    public val contactName: String,
    public val caption: String? = null,
    public val thumbnailUrl: String? = null,
    public val localFilePath: String? = null,
    public val publishTime: String? = null,
    public val publishDate: String? = null,
    public val mimeType: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_groupInfoFragment_to_fragmentImageMessageFullScreen

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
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

  companion object {
    /**
     * Arguments are passed to the constructor by position. Reordering either parameter list would
     * silently swap same-typed values, such as groupMember and callbackKey.
     */
    public fun actionGroupInfoFragmentToContactListSection(
      isSelectable: Int = 0,
      showGroups: Int = 0,
      groupMember: String = "",
      callbackKey: String = "",
      addedContactName: String = "",
      addedContactNumber: String = "",
      addedUserName: String = ""
    ): NavDirections = ActionGroupInfoFragmentToContactListSection(isSelectable, showGroups,
        groupMember, callbackKey, addedContactName, addedContactNumber, addedUserName)

    /**
     * contactName is second in the call but is written fifth into the bundle. Keys, not order,
     * decide what the destination reads.
     */
    public fun actionGroupInfoFragmentToFragmentImageMessageFullScreen(
      photoUrl: String,
      contactName: String,
      caption: String? = null,
      thumbnailUrl: String? = null,
      localFilePath: String? = null,
      publishTime: String? = null,
      publishDate: String? = null,
      mimeType: String? = null
    ): NavDirections = ActionGroupInfoFragmentToFragmentImageMessageFullScreen(photoUrl,
        contactName, caption, thumbnailUrl, localFilePath, publishTime, publishDate, mimeType)
  }
}
