/*
 * Shows a static text page whose content is a string resource ID passed as a navigation argument;
 * the ID is resolved with getString and bound into the layout.
 */
package com.cyvedor.app.messenger.ui.fragment

import android.os.Bundle
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentStaticPageMessengerBinding
import com.cyvedor.app.messenger.ui.templates.MvvmFragment
import com.cyvedor.app.messenger.viewModel.BottomViewModel

class StaticPageFragment :
    MvvmFragment<FragmentStaticPageMessengerBinding, BottomViewModel>(
        R.layout.fragment_static_page_messenger, BottomViewModel::class.java
    ) {

    override fun onEveryInitialization(savedBundle: Bundle?) {
        // With null arguments, nothing is bound to content.
        arguments?.let {
            StaticPageFragmentArgs.fromBundle(it).apply {
                binding.content = getString(content)
            }
        }
    }
}
