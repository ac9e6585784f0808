/*
 * Shows a group's or channel's info screen, with its state held in a GroupViewModel reached as
 * data. On each initialization it attaches the member list adapter, then copies every groupInfo
 * update into the view model's fields and the member adapter. It also picks up profile lists that
 * another screen leaves under a key in this back-stack entry's SavedStateHandle, and starts
 * loading the chat from the chatId argument. ClickHandler closes the image option layout, launches
 * the picker or the camera through CaptureUtils, and passes the result back to the view model.
 */
package com.cyvedor.app.messenger.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import com.google.android.material.snackbar.Snackbar
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentGroupInfoBinding
import com.cyvedor.app.messenger.model.remote.domain.messages.template.ProfileTemplateStruct
import com.cyvedor.app.messenger.notificationCenter.FireCenter
import com.cyvedor.app.messenger.phrase.ChatMode
import com.cyvedor.app.messenger.ui.adapter.GroupMemberListAdapter
import com.cyvedor.app.messenger.ui.templates.MvvmDialogFragment
import com.cyvedor.app.messenger.viewModel.GroupViewModel
import com.cyvedor.app.messenger.wrapper.CaptureUtils

import java.io.File

import org.koin.core.context.GlobalContext

class GroupInfoFragment :
    MvvmDialogFragment<FragmentGroupInfoBinding, GroupViewModel>(
        R.layout.fragment_group_info,
        GroupViewModel::class.java
    ) {

    /**
     * Resolved from the Koin root scope when the fragment is constructed. init(this) runs in
     * onEveryInitialization before ClickHandler can open the picker or the camera.
     */
    val captureUtils : CaptureUtils = GlobalContext .get().scopeRegistry.rootScope.get(qualifier = null, parameters = null)

    private lateinit var adapter : GroupMemberListAdapter

    override fun onEveryInitialization(savedBundle: Bundle?) {
        captureUtils .init(this)

        // The adapter is created before the observers are registered, because the groupInfo
        // observer calls adapter.updateCustom and would hit an uninitialized lateinit otherwise.
        adapter = GroupMemberListAdapter(data)
        binding.recMembers.adapter = adapter

        // region live data

        data.groupInfo.observe(viewLifecycleOwner){ model ->
            FireCenter.toolbarTile.postValue(if(model.mode == ChatMode.GROUP.mode) getString(R.string.group_info_fragment_label) else getString(
                R.string.channel_info_fragment_label))

            // The toolbar label posted just above is the group label only when model.mode equals
            // ChatMode.GROUP.mode; any other mode gets the channel label.
            data.title.set(model.title)
            data.username.set(model.username)
            data.description.set(model.description)
            data.avatar.value = model.avatar

            // When memberships is null, the adapter keeps whatever list it last received.
            model.memberships?.let {
                adapter.updateCustom(it)
            }

            // Picks the first membership whose contact phone equals the user's phone. The result
            // is null when memberships is null or nothing matches, and with duplicates only the
            // first one is kept.
            data.currentMember.value = model.memberships?.filter { it.contact.phone == data.userInfo?.phone }?.firstOrNull()
        }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ArrayList<ProfileTemplateStruct>>("member_selected_profile")?.observe(viewLifecycleOwner) {
            it?.let {
                data.onAddGroupMemberClicked(it)
                // The key is removed after handling, so the same profile list is not added a
                // second time when the LiveData hands its last value to a new observer.
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<ArrayList<ProfileTemplateStruct>>("member_selected_profile")
            }
        }

        // endregion

        // region function

        arguments?.let {
            // Parsing and loading run only when arguments exist. Without them,
            // data.initFragmentGroupInfo is never called.
            val args = GroupInfoFragmentArgs.fromBundle(it)
            data.initFragmentGroupInfo(args.chatId)
        }

        // endregion

        binding.clickHandler = ClickHandler()
    }

    inner class ClickHandler : CaptureUtils.CaptureUtilsAction {


        fun onImagePickerClicked() {
            // The option layout is hidden first, so it is already gone while the external picker
            // is showing.
            binding.lyOptionSelectImage.visibility = View.GONE
            captureUtils.openImagePicker(this@GroupInfoFragment,this)
        }

        fun onCameraClicked() {
            binding.lyOptionSelectImage.visibility = View.GONE
            captureUtils.openCamera(this@GroupInfoFragment,this)
        }

        /**
         * Only the file is passed on, and it may be null; the uri and path are ignored.
         */
        override fun onImagePicked(uri: Uri?, file: File?, path: String?) {
            data.onImagePicked(file)
        }

        /**
         * The error text is ignored, and the same fixed message is shown for every failure.
         */
        override fun onImagePickerError(error: String) {
            Snackbar.make(binding.root, "تصویری انتخاب نشد!", Snackbar.LENGTH_LONG).show()
        }
    }


}
