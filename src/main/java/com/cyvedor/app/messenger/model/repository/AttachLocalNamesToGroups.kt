/*
 * Sets localName on group members from the phone contact list, mutating the given GroupStruct
 * objects. Every group is checked for every contact, so a person in three groups is named in all
 * three.
 */
package com.cyvedor.app.messenger.model.repository

import com.cyvedor.app.messenger.model.remote.domain.GroupStruct
import com.cyvedor.app.messenger.model.remote.domain.MemberShipResponseStruct

class AttachLocalNamesToGroups(private val groups: List<GroupStruct>) :
    (ArrayList<Pair<String, String>>) -> Unit {
    override fun invoke(phoneContactList: ArrayList<Pair<String, String>>) {
        // Each phone is normalized by replacing every "+98" with "0" and then trimming. For
        // example, " +98123 " becomes "0123".
        phoneContactList.map { user ->
            groups.forEach { group ->
                val membership: MemberShipResponseStruct? =
                    group.memberships?.find { contact ->
                        contact.contact.phone == user.second.replace("+98", "0").trim()
                    }
                membership?.contact?.localName = user.first
            }
        }
    }
}
