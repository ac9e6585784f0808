/*
 * Supplies the two navigation actions leading away from the splash screen, one to the login screen
 * and one to the bottom screen, and neither carries any arguments.
 */
package com.cyvedor.app.messenger.ui.fragment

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
