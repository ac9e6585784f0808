/*
 * Builds the navigation actions that leave the login screen: each companion factory wraps its
 * argument in a private NavDirections whose actionId picks the action and whose arguments getter
 * packs the value into a Bundle.
 */
package com.cyvedor.app.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyvedor.app.R

/**
 * The private constructor blocks instances, so callers only use the companion factories.
 */
class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToOtpFragment(
    public val phoneNumber: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginFragment_to_otpFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changing one returned Bundle never affects later
        // reads.
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        return result
      }
  }

  private data class ActionLoginFragmentToPrivacyPolicySection(
    public val content: Int = R.string.content_privacy_policy,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginFragment_to_privacy_policy_section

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

    /**
     * Callers may omit content and get the privacy policy string resource.
     */
    public fun actionLoginFragmentToPrivacyPolicySection(content: Int =
        R.string.content_privacy_policy): NavDirections =
        ActionLoginFragmentToPrivacyPolicySection(content)
  }
}
