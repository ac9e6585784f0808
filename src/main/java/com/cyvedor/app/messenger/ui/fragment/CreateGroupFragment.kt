/*
 * Drives the screen that creates either a group or a channel, depending on a mode argument, and
 * passes image selection through CaptureUtils to GroupViewModel. On each initialization it
 * registers the fragment with CaptureUtils, passes the mode to the view model, binds the click
 * handler and posts the toolbar title. It notifies the view model when the view is destroyed. A
 * picked image file goes from the CaptureUtils callback straight to data.onImagePicked.
 */
package com.cyvedor.app.messenger.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentCreateGroupBinding
import com.cyvedor.app.messenger.notificationCenter.FireCenter
import com.cyvedor.app.messenger.phrase.ChatMode
import com.cyvedor.app.messenger.ui.templates.MvvmFragment
import com.cyvedor.app.messenger.viewModel.GroupViewModel
import com.cyvedor.app.messenger.wrapper.CaptureUtils
import java.io.File
import org.koin.core.context.GlobalContext

class CreateGroupFragment :
  MvvmFragment<FragmentCreateGroupBinding, GroupViewModel>(R.layout.fragment_create_group, GroupViewModel::class.java) {
  /**
   * Fetched from Koin's global context when the fragment is constructed, so a CaptureUtils
   * definition must be registered before this fragment is created.
   */
  val captureUtils: CaptureUtils = GlobalContext.get().get()
  override fun onEveryInitialization(savedState: Bundle?) {
    captureUtils.init(this)
    data.onCreateGroupInit(getType())
    binding.clickHandler = ClickHandler()
    // Any mode other than ChatMode.GROUP's, including the empty fallback, gets the channel title.
    FireCenter.toolbarTile.postValue(
      if (getType() == ChatMode.GROUP.mode) getString(R.string.description_create_group)
      else getString(R.string.description_create_channel)
    )
  }

  override fun onDestroyView() {
    super.onDestroyView()
    data.onDestroyViewCreateGroupFragment()
  }

  /**
   * Reads mode through GroupListFragmentArgs. When there are no arguments or the mode is null, it
   * pops this screen off the back stack and still returns "", so callers always receive a String.
   */
  private fun getType(): String {
    arguments?.let {
      return GroupListFragmentArgs.fromBundle(it).mode ?: run {
        findNavController().popBackStack()
        ""
      }
    } ?: run {
      findNavController().popBackStack()
      return ""
    }
  }

  inner class ClickHandler : CaptureUtils.CaptureUtilsAction {
    fun onImagePickerClicked() {
      binding.lyOptionSelectImage.visibility = View.GONE
      captureUtils.openImagePicker(this@CreateGroupFragment, this)
    }

    fun onCameraClicked() {
      binding.lyOptionSelectImage.visibility = View.GONE
      captureUtils.openCamera(this@CreateGroupFragment, this)
    }

    override fun onImagePicked(uri: Uri?, file: File?, path: String?) {
      data.onImagePicked(file)
    }

    override fun onImagePickerError(error: String) {
      // The error text passed in is not shown; the user always sees the same fixed message.
      Snackbar.make(binding.root, "تصویری انتخاب نشد!", Snackbar.LENGTH_LONG).show()
    }
  }
}
