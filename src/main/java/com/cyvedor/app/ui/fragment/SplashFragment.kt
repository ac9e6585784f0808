/*
 * Declares a plain Fragment subclass with no behaviour of its own.
 */
package com.cyvedor.app.ui.fragment

import androidx.fragment.app.Fragment

class SplashFragment : Fragment()
