/*
 * Carries the seven navigation arguments of the selectable contact list screen and converts them
 * to and from a Bundle or a SavedStateHandle. All four conversion methods use the same fixed
 * snake_case key for each argument, so toBundle pairs with fromBundle and toSavedStateHandle pairs
 * with fromSavedStateHandle. When a key is absent, the readers fall back to the constructor
 * defaults: 0 for the two Int flags and an empty string for the five strings. When a key is
 * present but maps to null, they throw IllegalArgumentException. Renaming a key in only one method
 * breaks the round trip silently, because the reader then just uses the default.
 */
package com.cyvedor.app.messenger.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The two flags are Ints, and nothing here limits them to 0 or 1. The defaults match the fallbacks
 * in fromBundle and fromSavedStateHandle, so a missing key and an omitted constructor argument
 * give the same value.
 */
data class SelectableContactListFragmentArgs(
    val isSelectable: Int = 0,
    val showGroups: Int = 0,
    val groupMember: String = "",
    val callbackKey: String = "",
    val addedContactName: String = "",
    val addedContactNumber: String = "",
    val addedUserName: String = ""
) : NavArgs {
    
    /**
     * Writes every property, including empty strings, so fromBundle on the result finds every key
     * and rebuilds an equal instance; for example, isSelectable 1 and callbackKey "pick" come back
     * as 1 and "pick".
     */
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
    
    /**
     * Uses the same keys and values as toBundle, for callers that keep state in a
     * SavedStateHandle; fromSavedStateHandle reverses it.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("is_selectable", this.isSelectable)
        result.set("show_groups", this.showGroups)
        result.set("group_member", this.groupMember)
        result.set("callback_key", this.callbackKey)
        result.set("added_contact_name", this.addedContactName)
        result.set("added_contact_number", this.addedContactNumber)
        result.set("added_user_name", this.addedUserName)
        return result
    }
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectableContactListFragmentArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.setClassLoader(SelectableContactListFragmentArgs::class.java.classLoader)
            val __isSelectable : Int
            // The containsKey check decides when the default applies: a Bundle holding only
            // show_groups = 1 yields isSelectable 0, showGroups 1 and five empty strings.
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
                // A key that exists with a null value is rejected rather than replaced by the
                // default, because the property is non-null; the same rule repeats for the four
                // other string arguments.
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
            // The arguments are positional, so they must follow the constructor's declared order;
            // swapping two of the strings here would still compile but would mix up the values.
            return SelectableContactListFragmentArgs(__isSelectable, __showGroups, __groupMember,
                    __callbackKey, __addedContactName, __addedContactNumber, __addedUserName)
        }
        
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SelectableContactListFragmentArgs {
            // A SavedStateHandle can hold an explicit null under is_selectable or show_groups, so
            // here the Int flags are read as nullable and get the same null check as the strings,
            // which turns a null into an exception.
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
            // Uses the same constructor order as fromBundle, so both readers build identical
            // objects from the same key-value pairs.
            return SelectableContactListFragmentArgs(__isSelectable, __showGroups, __groupMember,
                    __callbackKey, __addedContactName, __addedContactNumber, __addedUserName)
        }
    }
}
