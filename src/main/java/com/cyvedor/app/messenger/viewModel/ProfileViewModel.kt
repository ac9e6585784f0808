/*
 * Tracks which contacts and groups are selected, in a list held by the ContactRepository. The list
 * lives in the repository, not in this view model. Checkbox callbacks add or remove entries by id,
 * and isItemSelected reads the list to restore check state. onProfileSelected hands a snapshot of
 * the selection to observers of onPrepareAddGroupMemberClicked and then empties the list.
 */
package com.cyvedor.app.messenger.viewModel

import android.os.Bundle
import android.widget.CompoundButton

import com.cyvedor.app.R
import com.cyvedor.app.messenger.model.remote.domain.ContactStruct
import com.cyvedor.app.messenger.model.remote.domain.GroupStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.ProfileTemplateStruct
import com.cyvedor.app.messenger.model.repository.ContactRepository
import com.cyvedor.app.messenger.utils.SingleLiveEvent

import org.koin.core.context.GlobalContext

open class ProfileViewModel : ScopeViewModel() {
    /**
     * Resolved from Koin's root scope on first access rather than at construction.
     */
    val contactRepository : ContactRepository by lazy {
        GlobalContext.get().scopeRegistry.rootScope.get<ContactRepository>()
    }

    val onPrepareAddGroupMemberClicked: SingleLiveEvent<ArrayList<ProfileTemplateStruct>> = SingleLiveEvent()

    fun isItemSelected(itemId: Int): Boolean {
        // Matching is by id alone, so a contact and a group that share an id both read as
        // selected.
        return contactRepository.selectedProfile.find { it.id == itemId } != null
    }
    fun onSelectContact(itemView: CompoundButton?, isChecked: Boolean, data : ContactStruct) {
        if (isChecked) {
            // There is no duplicate check, so checking the same item twice stores it twice.
            contactRepository.selectedProfile.add(data)
        } else {
            // The loop keeps the last matching index, so unchecking removes only one entry even if
            // the id appears more than once.
            var res = -1
            contactRepository.selectedProfile.forEachIndexed { index, profileTemplateStruct ->
                if (profileTemplateStruct.id == data.id) {
                    res = index
                }
            }
            if (res != -1) {
                contactRepository.selectedProfile.removeAt(res)
            }
        }
    }

    /**
     * Same add and remove logic as onSelectContact, applied to a group in the same shared list.
     */
    fun onSelectGroup(itemView: CompoundButton?, isChecked: Boolean, data: GroupStruct) {
        if (isChecked) {
            contactRepository.selectedProfile.add(data)
        } else {
            var res = -1
            contactRepository.selectedProfile.forEachIndexed { index, profileTemplateStruct ->
                if (profileTemplateStruct.id == data.id) {
                    res = index
                }
            }
            if (res != -1) {
                contactRepository.selectedProfile.removeAt(res)
            }
        }
    }

    /**
     * Opens the full-screen image destination. The photo URL may be null and is passed through as
     * is.
     */
    fun onAvatarClicked(photoUrl : String ?, contactName: String) {
        goToByBundle.value = Pair(R.id.fragmentImageMessageFullScreen,Bundle().apply {
            putString("photo_url", photoUrl)
            putString("contact_name", contactName)
        })
    }

    /**
     * تایید اضافه کردن اعضا
     * */
    fun onProfileSelected() {
        // The list is copied first so that clearing the shared list below does not empty what
        // observers receive.
        val contactListSerialize = ArrayList(contactRepository.selectedProfile)
        onPrepareAddGroupMemberClicked.value = contactListSerialize
        contactRepository.selectedProfile.clear()
    }


}
