package com.cyvedor.app.messenger.ui.fragment

import android.os.Bundle
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentSplashMessengerBinding
import com.cyvedor.app.messenger.ui.templates.MvvmFragment
import com.cyvedor.app.messenger.viewModel.AuthViewModel

/**
 * Holds no code of its own; navigation out of it is declared in SplashFragmentDirections.
 */
class SplashFragment : MvvmFragment<FragmentSplashMessengerBinding, AuthViewModel>(R.layout.fragment_splash_messenger,
    AuthViewModel::class.java) {

    // the start destination of nav_graph_messenger: the saved token picks login or the main screen
    override fun onEveryInitialization(savedBundle: Bundle?) {
        super.onEveryInitialization(savedBundle)
        data.initSplashFragment()
    }
}
