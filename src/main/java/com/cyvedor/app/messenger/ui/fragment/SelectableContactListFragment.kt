/*
 * Shows a contact list, optionally with groups, in a dialog, taking its mode flags from navigation
 * arguments and feeding the ContactViewModel's list data into a ProfileListAdapter.
 * onEveryInitialization builds the adapter and registers the observers. onResume then asks the
 * view model to load the list, passing an added contact or user name when the arguments carry one.
 * Each contact-list emission is copied, extended with groups in group mode and filtered against a
 * comma-separated member id list before the adapter gets it. When the view model signals an
 * add-group-member action, that value goes to the previous back-stack entry's saved state under
 * the callback key and the dialog closes.
 */
package com.cyvedor.app.messenger.ui.fragment

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentSelectContactListBinding
import com.cyvedor.app.messenger.model.remote.domain.messages.template.ProfileTemplateStruct
import com.cyvedor.app.messenger.ui.adapter.ProfileListAdapter
import com.cyvedor.app.messenger.ui.templates.MvvmDialogFragment
import com.cyvedor.app.messenger.viewModel.ContactViewModel
import com.cyvedor.app.messenger.viewModel.GroupViewModel

class SelectableContactListFragment :
    MvvmDialogFragment<FragmentSelectContactListBinding, ContactViewModel>(
        R.layout.fragment_select_contact_list,
        ContactViewModel::class.java
    ) {
    private lateinit var adapter: ProfileListAdapter

    override fun onEveryInitialization(savedBundle: Bundle?) {
        // The adapter is built only when arguments are present. A showGroups value of 1 also hands
        // it a GroupViewModel scoped to this fragment.
        isSelectableMode()?.let { isSelectable ->
            if (isShowGroupMode() == 1) {
                adapter = ProfileListAdapter(
                    data,
                    ViewModelProvider(this)[GroupViewModel::class.java],
                    isSelectable
                )
                binding.recContactList.adapter = adapter
                binding.isSelectable = isSelectable
                binding.executePendingBindings()
            } else {
                adapter = ProfileListAdapter(data, isSelectable = isSelectable)
                binding.recContactList.adapter = adapter
                binding.isSelectable = isSelectable
                binding.executePendingBindings()
            }
        }

        if (isShowGroupMode() == 1) {
            // Only in group mode is the group mediator observed; its callback only logs, which
            // keeps it active.
            data.groupMediatorList.observe(viewLifecycleOwner) {
                Log.d(javaClass.simpleName, javaClass.simpleName)
            }
        }

        // Observer defined to update on submit list
        data.contactListData.observe(viewLifecycleOwner) {
            // Adapter updates are posted to the main thread because they change the RecyclerView.
            requireActivity().runOnUiThread {
                // Copied into an ArrayList of profiles so that group entries can be appended after the
                // contacts in group mode.
                val contactList = ArrayList<ProfileTemplateStruct>(it)
                // Mode 1 is the selectable picker. Any other value shows the full list and reports
                // the added number and user name back through onUpdateContactComplete.
                when (isSelectableMode()) {
                    1 -> {
                        if (isShowGroupMode() == 1) {
                            data.groupListData.value?.let { it1 -> contactList.addAll(it1.filterNotNull()) }
                        }
                        // With groupMember "3,7", profiles whose id is 3 or 7 are left out, so
                        // existing members cannot be picked again.
                        if (groupMemberMode.isNullOrBlank().not()) {
                            groupMemberMode?.let { groupMembers ->
                                adapter.updateCustom(contactList.filter { obj ->
                                    isContactMemberOfGroup(
                                        groupMembers, (obj as ProfileTemplateStruct).id
                                    ).not()
                                })
                            }
                        } else {
                            adapter.updateCustom(contactList)
                        }
                    }
                    else -> {
                        adapter.updateCustom(contactList)
                        data.onUpdateContactComplete(addedContactNumber(), addedUserName)
                    }
                }
            }
        }

        // Removing these keys from the arguments means later reads, such as the one in onResume,
        // no longer see the added contact.
        data.removeAddedNumber.observe(viewLifecycleOwner) {
            removeAddedContactName()
            removeAddedContactNumber()
        }

        // Without an item animator, list refreshes redraw rows without change animations.
        binding.recContactList.itemAnimator = null

        // Keeps the mediator list active; the callback itself only logs
        data.contactMediatorList.observe(viewLifecycleOwner) {
            Log.d(javaClass.simpleName, javaClass.simpleName)
        }

        // The emitted value is written to the caller's saved-state handle under callbackKey before
        // popping, so the caller can read it once it is back on top. With no key, the dialog still
        // closes but returns nothing.
        data.onPrepareAddGroupMemberClicked.observe(viewLifecycleOwner) {
            callbackKey?.let { key ->
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    key,
                    it
                )
            }
            findNavController().popBackStack()
        }
    }

    private val callbackKey: String?
        get() =
            arguments?.let { ContactListFragmentArgs.fromBundle(it).callbackKey }

    private fun isShowGroupMode(): Int? =
        arguments?.let { ContactListFragmentArgs.fromBundle(it).showGroups }

    private fun isSelectableMode(): Int? =
        arguments?.let { ContactListFragmentArgs.fromBundle(it).isSelectable }

    private val groupMemberMode: String?
        get() = arguments?.let { ContactListFragmentArgs.fromBundle(it).groupMember }

    private val addedContactName: String?
        get() = arguments?.let { ContactListFragmentArgs.fromBundle(it).addedContactName }

    private fun addedContactNumber(): String? =
        arguments?.let {
            ContactListFragmentArgs.fromBundle(it).addedContactNumber
        }

    private val addedUserName: String?
        get() = arguments?.let { ContactListFragmentArgs.fromBundle(it).addedUserName }

    private fun removeAddedContactName() {
        requireArguments().remove("added_contact_name")
    }

    private fun removeAddedContactNumber() {
        arguments?.let {
            requireArguments().remove("added_contact_number")
        }
    }

    /**
     * A blank list matches nothing. Otherwise each comma-separated token is parsed as an Int; for
     * example, "2,5" with contactId 5 returns true.
     */
    private fun isContactMemberOfGroup(groupMemberList: String, contactId: Int): Boolean {
        return if (groupMemberList.isBlank()) {
            false
        } else groupMemberList.split(",").any { contactId == it.toInt() }
    }

    override fun onResume() {
        super.onResume()

        // A name plus number pair takes priority, then a user name alone. With neither present,
        // the list loads with no added entry.
        if (addedContactName.isNullOrBlank().not() && addedContactNumber()?.isNullOrBlank() == false) {
            data.initContactListFragment(arrayListOf(Pair(addedContactName!!, addedContactNumber()!!)))
        } else if (addedUserName.isNullOrBlank().not()) {
            data.initContactListFragment(userNames = arrayListOf(addedUserName!!))
        } else data.initContactListFragment()
    }
}
