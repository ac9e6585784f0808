/*
 * Dialog for the user's profile that lets the user replace the avatar from the gallery or the
 * camera. On initialization it hands the fragment to captureUtils, binds the click handler, loads
 * the profile, and copies the first user entry into the view model's fields. Picked images go back
 * through ClickHandler to the view model as a File.
 */
package com.cyvedor.app.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View

import com.google.android.material.snackbar.Snackbar
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentProfileBinding
import com.cyvedor.app.ui.templates.MvvmDialogFragment
import com.cyvedor.app.viewModel.BottomViewModel
import com.cyvedor.app.wrapper.CaptureUtils

import java.io.File

import org.koin.core.context.GlobalContext

class ProfileFragment :
    MvvmDialogFragment<FragmentProfileBinding, BottomViewModel>(
        R.layout.fragment_profile, BottomViewModel::class.java
    ) {

    /**
     * It is fetched from Koin's global context when the fragment is constructed, so Koin must
     * already be started.
     */
    val captureUtils: CaptureUtils = GlobalContext.get().get()

    override fun onEveryInitialization(savedInstanceState: Bundle?) {
        captureUtils.init(this)

        binding.clickHandler = ClickHandler()

        data.initialProfile()

        // This observer only logs, but observing keeps the mediator active.
        data.userInfoMediator.observe(viewLifecycleOwner) {
            Log.d(this@ProfileFragment.javaClass.simpleName, "sdad")
        }

        data.userInfo.observe(viewLifecycleOwner) {
            // An empty list returns early, and a null list is skipped by the safe calls, so only
            // the first entry is ever used.
            if (it != null && it.size == 0) return@observe
            it?.get(0)?.let { user ->
                data.name.set(user.name)
                data.address.set(user.address)
                data.postalcode.set(user.postalcode)
                data.phone.set(user.phone)
                data.avatar.set(user.picture?.url)
            }
        }
    }

    inner class ClickHandler : CaptureUtils.CaptureUtilsAction {
        fun onImagePickerClicked() {
            binding.lyOptionSelectImage.visibility = View.GONE
            captureUtils.openImagePicker(this@ProfileFragment, this)
        }

        fun onCameraClicked() {
            binding.lyOptionSelectImage.visibility = View.GONE
            captureUtils.openCamera(this@ProfileFragment, this)

        }

        /**
         * Only the file reaches the view model; uri and path are ignored.
         */
        override fun onImagePicked(uri: Uri?, file: File?, path: String?) {
            data.onImagePicked(file)
        }

        override fun onImagePickerError(error: String) {
            // A fixed message is shown, and the error text is not displayed.
            Snackbar.make(binding.root, "تصویری انتخاب نشد!", Snackbar.LENGTH_LONG).show()
        }
    }
}
