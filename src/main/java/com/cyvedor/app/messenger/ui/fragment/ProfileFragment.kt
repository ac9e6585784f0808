/*
 * Shows a profile in a dialog fragment backed by BottomViewModel. With a ContactStruct argument it
 * displays that contact read-only. Without one it shows the user's own profile and lets the avatar
 * be replaced. The own-profile path initialises captureUtils, binds ClickHandler, copies the first
 * userInfo entry into the view model's observable fields and then calls initialProfile.
 * ClickHandler sends gallery and camera results back into data.onImagePicked.
 */
package com.cyvedor.app.messenger.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentProfileMessengerBinding
import com.cyvedor.app.messenger.model.remote.domain.ContactStruct
import com.cyvedor.app.messenger.ui.templates.MvvmDialogFragment
import com.cyvedor.app.messenger.viewModel.BottomViewModel
import com.cyvedor.app.messenger.wrapper.CaptureUtils
import java.io.File
import org.koin.core.context.GlobalContext

class ProfileFragment :
    MvvmDialogFragment<FragmentProfileMessengerBinding, BottomViewModel>(R.layout.fragment_profile_messenger,
        BottomViewModel::class.java) {
    /**
     * Resolved from the global Koin container when the fragment is constructed, so Koin must
     * already be started. It is fetched even when a contact is shown and capture is never used.
     */
    val captureUtils: CaptureUtils = GlobalContext.get().get()


    override fun onEveryInitialization(savedBundle: Bundle?) {
        arguments?.let {
            val arg: ContactStruct? = ProfileFragmentArgs.fromBundle(it).defaultContact
            binding.defaultContact = arg
            val blockStatus = arg?.isBlocked
            // The label is "Block" only for a contact whose isBlocked is exactly 0. An isBlocked
            // of 1, a null isBlocked, or the own profile (arg null) all give "UnBlock".
            if (arg!=null&&blockStatus!=null&&blockStatus==0)
                data.blockLabel.set("Block")
            else
                data.blockLabel.set("UnBlock")
            // Applies defaultContact and the new label to the views now instead of on the next
            // frame.
            binding.executePendingBindings()

            // Without a contact argument the fragment shows and edits the user's own profile
            if (arg == null) {
                // Must run before ClickHandler opens the gallery or camera. It is skipped for
                // contacts, which get no click handler.
                captureUtils.init(this)
                binding.clickHandler = ClickHandler()
                data.userInfoMediator.observe(viewLifecycleOwner){
                    Log.d(this::class.java.simpleName,"sdad")
                }

                data.userInfo.observe(viewLifecycleOwner){
                    // A null or empty list leaves the fields unchanged. Only the first entry is
                    // used, and a null first entry is skipped.
                    val d=it?.takeIf { it.isNotEmpty() }?:return@observe
                    d[0]?.let {
                        data.name.set(it.name)
                        data.phone.set(it.phone)
                        data.bio.set(it.bio)
                        data.avatar.set(it.picture?.url)
                    }
                }
                data.initialProfile()
            } else {
                data.name.set(arg.getDisplayName())
                data.phone.set(arg.phone)
                data.avatar.set(arg.avatar)

            }
        }

    }


    /**
     * Click and capture callbacks for changing the own avatar; a picked gallery image or a camera
     * photo goes to data.onImagePicked as a File, and nothing goes when no path came back.
     */
    inner class ClickHandler : CaptureUtils.CaptureUtilsAction {

        fun onImagePickerClicked() {
            binding.lyOptionSelectImage.visibility=View.GONE
            captureUtils.startGalleryPicker(requireActivity() as AppCompatActivity,
                object : CaptureUtils.CaptureUtilsGalleryAction {
                    override fun onGalleryImagePicked(path: String?) {
                        // A null path is dropped silently, and video picks below are ignored.
                        path?.let { data.onImagePicked(File(it)) }
                    }

                    override fun onGalleryPickerError(error: String) {
                        data.showMessageStr.value = error
                    }

                    override fun onGalleryVideoPicked(path: String?) {
                    }

                })
        }

        fun onCameraClicked() {
            binding.lyOptionSelectImage.visibility=View.GONE
            // Passes this handler as the CaptureUtilsAction, so the photo comes back through
            // onImagePicked or onImagePickerError below.
            captureUtils.openCamera(this@ProfileFragment, this)
        }

        override fun onImagePicked(uri: Uri?, file: File?, path: String?) {
            file?.let { data.onImagePicked(it) }
        }

        override fun onImagePickerError(error: String) {
            // The error text is ignored and a fixed message is shown, whereas gallery errors go to
            // data.showMessageStr.
            Snackbar.make(binding.root,
                "تصویری انتخاب نشد!",
                Snackbar.LENGTH_LONG).show()
        }

    }
}
