/*
 * Copies local contact names onto the members of one group response in place. Each (name, phone)
 * pair sets localName on the first membership whose contact phone equals the normalized phone.
 */
package com.cyvedor.app.messenger.model.repository

import com.cyvedor.app.messenger.model.remote.domain.GroupStruct
import com.cyvedor.app.messenger.model.remote.domain.ResponseStruct

class AttachLocalNamesToGroupMembers(
    private val group: ResponseStruct<GroupStruct>
) : (java.util.ArrayList<Pair<String, String>>) -> Unit {
    override fun invoke(userList: ArrayList<Pair<String, String>>) {
        val memberList = userList.map { user ->
            val memberShipResponseStruct = group.transferData()?.memberships?.find { contact ->
                contact.contact.phone == user.second.replace("+98", "0").trim()
            }
            // A pair with no matching member, or a null group or memberships list, leaves the
            // group unchanged.
            memberShipResponseStruct?.contact?.localName = user.first
            memberShipResponseStruct
        }
    }
}
