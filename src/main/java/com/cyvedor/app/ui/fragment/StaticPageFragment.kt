/*
 * Shows a static text page: the string resource id arrives as a navigation argument, is resolved
 * with getString and is bound to the layout.
 */
package com.cyvedor.app.ui.fragment

import android.os.Bundle
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentStaticPageBinding
import com.cyvedor.app.ui.templates.MvvmDialogFragment
import com.cyvedor.app.viewModel.BottomViewModel

class StaticPageFragment :
    MvvmDialogFragment<FragmentStaticPageBinding, BottomViewModel>(R.layout.fragment_static_page,
    BottomViewModel::class.java) {

    override fun onEveryInitialization(savedBundle: Bundle?) {
        // If there are no arguments at all, content stays unset. If the key alone is missing,
        // fromBundle uses the privacy policy default.
        arguments?.run {
            val content = StaticPageFragmentArgs.fromBundle(this).content
            binding.content = getString(content)
        }
    }
}
