/*
 * Shows group members in a RecyclerView through data binding. Items come from the list held by
 * DefaultDiffAdapter, and each row's item_group_member layout receives the member record and the
 * GroupViewModel as binding variables.
 */
package com.cyvedor.app.messenger.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.cyvedor.app.R
import com.cyvedor.app.databinding.ItemGroupMemberBinding
import com.cyvedor.app.messenger.model.remote.domain.MemberShipResponseStruct
import com.cyvedor.app.messenger.ui.adapter.baseAdapter.DefaultDiffAdapter
import com.cyvedor.app.messenger.viewModel.GroupViewModel

class GroupMemberListAdapter(val groupViewModel: GroupViewModel) :
    DefaultDiffAdapter<GroupMemberListAdapter.GroupMemberViewHolder, MemberShipResponseStruct>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_group_member, parent, false
        )
        // The cast relies on item_group_member generating ItemGroupMemberBinding, because inflate
        // returns the general type.
        return GroupMemberViewHolder(binding as ItemGroupMemberBinding)
    }

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class GroupMemberViewHolder(private val binding: ItemGroupMemberBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Accepts a null member and passes it straight to the binding.
         */
        fun bind(memberShipResponseStruct: MemberShipResponseStruct?) {
            binding.item = memberShipResponseStruct
            binding.data = groupViewModel
            // Applies the new values at once, so a recycled row does not briefly show the previous
            // member.
            binding.executePendingBindings()
        }

    }


}
