/*
 * Supplies argument-free NavDirections for the two actions leaving the OTP screen, to the bottom
 * screen and back to login; the private constructor leaves only the companion factories.
 */
package com.cyvedor.app.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyvedor.app.R

class OtpFragmentDirections private constructor() {
  companion object {
    fun actionOtpFragmentToBottomFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_otpFragment_to_bottomFragment)

    fun actionOtpFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_otpFragment_to_loginFragment)
  }
}
