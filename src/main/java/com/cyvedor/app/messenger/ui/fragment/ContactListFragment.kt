/*
 * Shows contacts in a RecyclerView, with navigation arguments choosing whether rows are
 * selectable, whether groups are listed and which group members to hide. onEveryInitialization
 * builds the adapter for the chosen mode, then observes the view model's contact list and pushes a
 * merged, filtered copy into the adapter on every emission. When rows are not selectable, each
 * update also asks the view model to finish a pending contact update held in the companion fields.
 * onResume starts loading, and a picked member list is handed back to the previous screen before
 * this one pops.
 */
package com.cyvedor.app.messenger.ui.fragment

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentContactListBinding
import com.cyvedor.app.messenger.model.remote.domain.messages.template.ProfileTemplateStruct
import com.cyvedor.app.messenger.ui.adapter.ProfileListAdapter
import com.cyvedor.app.messenger.ui.templates.MvvmFragment
import com.cyvedor.app.messenger.viewModel.ContactViewModel
import com.cyvedor.app.messenger.viewModel.GroupViewModel

class ContactListFragment :
    MvvmFragment<FragmentContactListBinding, ContactViewModel>(R.layout.fragment_contact_list, ContactViewModel::class.java) {
    private lateinit var adapter: ProfileListAdapter

    /**
     * Because they live in the companion, these values are shared by every instance and outlive a
     * recreated fragment. onResume reads them, and the list observer clears them once
     * onUpdateContactComplete returns true.
     */
    companion object {
        var contactName: String? = null
        var contactNumber: String? = null
    }

    override fun onEveryInitialization(savedBundle: Bundle?) {
        // The adapter is only built when the arguments carry a selectable mode. The list observer
        // below relies on it already being set.
        isSelectableMode()?.let { mode ->
            val isShowGroup = isShowGroupMode()
            // Only showGroups == 1 gives the adapter a GroupViewModel; any other value, null
            // included, builds a plain adapter.
            if (isShowGroup != 1) {
                val adapter = ProfileListAdapter(data, isSelectable = mode)
                binding.recContactList.adapter = adapter
                binding.isSelectable = mode
                binding.executePendingBindings()
                this.adapter = adapter
            } else {
                // Passing this fragment as the owner scopes the GroupViewModel to this fragment.
                val groupViewModel =
                    ViewModelProvider(this)[GroupViewModel::class.java]
                val adapter = ProfileListAdapter(data, groupViewModel, isSelectable = mode)
                binding.recContactList.adapter = adapter
                binding.isSelectable = mode
                binding.executePendingBindings()
                this.adapter = adapter
            }
        }

        // The observer body only logs; the subscription is what keeps this LiveData active while
        // the view lives.
        if (isShowGroupMode() == 1) {
            val groupLiveData = data.groupMediatorList
            groupLiveData.observe(viewLifecycleOwner) {
                Log.d(javaClass.simpleName, javaClass.simpleName)
            }
        }
        // Observe the contact list and show it in the view.
        val listObserver = data.contactListData
        listObserver.observe(viewLifecycleOwner) { list ->
            requireActivity().runOnUiThread {
                // A list of profiles, because in group mode group entries are appended after the
                // contacts.
                val listData = ArrayList<ProfileTemplateStruct>(list)
                // For example, with isSelectable = 1, showGroups = 1 and groupMember "3,7", the
                // groups are appended after the contacts and entries with id 3 or 7 are dropped.
                if (isSelectableMode() == 1) {
                    if (isShowGroupMode() == 1) {
                        data.groupListData.value?.let {
                            listData.addAll(it.filterNotNull())
                        }
                    }
                    if (getGroupMemberMode().isNullOrBlank().not()) {
                        getGroupMemberMode()?.let { groupMember ->
                            adapter.updateCustom(
                                listData.filterNot {
                                    groupMember.isContactMemberOfGroup((it as ProfileTemplateStruct).id)
                                }
                            )
                        }
                    } else {
                        adapter.updateCustom(listData)
                    }
                } else {
                    // Non-selectable mode shows the full list without merging or filtering.
                    adapter.updateCustom(listData)
                    requireActivity().runOnUiThread {
                        // On success the pending pair is cleared, so the next onResume loads
                        // without it.
                        if (data.onUpdateContactComplete(contactNumber, contactName)) {
                            contactName = null
                            contactNumber = null
                        }
                    }
                }
            }
        }

        // After this signal the added-contact keys are removed from the arguments, so later reads
        // no longer return them.
        data.removeAddedNumber.observe(viewLifecycleOwner) {
            removeAddedContactName()
            removeAddedContactNumber()
        }
        // Without an animator, whole-list replacements are not animated.
        binding.recContactList.itemAnimator = null
        val groupLiveData = data.contactMediatorList
        groupLiveData.observe(viewLifecycleOwner) {
            Log.d(javaClass.simpleName, javaClass.simpleName)
        }
        // The picked list goes to the previous entry's SavedStateHandle under the callback key.
        // The pop happens even when no key was given.
        data.onPrepareAddGroupMemberClicked.observe(viewLifecycleOwner) { list ->
            getCallbackKey()?.let {
                findNavController().previousBackStackEntry?.savedStateHandle?.set(it, list)
            }
            findNavController().popBackStack()
        }
    }

    /**
     * Each getter parses the arguments afresh and returns null when the fragment has no arguments.
     */
    private fun getCallbackKey(): String? {
        return arguments?.let {
            ContactListFragmentArgs.fromBundle(it).callbackKey
        }
    }

    private fun isShowGroupMode(): Int? {
        return arguments?.let {
            ContactListFragmentArgs.fromBundle(it).showGroups
        }
    }

    private fun isSelectableMode(): Int? {
        return arguments?.let {
            ContactListFragmentArgs.fromBundle(it).isSelectable
        }
    }

    private fun getGroupMemberMode(): String? {
        return arguments?.let {
            ContactListFragmentArgs.fromBundle(it).groupMember
        }
    }

    private fun addedContactName(): String? {
        return arguments?.let {
            ContactListFragmentArgs.fromBundle(it).addedContactName
        }
    }

    private fun addedContactNumber(): String? {
        return arguments?.let {
            ContactListFragmentArgs.fromBundle(it).addedContactNumber
        }
    }

    private fun getAddedUserName(): String? {
        return arguments?.let {
            ContactListFragmentArgs.fromBundle(it).addedUserName
        }
    }

    private fun removeAddedContactName() {
        // requireArguments throws if the fragment has no arguments.
        requireArguments().remove("added_contact_name")
    }

    private fun removeAddedContactNumber() {
        arguments?.run {
            requireArguments().remove("added_contact_number")
        }
    }

    // Check whether the contact which owns the member id is already a member of group or not.
    private fun String.isContactMemberOfGroup(id: Int): Boolean {
        // The receiver is a comma-separated id list. For "3,7" with id 7 the second token matches
        // and true is returned. A blank list never matches, and each token must parse as a plain
        // integer.
        if (this.isBlank()) return false
        this.split(",").forEach {
            if (id == it.toInt()) {
                return true
            }
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Both values must be non-blank before the pending pair is passed in; otherwise the list
        // loads without it.
        if (contactName.isNullOrBlank().not() && contactNumber.isNullOrBlank().not()) {
            val list = ArrayList<Pair<String, String>>()
            list.add(Pair(contactName!!, contactNumber!!))
            data.initContactListFragment(list)
        } else {
            data.initContactListFragment()
        }
    }

}
