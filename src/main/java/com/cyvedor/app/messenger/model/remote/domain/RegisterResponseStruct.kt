package com.cyvedor.app.messenger.model.remote.domain

import com.google.gson.annotations.SerializedName
import com.cyvedor.app.messenger.model.local.entity.PictureMessengerEntityStruct
import com.cyvedor.app.messenger.model.local.entity.UserMessengerEntityStruct

/**
 * The signed-in messenger user ("User" of login, GET/PUT user; also "messenger_data" of the
 * marketplace login). token is the bearer token, present after login; picture.url is the avatar
 * file name.
 */
data class RegisterResponseStruct(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("bio")
    val bio: String? = null,
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("picture")
    val picture: PictureMessengerEntityStruct? = null,
) {
    companion object {
        /** Copies the stored user; the picture is copied too so no live Realm object leaks out. */
        fun convert(userMessengerEntityStruct: UserMessengerEntityStruct): RegisterResponseStruct =
            RegisterResponseStruct(
                id = userMessengerEntityStruct.id,
                name = userMessengerEntityStruct.name,
                phone = userMessengerEntityStruct.phone,
                bio = userMessengerEntityStruct.bio,
                token = userMessengerEntityStruct.token,
                picture = userMessengerEntityStruct.picture?.let { stored ->
                    PictureMessengerEntityStruct().apply {
                        url = stored.url
                        format = stored.format
                    }
                },
            )
    }
}
