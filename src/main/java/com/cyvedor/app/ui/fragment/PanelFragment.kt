package com.cyvedor.app.ui.fragment

import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentPanelBinding
import com.cyvedor.app.ui.templates.MvvmFragment
import com.cyvedor.app.viewModel.BottomViewModel

/**
 * The drawer's customer panel (panel_section): the fragment_panel page, with the shell's view model.
 */
class PanelFragment : MvvmFragment<FragmentPanelBinding, BottomViewModel>(R.layout.fragment_panel, BottomViewModel::class.java)
