/*
 * Builds NavDirections for the three actions that leave the OTP screen. Each one carries only an
 * action id and no arguments.
 */
package com.cyvedor.app.messenger.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyvedor.app.R

/**
 * The private constructor makes the companion factories the only way to use this class.
 */
class OtpFragmentDirections private constructor() {
  companion object {
    fun actionOtpFragmentToBottomFragment3(): NavDirections =
        ActionOnlyNavDirections(R.id.action_otpFragment_to_bottomFragment3)

    fun actionOtpFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_otpFragment_to_loginFragment)

    fun actionOtpFragmentToBottomFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_otpFragment_to_bottomFragment2)
  }
}
