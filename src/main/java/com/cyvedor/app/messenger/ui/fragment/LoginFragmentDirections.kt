/*
 * Builds the navigation actions that leave the login screen. The class cannot be instantiated, so
 * callers use the companion factories. These return the private action types as NavDirections,
 * each carrying an action id and an arguments Bundle.
 */
package com.cyvedor.app.messenger.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyvedor.app.R

class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToOtpFragment(
    public val phoneNumber: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginFragment_to_otpFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each access, and its key must match the argument name the OTP
        // destination reads.
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        return result
      }
  }

  /**
   * By default this passes the privacy-policy string resource id as an Int under the key content,
   * so the destination resolves the text itself.
   */
  private data class ActionLoginFragmentToPrivacyPolicySection(
    public val content: Int = R.string.content_privacy_policy,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginFragment_to_privacy_policy_section

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("content", this.content)
        return result
      }
  }

  public companion object {
    public fun actionLoginFragmentToOtpFragment(phoneNumber: String): NavDirections =
        ActionLoginFragmentToOtpFragment(phoneNumber)

    public
        fun actionLoginFragmentToPrivacyPolicySection(content: Int = R.string.content_privacy_policy):
        NavDirections = ActionLoginFragmentToPrivacyPolicySection(content)

    /**
     * Carries no arguments, so the destination receives an empty Bundle.
     */
    public fun actionLoginFragmentToBottomFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_bottomFragment)
  }
}
