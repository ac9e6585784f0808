/*
 * Shows a list of groups filtered to one mode taken from the navigation arguments, using a
 * ProfileListAdapter backed by the GroupViewModel. On each initialization it wires up the adapter
 * and observes the view model's group list, filtering it by mode. It then asks the view model to
 * initialize with the mode and any join-channel intent, and finally deletes that intent from the
 * arguments.
 */
package com.cyvedor.app.messenger.ui.fragment

import android.os.Bundle
import android.util.Log
import androidx.navigation.fragment.findNavController
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentGroupListBinding
import com.cyvedor.app.messenger.model.remote.domain.GroupStruct
import com.cyvedor.app.messenger.ui.adapter.ProfileListAdapter
import com.cyvedor.app.messenger.ui.templates.MvvmFragment
import com.cyvedor.app.messenger.viewModel.GroupViewModel

class GroupListFragment : MvvmFragment<FragmentGroupListBinding, GroupViewModel>(R.layout.fragment_group_list,GroupViewModel::class.java) {
    /**
     * Recreated in every initialization, so it is bound to the current view and view model rather
     * than to a destroyed one.
     */
    private lateinit var adapter: ProfileListAdapter
    override fun onEveryInitialization(savedBundle: Bundle?) {
        adapter = ProfileListAdapter(groupViewModel = data)
        binding.recGroupList.adapter = adapter

        data.groupMediatorList.observe(viewLifecycleOwner) {
            Log.d(javaClass.simpleName, javaClass.simpleName)
        }
        data.groupListData.observe(viewLifecycleOwner) {
            // A null list becomes empty and null entries are dropped. Only groups whose mode
            // equals the argument's mode are kept, so with mode "group" an entry with mode
            // "channel" is hidden.
            adapter.updateCustom(it.orEmpty().filterNotNull().filter { group: GroupStruct ->
                group.mode == getType()
            })
        }
        // The intent is read here before removeJoinChannelIntent deletes it, so the view model
        // receives it once. A later initialization with the same arguments reads the empty default
        // instead.
        data.initGroupListFragment(getType(),joinChannelIntent())
        removeJoinChannelIntent()
    }
    private fun getType():String{
        // get type from arguments; leave the screen when none is given
        arguments?.let {
            val groupListFragmentArgs = GroupListFragmentArgs.fromBundle(it)
            if (groupListFragmentArgs.mode != null)
                return groupListFragmentArgs.mode
        }

        findNavController().popBackStack()
        // Returned after the pop is requested, so the caller gets an empty mode, and the list
        // filter then keeps only groups whose mode is empty.
        return ""
    }
    private fun joinChannelIntent(): String {
        arguments?.let {
            val groupListFragmentArgs = GroupListFragmentArgs.fromBundle(it)
            if (groupListFragmentArgs.joinChannelIntent != null)
                return groupListFragmentArgs.joinChannelIntent!!
        }
        // An empty string stands for no intent, both when arguments are missing and when the key
        // is absent.
        return ""

    }

    private fun removeJoinChannelIntent() {
        arguments?.let {
            // The key matches the one GroupListFragmentArgs reads, so after removal fromBundle
            // falls back to its empty default.
            requireArguments().remove("join_channel_intent")
        }
    }

}
