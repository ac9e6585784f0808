/*
 * Holds the user account payload that Gson fills from JSON keys via the SerializedName
 * annotations, with null or zero defaults for most fields. A helper turns the integer wallet
 * balance into display text. The companion's convert builds the same shape from a locally stored
 * UserEntityStruct, copying its fields one by one into the constructor.
 */
package com.cyvedor.app.model.remote.domain

import com.google.gson.annotations.SerializedName
import com.cyvedor.app.model.local.entity.Picture
import com.cyvedor.app.model.local.entity.UserEntityStruct
import java.text.DecimalFormat

/**
 * Every parameter except id and role has a default, so Kotlin callers must always pass those two,
 * even when role is null.
 */
data class RegisterResponseStruct (

    @SerializedName("id"            ) val        id: Int,
    @SerializedName("name"          ) val      name: String?     = null,
    @SerializedName("phone"         ) val     phone: String?     = null,
    @SerializedName("address"       ) val   address: String?     = null,
    @SerializedName("postalcode"    ) val postalcode: String?    = null,
    @SerializedName("status"        ) val    status: String?     = null,
    @SerializedName("score"         ) val     score: String?     = null,
    @SerializedName("wallet"        ) val    wallet: Int         = 0,
    @SerializedName("role"          ) val      role: String?         ,
    @SerializedName("token"         ) val     token: String?     = null,
    @SerializedName("picture"       ) val   picture: Picture?    = null,
    @SerializedName("city"          ) val      city: List<CityStruct>? = null,
    @SerializedName("url"           ) val       url: String?     = null,
    @SerializedName("gender"        ) val    gender: String?     = null,
    @SerializedName("birthDay"      ) val  birthDay: String?     = null,
    @SerializedName("email"         ) val     email: String?     = null,
    @SerializedName("messenger_data") var messengerLoginResponse: com.cyvedor.app.messenger.model.remote.domain.RegisterResponseStruct?     = null,

    ) {

    fun getWalletCommaSeparated(): String {
        // A zero balance returns a bare "0" with no currency label, while every other value,
        // negatives included, gets the label.
        if (wallet == 0) return "0"

        // The pattern groups digits in threes using the default locale's separators, so 1234567
        // becomes "1,234,567" under an English locale, and the label follows after a single space.
        val formatter = DecimalFormat("#,###,###")
        return  formatter.format(wallet) +  " " + "تومان"
    }

    companion object {
        /**
         * Only the fields read below are carried over; city and messengerLoginResponse are never
         * set here, so the result always has them null.
         */
        fun convert(userEntityStruct: UserEntityStruct): RegisterResponseStruct {
            val id = userEntityStruct.id
            val name = userEntityStruct.name
            val address = userEntityStruct.address
            val postalcode = userEntityStruct.postalcode
            val phone = userEntityStruct.phone
            val url = userEntityStruct.url
            val gender = userEntityStruct.gender
            val birthDay = userEntityStruct.birthDay
            val email = userEntityStruct.email
            val score = userEntityStruct.score
            val wallet = userEntityStruct.wallet
            val token = userEntityStruct.token
            val picture = userEntityStruct.picture
            val status = userEntityStruct.status
            val role = userEntityStruct.role

            return RegisterResponseStruct(
                id = id,
                name = name,
                phone = phone,
                address = address,
                postalcode = postalcode,
                status = status,
                score = score,
                wallet = wallet ,
                role = role,
                token = token,
                picture = picture,
                url = url,
                gender = gender,
                birthDay = birthDay,
                email = email
            )

        }
    }

}
