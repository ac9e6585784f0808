/*
 * Sends the chosen profiles' ids to the group repository as one comma-joined string for the
 * current group, and on a 200 reply that carries a group, replaces groupInfo with that updated
 * group.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.model.remote.domain.GroupStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.ProfileTemplateStruct

internal suspend fun GroupViewModel.addGroupMemberAction(
    selectedProfileList : ArrayList<ProfileTemplateStruct>
){
    val contactListSerialize = selectedProfileList.map { it.id }
    // For example, ids 4, 9 and 15 become "4,9,15".
    val contactListIdConcat = contactListSerialize.joinToString(separator = ",")
    (groupInfo.value)?.let {
        val response = groupRepository.addGroupMember(
            it.id,
            contactListIdConcat
        )

        if (response.code == 200) {
            val data = response.transferData() as GroupStruct?
            if (data != null) {
                groupInfo.value = data
            }
        }
    }
}
