/*
 * Shows a mixed list of contacts and groups in a RecyclerView, choosing a row layout per item.
 * getItemViewType turns each item's type into an int key, and onCreateViewHolder maps that key
 * back to a group or contact layout. onBindViewHolder then hands the item to the holder, which
 * pushes the item, the shared isSelectable value and the matching view model into the data-binding
 * layout. Both view models default to null, so a holder may bind null as its data.
 */
package com.cyvedor.app.messenger.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.cyvedor.app.R
import com.cyvedor.app.databinding.ItemContactListBinding
import com.cyvedor.app.databinding.ItemGroupListBinding
import com.cyvedor.app.messenger.model.remote.domain.ContactStruct
import com.cyvedor.app.messenger.model.remote.domain.GroupStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.ProfileTemplateStruct
import com.cyvedor.app.messenger.phrase.ProfileType
import com.cyvedor.app.messenger.ui.adapter.baseAdapter.DefaultDiffAdapter
import com.cyvedor.app.messenger.viewModel.ContactViewModel
import com.cyvedor.app.messenger.viewModel.GroupViewModel

class ProfileListAdapter(val contactViewModel: ContactViewModel? = null, val groupViewModel: GroupViewModel? = null, val isSelectable: Int = 0) :
    DefaultDiffAdapter<ProfileListAdapter.BaseViewHolder, ProfileTemplateStruct>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The key is the hashCode of the item's type, so it matches only when the same ProfileType
        // constant is compared; any type other than GROUP or CONTACT falls through to the contact
        // layout.
        return if (viewType == ProfileType.GROUP.hashCode()) {
            val binding: ItemGroupListBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_group_list, parent, false
            )
            GroupViewHolder(binding)
        } else if (viewType == ProfileType.CONTACT.hashCode()) {
            val binding: ItemContactListBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_contact_list, parent, false
            )
            ContactViewHolder(binding)
        } else {
            val binding: ItemContactListBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_contact_list, parent, false
            )
            ContactViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItems()[position])
    }

    override fun getItemViewType(position: Int): Int {
        // This must produce the same key that onCreateViewHolder tests, which is why hashCode is
        // used here too.
        return getItems()[position].type.hashCode()
    }

    abstract inner class BaseViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {
        abstract fun bind(profileTemplateStruct: ProfileTemplateStruct)
    }

    inner class ContactViewHolder(private val binding: ItemContactListBinding) :
        BaseViewHolder(binding.root) {

        override fun bind(profileTemplateStruct: ProfileTemplateStruct) {
            binding.isSelectable = isSelectable
            // The cast expects the item at this position to be a ContactStruct or null.
            binding.item = profileTemplateStruct as ContactStruct?
            binding.data = contactViewModel
            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show the previous item.
            binding.executePendingBindings()
        }
    }

    inner class GroupViewHolder(private val binding: ItemGroupListBinding) : BaseViewHolder(binding.root) {
        override fun bind(profileTemplateStruct: ProfileTemplateStruct) {
            binding.isSelectable = isSelectable
            // The same precondition applies here: the item must be a GroupStruct or null.
            binding.item = profileTemplateStruct as GroupStruct?
            binding.data = groupViewModel
            binding.executePendingBindings()
        }
    }
}
