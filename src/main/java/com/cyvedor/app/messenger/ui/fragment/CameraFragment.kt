/*
 * Fragment that inflates the camera layout and binds it to a ChatViewModel through the
 * MvvmFragment base.
 */
package com.cyvedor.app.messenger.ui.fragment

import android.os.Bundle

import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentCameraBinding
import com.cyvedor.app.messenger.ui.templates.MvvmFragment
import com.cyvedor.app.messenger.viewModel.ChatViewModel

class CameraFragment : MvvmFragment<FragmentCameraBinding, ChatViewModel>(R.layout.fragment_camera, ChatViewModel::class.java) {

    /**
     * Left empty, so this fragment adds no setup of its own, whether or not a saved bundle is
     * given.
     */
    override fun onEveryInitialization(savedBundle: Bundle?) {
    }
}
