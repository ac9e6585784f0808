/*
 * Wraps the sign-in endpoints of RemoteApi and keeps the user's tokens in SharePref. Each network
 * call catches HttpException, which Retrofit throws for non-2xx responses, and turns it into a
 * ResponseStruct through parseError; other failures such as IOException reach the caller. The
 * token saved here under "token" is the one TokenInterceptor reads to add the Bearer header.
 */
package com.cyvedor.app.model.repository

import com.google.gson.JsonObject
import com.cyvedor.app.di.CYVEDOR_API_QUALIFIER
import com.cyvedor.app.model.local.sharepref.SharePref
import com.cyvedor.app.model.remote.domain.LookupResponseStruct
import com.cyvedor.app.model.remote.domain.RegisterResponseStruct
import com.cyvedor.app.model.remote.domain.ResponseStruct
import com.cyvedor.app.model.remote.http.RemoteApi
import org.koin.core.context.GlobalContext
import retrofit2.HttpException

class AuthRepository {
    /**
     * Resolved from Koin's root scope under CYVEDOR_API_QUALIFIER when the repository is
     * constructed, so Koin must be started before this class is created.
     */
    private val remoteApi: RemoteApi = GlobalContext.get().scopeRegistry.rootScope.get(CYVEDOR_API_QUALIFIER)
    private val sharePref: SharePref = GlobalContext.get().scopeRegistry.rootScope.get()

    suspend fun lookup(phoneNumber: String, role: String): ResponseStruct<LookupResponseStruct?> {
        return try {
            remoteApi.lookup(phoneNumber, role)
        } catch (e: HttpException) {
            ResponseStruct.parseError(e)
        }
    }

    suspend fun updateFcmToken(fcmToken: String): ResponseStruct<JsonObject?> {
        return try {
            remoteApi.updateFcmToken(fcmToken)
        } catch (e: HttpException) {
            ResponseStruct.parseError(e)
        }
    }

    suspend fun verifyCode(
        phoneNumber: String,
        code: String,
        tempUserToken: String,
        fcmToken: String
    ): ResponseStruct<RegisterResponseStruct?> {
        return try {
            remoteApi.verifyCode(phoneNumber, code, tempUserToken, fcmToken)
        } catch (e: HttpException) {
            ResponseStruct.parseError(e)
        }
    }


    /**
     * Overwrites any previous token; from then on TokenInterceptor attaches it to every request.
     */
    fun saveToken(token: String) {
        sharePref.put("token", token)
    }

    fun getToken(): String? {
        return sharePref.get("token", null)
    }


    fun saveTempToken(token: String) {
        sharePref.put("temp_token", token)
    }

    fun getTempToken(): String? {
        return sharePref.get("temp_token", null)
    }


    fun saveFirebaseToken(token: String) {
        sharePref.put("firebase_push_token", token)
    }

    fun getFirebaseToken(): String? {
        return sharePref.get("firebase_push_token", null)
    }

}
