/*
 * Builds the navigation action from the search screen to the chat screen. The companion factory
 * returns a private data class whose actionId is fixed and whose argument bundle is rebuilt on
 * each read from its six fields. Only chatId is required: actionSearchFragmentToChatFragment(5)
 * gives chat_id 5, empty strings, channel_id 0 and mode "private".
 */
package com.cyvedor.app.messenger.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyvedor.app.R

class SearchFragmentDirections private constructor() {
  private data class ActionSearchFragmentToChatFragment(
    public val chatId: Int,
    public val goToId: String = "",
    public val channelTitle: String = "",
    public val channelAvatar: String = "",
    public val channelId: Int = 0,
    public val mode: String = "private"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_searchFragment_to_chatFragment

    /**
     * The chat screen must read these exact keys, so renaming one here stops that value from
     * arriving.
     */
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

  public companion object {
    /**
     * The declared return type is NavDirections, so callers never see the private class.
     */
    public fun actionSearchFragmentToChatFragment(
      chatId: Int,
      goToId: String = "",
      channelTitle: String = "",
      channelAvatar: String = "",
      channelId: Int = 0,
      mode: String = "private"
    ): NavDirections = ActionSearchFragmentToChatFragment(chatId, goToId, channelTitle, channelAvatar,
        channelId, mode)
  }
}
