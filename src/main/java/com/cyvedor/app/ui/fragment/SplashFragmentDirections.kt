/*
 * Offers the two navigation actions that leave the splash screen, one to login and one to the
 * bottom fragment. The constructor is private, and neither action carries arguments.
 */
package com.cyvedor.app.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyvedor.app.R

class SplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_loginFragment)

    fun actionSplashFragmentToBottomFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_bottom_fragment)
  }
}
