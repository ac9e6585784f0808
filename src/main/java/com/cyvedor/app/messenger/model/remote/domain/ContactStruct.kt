package com.cyvedor.app.messenger.model.remote.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cyvedor.app.messenger.model.local.entity.ContactEntityStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.ProfileTemplateStruct
import com.cyvedor.app.messenger.phrase.ProfileType

import java.io.Serializable

/**
 * A registered user the signed-in user can chat with. id (the user id) and chatId (the private
 * chat) come from ProfileTemplateStruct under the keys "id" and "chat_id". localName is the name
 * in the phone's address book; it is set on the device and never sent by the server.
 * activatedAt is epoch seconds; isOnline and isBlocked are 0 or 1.
 */
data class ContactStruct(
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @Expose
    var localName: String? = null,
    @SerializedName("bio")
    var bio: String? = null,
    @SerializedName("avatar")
    var avatar: String? = null,
    @SerializedName("activated_at")
    var activatedAt: Long? = null,
    @SerializedName("is_online")
    var isOnline: Int? = null,
    @SerializedName("is_blocked")
    var isBlocked: Int? = null,
) : ProfileTemplateStruct(ProfileType.CONTACT), Serializable {

    /** The address-book name, else the server name, else the phone number. */
    fun getDisplayName(): String? = when {
        !localName.isNullOrBlank() -> localName
        !name.isNullOrBlank() -> name
        else -> phone
    }

    /** Function form of [isOnline] for callers that write `isOnline()`. */
    @JvmName("isOnlineValue")
    fun isOnline(): Int? = isOnline

    /** Function form of [isBlocked] for callers that write `isBlocked()`. */
    @JvmName("isBlockedValue")
    fun isBlocked(): Int? = isBlocked

    override fun id(): String = id.toString()

    override fun isSame(newItem: Any?): Boolean = id == (newItem as? ContactStruct)?.id

    /** False when the other item is null or not a contact. */
    override fun isSameContent(newItem: Any?): Boolean {
        val other = newItem as? ContactStruct ?: return false
        return this == other && id == other.id && chatId == other.chatId
    }

    /**
     * id and chatId live in the superclass, which is not Serializable and has no no-arg
     * constructor, so Java serialization (a Bundle argument) goes through [SerialForm].
     */
    private fun writeReplace(): Any = SerialForm(
        id, chatId, phone, name, localName, bio, avatar, activatedAt, isOnline, isBlocked
    )

    private class SerialForm(
        val id: Int,
        val chatId: Int?,
        val phone: String?,
        val name: String?,
        val localName: String?,
        val bio: String?,
        val avatar: String?,
        val activatedAt: Long?,
        val isOnline: Int?,
        val isBlocked: Int?,
    ) : Serializable {
        private fun readResolve(): Any =
            ContactStruct(phone, name, localName, bio, avatar, activatedAt, isOnline, isBlocked).also {
                it.id = id
                it.chatId = chatId
            }

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        /** Copies a stored contact into a plain struct (safe to use after the Realm closes). */
        fun convert(contactEntityStruct: ContactEntityStruct?): ContactStruct {
            val entity = requireNotNull(contactEntityStruct) { "contact entity is null" }
            return ContactStruct(
                phone = entity.phone,
                name = entity.name,
                localName = entity.localName,
                bio = entity.bio,
                avatar = entity.avatar,
                activatedAt = entity.activatedAt,
                isOnline = entity.isOnline,
                isBlocked = entity.isBlocked,
            ).also {
                it.id = entity.id
                it.chatId = entity.chatId
            }
        }
    }
}
