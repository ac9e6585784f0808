/*
 * Builds Navigation component directions from a bottom-navigation host screen to chat,
 * group-creation, profile and text-content screens. Each companion factory wraps its parameters in
 * a private data class implementing NavDirections. The navigation controller reads actionId to
 * pick the destination and arguments to get a Bundle, whose keys the destination must read under
 * the same names. Factory defaults match the data class defaults, so omitted values still reach
 * the Bundle. Because these are data classes, two directions with equal fields compare equal.
 */
package com.cyvedor.app.messenger.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyvedor.app.R
import com.cyvedor.app.messenger.model.remote.domain.ContactStruct
import java.io.Serializable

class BottomFragmentDirections private constructor() {
  companion object {
    /**
     * The three chat factories take the same six values and differ only in the action ID they
     * carry; only chatId is required. For example, calling this with 7 gives a Bundle with chat_id
     * 7, empty go_to_id, channel_title and channel_avatar, channel_id 0 and mode "private".
     */
    public fun actionDialogListSectionToChatFragment(
      chatId: Int,
      goToId: String = "",
      channelTitle: String = "",
      channelAvatar: String = "",
      channelId: Int = 0,
      mode: String = "private",
    ): NavDirections = ActionDialogListSectionToChatFragment(
      chatId,
      goToId,
      channelTitle,
      channelAvatar,
      channelId,
      mode
    )

    public fun actionContactListSectionToChatFragment(
      chatId: Int,
      goToId: String = "",
      channelTitle: String = "",
      channelAvatar: String = "",
      channelId: Int = 0,
      mode: String = "private",
    ): NavDirections = ActionContactListSectionToChatFragment(
      chatId,
      goToId,
      channelTitle,
      channelAvatar,
      channelId,
      mode
    )

    public fun actionGroupSectionToChatFragment(
      chatId: Int,
      goToId: String = "",
      channelTitle: String = "",
      channelAvatar: String = "",
      channelId: Int = 0,
      mode: String = "private",
    ): NavDirections = ActionGroupSectionToChatFragment(
      chatId,
      goToId,
      channelTitle,
      channelAvatar,
      channelId,
      mode
    )

    /**
     * Unlike the chat factories, mode has no default here, so every caller must supply it.
     */
    public fun actionGroupSectionToCreateGroupFragment(mode: String): NavDirections =
        ActionGroupSectionToCreateGroupFragment(mode)

    /**
     * A null contact is allowed and is passed through into the Bundle as null.
     */
    public fun actionBottomFragmentToProfileSection(defaultContact: ContactStruct? = null):
        NavDirections = ActionBottomFragmentToProfileSection(defaultContact)

    /**
     * content is a string resource ID, not the text itself; the destination resolves it.
     */
    public fun actionBottomFragmentToPrivacyPolicySection(content: Int =
        R.string.content_privacy_policy): NavDirections =
        ActionBottomFragmentToPrivacyPolicySection(content)

    public fun actionBottomFragmentToAboutUsSection(content: Int =
        R.string.content_about_us_messenger): NavDirections = ActionBottomFragmentToAboutUsSection(content)
  }

  private data class ActionDialogListSectionToChatFragment(
    public val chatId: Int,
    public val goToId: String = "",
    public val channelTitle: String = "",
    public val channelAvatar: String = "",
    public val channelId: Int = 0,
    public val mode: String = "private",
  ) : NavDirections {
    /**
     * Must name an action defined in the navigation graph, or navigating with these directions
     * fails at runtime.
     */
    public override val actionId: Int = R.id.action_dialog_list_section_to_chatFragment

    public override val arguments: Bundle
      get() {
        // The getter creates a new Bundle on every read, so changes to a returned Bundle never
        // feed back into this object.
        val result = Bundle()
        // These snake_case keys are the contract with the chat destination; renaming one here
        // without renaming it there loses that value.
        result.putInt("chat_id", this.chatId)
        result.putString("go_to_id", this.goToId)
        result.putString("channel_title", this.channelTitle)
        result.putString("channel_avatar", this.channelAvatar)
        result.putInt("channel_id", this.channelId)
        result.putString("mode", this.mode)
        return result
      }
  }

  private data class ActionContactListSectionToChatFragment(
    public val chatId: Int,
    public val goToId: String = "",
    public val channelTitle: String = "",
    public val channelAvatar: String = "",
    public val channelId: Int = 0,
    public val mode: String = "private",
  ) : NavDirections {
    /**
     * The fields and keys are the same as the dialog list action; only the source action ID
     * differs.
     */
    public override val actionId: Int = R.id.action_contact_list_section_to_chatFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("chat_id", this.chatId)
        result.putString("go_to_id", this.goToId)
        result.putString("channel_title", this.channelTitle)
        result.putString("channel_avatar", this.channelAvatar)
        result.putInt("channel_id", this.channelId)
        result.putString("mode", this.mode)
        return result
      }
  }

  private data class ActionGroupSectionToChatFragment(
    public val chatId: Int,
    public val goToId: String = "",
    public val channelTitle: String = "",
    public val channelAvatar: String = "",
    public val channelId: Int = 0,
    public val mode: String = "private",
  ) : NavDirections {
    /**
     * Same six keys again, reached from the group section's own action.
     */
    public override val actionId: Int = R.id.action_group_section_to_chatFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("chat_id", this.chatId)
        result.putString("go_to_id", this.goToId)
        result.putString("channel_title", this.channelTitle)
        result.putString("channel_avatar", this.channelAvatar)
        result.putInt("channel_id", this.channelId)
        result.putString("mode", this.mode)
        return result
      }
  }

  private data class ActionGroupSectionToCreateGroupFragment(
    public val mode: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_group_section_to_createGroupFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Only mode is passed; the create-group screen receives no chat or channel data.
        result.putString("mode", this.mode)
        return result
      }
  }

  private data class ActionBottomFragmentToProfileSection(
    public val defaultContact: ContactStruct? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_bottomFragment_to_profile_section

    /**
     * The suppression covers the casts below, whose success depends on the runtime check rather
     * than on anything the compiler can prove.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so it wins if ContactStruct implements both interfaces. If
        // it implements neither, no defaultContact key is written at all. A null contact still
        // takes a branch and is stored as null.
        if (Parcelable::class.java.isAssignableFrom(ContactStruct::class.java)) {
          result.putParcelable("defaultContact", this.defaultContact as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ContactStruct::class.java)) {
          result.putSerializable("defaultContact", this.defaultContact as Serializable?)
        }
        return result
      }
  }

  private data class ActionBottomFragmentToPrivacyPolicySection(
    public val content: Int = R.string.content_privacy_policy,
  ) : NavDirections {
    /**
     * Privacy policy and about-us use the same content key, each with its own default resource.
     */
    public override val actionId: Int = R.id.action_bottomFragment_to_privacy_policy_section

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Stored as an int, so the destination must read it as an int resource ID.
        result.putInt("content", this.content)
        return result
      }
  }

  private data class ActionBottomFragmentToAboutUsSection(
    public val content: Int = R.string.content_about_us_messenger,
  ) : NavDirections {
    /**
     * Differs from the privacy policy action only in its action ID and its default resource.
     */
    public override val actionId: Int = R.id.action_bottomFragment_to_about_us_section

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("content", this.content)
        return result
      }
  }
}
