/*
 * Flips a member's role between admin and member through the repository. A 200 reply replaces
 * groupInfo with the returned group. A 400, 403 or 429 reply puts the server message into
 * showMessageStr for display.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.model.remote.domain.GroupStruct
import com.cyvedor.app.messenger.model.remote.domain.MemberShipResponseStruct

internal suspend fun GroupViewModel.promoteMemberAction(
    memberShipResponseStruct: MemberShipResponseStruct
){
    // Any role other than exactly "admin", unknown values included, is sent as "admin".
    var newRole = "admin"
    if (memberShipResponseStruct.role == "admin") {
        newRole = "member"
    }

    (groupInfo.value)?.let { group ->
        val response = groupRepository.promoteMember(
            groupId = group.id,
            memberId = memberShipResponseStruct.contact.id,
            role = newRole
        )

        // Codes not listed here are ignored and leave the state unchanged.
        when(response.code){
            200 ->{
                val data = response.transferData() as GroupStruct?
                if(data != null){
                    groupInfo.value = data
                }
            }

            400,403 ->{
                showMessageStr.value = response.message
            }

            429 ->{
                showMessageStr.value = response.message
            }
        }
    }
}
