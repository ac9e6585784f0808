/*
 * Holds a group or channel profile read by Gson, typed as ProfileType.GROUP through
 * ProfileTemplateStruct. Its id and chatId come from that base class rather than the constructor,
 * so data-class equals, hashCode and copy ignore them. The DiffItem checks still use id for
 * identity. The companion convert builds one from a GroupEntityStruct and then assigns those two
 * inherited fields.
 */
package com.cyvedor.app.messenger.model.remote.domain

import com.google.gson.annotations.SerializedName
import com.cyvedor.app.messenger.model.local.entity.GroupEntityStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.ProfileTemplateStruct
import com.cyvedor.app.messenger.phrase.ProfileType

import java.io.Serializable

data class GroupStruct(
    @SerializedName("title")
    val title: String,
    @SerializedName("is_channel")
    val isChannel: Int,
    @SerializedName("username")
    val username: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("member_count")
    val memberCount: Int,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("memberships")
    val memberships: List<MemberShipResponseStruct>? = null,
    @SerializedName("mode")
    val mode: String,
) : ProfileTemplateStruct(ProfileType.GROUP), Serializable {
    override fun id(): String {
        return this.id.toString()
    }


    /**
     * The cast throws on null or on another type. Only the inherited id decides identity.
     */
    override fun isSame(newItem: Any?): Boolean {
        newItem as GroupStruct
        return this.id == newItem.id
    }

    /**
     * isChannel, mode and memberships are not compared, so a change in only those fields does not
     * count as new content.
     */
    override fun isSameContent(newItem: Any?): Boolean {
        newItem as GroupStruct
        return this.title == newItem.title &&
                this.username == newItem.username &&
                this.description == newItem.description &&
                this.memberCount == newItem.memberCount &&
                this.avatar == newItem.avatar &&
                this.createdAt == newItem.createdAt &&
                this.updatedAt == newItem.updatedAt
    }

    companion object {
        fun convert(groupEntityStruct: GroupEntityStruct): GroupStruct {
            val title = groupEntityStruct.title
            val is_channel = groupEntityStruct.isChannel
            val username = groupEntityStruct.username
            val description = groupEntityStruct.description
            val member_count = groupEntityStruct.memberCount
            val avatar = groupEntityStruct.avatar
            val mode = groupEntityStruct.mode
            val created_at = groupEntityStruct.createdAt
            val updated_at = groupEntityStruct.updatedAt
            // memberships is passed as null, so converted groups never carry members.
            val group =
                GroupStruct(
                    title,
                    is_channel,
                    username,
                    description,
                    member_count,
                    avatar,
                    created_at,
                    updated_at,
                    null,
                    mode
                )
            // These are set after construction because id and chatId are not constructor
            // parameters. Without these lines the entity's id and chatId would not reach the
            // result.
            group.id = groupEntityStruct.id
            group.chatId = groupEntityStruct.chatId
            return group
        }
    }
}
