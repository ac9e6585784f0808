/*
 * Copies local contact names onto group members in place. For each (name, phone) pair, it scans
 * every group in the response and sets localName on the first membership whose contact phone
 * matches.
 */
package com.cyvedor.app.messenger.model.repository

import com.cyvedor.app.messenger.model.remote.domain.GroupStruct
import com.cyvedor.app.messenger.model.remote.domain.ResponseStruct

class AttachLocalNamesToGroupListMembers(
    private val group: ResponseStruct<List<GroupStruct>>
) : (java.util.ArrayList<Pair<String, String>>) -> Unit {
    override fun invoke(userList: ArrayList<Pair<String, String>>) {
        // The phone is normalized before comparing. For example, " +98123 " becomes "0123",
        // because every "+98" is replaced and the result is trimmed.
        val memberList = userList.map { user ->
            group.transferData()?.forEach { groupOfList ->
                groupOfList.memberships?.find { contact ->
                    contact.contact.phone == user.second.replace("+98", "0").trim()
                }?.contact?.localName = user.first
            }
        }
    }
}
