package com.cyvedor.app.messenger.ui.fragment

import androidx.fragment.app.Fragment

/**
 * Holds no code of its own; navigation out of it is declared in SplashFragmentDirections.
 */
class SplashFragment : Fragment()
