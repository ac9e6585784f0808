/*
 * Carries the seven arguments of the contact list screen and converts them to and from a Bundle or
 * a SavedStateHandle under fixed snake_case keys. The to-methods write every field, so an instance
 * written by toBundle and read back by fromBundle is equal to the original. The from-methods fill
 * any absent key with the constructor default, 0 or an empty string. They throw
 * IllegalArgumentException when a key is present but holds null, so both directions must keep the
 * same key strings.
 */
package com.cyvedor.app.messenger.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Two Int fields and five non-null String fields, all defaulted so a caller can set only the ones
 * it needs; an absent string is represented by "" rather than null.
 */
data class ContactListFragmentArgs(
  val isSelectable: Int = 0,
  val showGroups: Int = 0,
  val groupMember: String = "",
  val callbackKey: String = "",
  val addedContactName: String = "",
  val addedContactNumber: String = "",
  val addedUserName: String = ""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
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

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val _result = SavedStateHandle()
    _result.set("is_selectable", this.isSelectable)
    _result.set("show_groups", this.showGroups)
    _result.set("group_member", this.groupMember)
    _result.set("callback_key", this.callbackKey)
    _result.set("added_contact_name", this.addedContactName)
    _result.set("added_contact_number", this.addedContactNumber)
    _result.set("added_user_name", this.addedUserName)
    return _result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ContactListFragmentArgs {
      // The class loader is set before any read so the Bundle unparcels its contents with this
      // class's loader.
      bundle.setClassLoader(ContactListFragmentArgs::class.java.classLoader)
      val __isSelectable : Int
      // An absent int key falls back to 0, and getInt returns a primitive that cannot be null, so
      // the int fields need no null check, unlike the string fields below.
      if (bundle.containsKey("is_selectable")) {
        __isSelectable = bundle.getInt("is_selectable")
      } else {
        __isSelectable = 0
      }
      val __showGroups : Int
      if (bundle.containsKey("show_groups")) {
        __showGroups = bundle.getInt("show_groups")
      } else {
        __showGroups = 0
      }
      val __groupMember : String?
      if (bundle.containsKey("group_member")) {
        __groupMember = bundle.getString("group_member")
        if (__groupMember == null) {
          throw IllegalArgumentException("Argument \"group_member\" is marked as non-null but was passed a null value.")
        }
      } else {
        __groupMember = ""
      }
      val __callbackKey : String?
      if (bundle.containsKey("callback_key")) {
        __callbackKey = bundle.getString("callback_key")
        if (__callbackKey == null) {
          throw IllegalArgumentException("Argument \"callback_key\" is marked as non-null but was passed a null value.")
        }
      } else {
        __callbackKey = ""
      }
      val __addedContactName : String?
      if (bundle.containsKey("added_contact_name")) {
        __addedContactName = bundle.getString("added_contact_name")
        if (__addedContactName == null) {
          throw IllegalArgumentException("Argument \"added_contact_name\" is marked as non-null but was passed a null value.")
        }
      } else {
        __addedContactName = ""
      }
      val __addedContactNumber : String?
      if (bundle.containsKey("added_contact_number")) {
        __addedContactNumber = bundle.getString("added_contact_number")
        if (__addedContactNumber == null) {
          throw IllegalArgumentException("Argument \"added_contact_number\" is marked as non-null but was passed a null value.")
        }
      } else {
        __addedContactNumber = ""
      }
      val __addedUserName : String?
      if (bundle.containsKey("added_user_name")) {
        __addedUserName = bundle.getString("added_user_name")
        if (__addedUserName == null) {
          throw IllegalArgumentException("Argument \"added_user_name\" is marked as non-null but was passed a null value.")
        }
      } else {
        __addedUserName = ""
      }
      // Example: a Bundle with only show_groups=1 and callback_key="k" yields
      // ContactListFragmentArgs(0, 1, "", "k", "", "", "").
      return ContactListFragmentArgs(__isSelectable, __showGroups, __groupMember, __callbackKey,
          __addedContactName, __addedContactNumber, __addedUserName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContactListFragmentArgs {
      // Unlike fromBundle, the ints are read here as nullable values, so a present key holding
      // null throws instead of becoming 0.
      val __isSelectable : Int?
      if (savedStateHandle.contains("is_selectable")) {
        __isSelectable = savedStateHandle["is_selectable"]
        if (__isSelectable == null) {
          throw IllegalArgumentException("Argument \"is_selectable\" of type integer does not support null values")
        }
      } else {
        __isSelectable = 0
      }
      val __showGroups : Int?
      if (savedStateHandle.contains("show_groups")) {
        __showGroups = savedStateHandle["show_groups"]
        if (__showGroups == null) {
          throw IllegalArgumentException("Argument \"show_groups\" of type integer does not support null values")
        }
      } else {
        __showGroups = 0
      }
      val __groupMember : String?
      if (savedStateHandle.contains("group_member")) {
        __groupMember = savedStateHandle["group_member"]
        if (__groupMember == null) {
          throw IllegalArgumentException("Argument \"group_member\" is marked as non-null but was passed a null value")
        }
      } else {
        __groupMember = ""
      }
      val __callbackKey : String?
      if (savedStateHandle.contains("callback_key")) {
        __callbackKey = savedStateHandle["callback_key"]
        if (__callbackKey == null) {
          throw IllegalArgumentException("Argument \"callback_key\" is marked as non-null but was passed a null value")
        }
      } else {
        __callbackKey = ""
      }
      val __addedContactName : String?
      if (savedStateHandle.contains("added_contact_name")) {
        __addedContactName = savedStateHandle["added_contact_name"]
        if (__addedContactName == null) {
          throw IllegalArgumentException("Argument \"added_contact_name\" is marked as non-null but was passed a null value")
        }
      } else {
        __addedContactName = ""
      }
      val __addedContactNumber : String?
      if (savedStateHandle.contains("added_contact_number")) {
        __addedContactNumber = savedStateHandle["added_contact_number"]
        if (__addedContactNumber == null) {
          throw IllegalArgumentException("Argument \"added_contact_number\" is marked as non-null but was passed a null value")
        }
      } else {
        __addedContactNumber = ""
      }
      val __addedUserName : String?
      if (savedStateHandle.contains("added_user_name")) {
        __addedUserName = savedStateHandle["added_user_name"]
        if (__addedUserName == null) {
          throw IllegalArgumentException("Argument \"added_user_name\" is marked as non-null but was passed a null value")
        }
      } else {
        __addedUserName = ""
      }
      // Absent keys get the same defaults as in fromBundle, so both readers agree on any input
      // that lacks keys.
      return ContactListFragmentArgs(__isSelectable, __showGroups, __groupMember, __callbackKey,
          __addedContactName, __addedContactNumber, __addedUserName)
    }
  }
}
