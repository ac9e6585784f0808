/*
 * Wraps authentication calls and token storage. The three suspend methods pass their arguments to
 * the remote API and turn an HttpException into an error ResponseStruct instead of throwing. The
 * other methods read and write tokens by string key. User and temp tokens go to the messenger
 * SharePref, and the firebase token goes to the app-level SharePref. All dependencies come from
 * the global Koin context on first use.
 */
package com.cyvedor.app.messenger.model.repository

import com.cyvedor.app.di.MESSENGER_API_QUALIFIER
import com.cyvedor.app.messenger.model.local.sharepref.SharePref
import com.cyvedor.app.messenger.model.remote.domain.ResponseStruct
import com.cyvedor.app.messenger.model.remote.http.RemoteApi
import org.koin.core.context.GlobalContext
import retrofit2.HttpException

class AuthRepository {
    /**
     * Resolved lazily under MESSENGER_API_QUALIFIER, so Koin must be started before the first
     * network call, not before construction.
     */
    private val remoteApi: RemoteApi by lazy {
        GlobalContext.get().get(qualifier = MESSENGER_API_QUALIFIER)
    }

    private val sharePref: SharePref by lazy {
        GlobalContext.get().get()
    }

    // Lookup number
    suspend fun lookup(phoneNumber: String): ResponseStruct<*> = try {
        remoteApi.lookup(phoneNumber)
    } catch (e: HttpException) {
        // Only HttpException is converted; other exceptions still reach the caller.
        ResponseStruct.parseError(e)
    }

    // Update/Remove fcm token
    suspend fun updateFcmToken(fcmToken: String, revokeFcmToken: String): ResponseStruct<*> = try {
        remoteApi.updateFcmToken(fcmToken, revokeFcmToken)
    } catch (e: HttpException) {
        ResponseStruct.parseError(e)
    }

    // Verify code
    suspend fun verifyCode(
        phoneNumber: String,
        code: String,
        tempUserToken: String,
        fcmToken: String
    ): ResponseStruct<*> = try {
        remoteApi.verifyCode(phoneNumber, code, tempUserToken, fcmToken)
    } catch (e: HttpException) {
        ResponseStruct.parseError(e)
    }

    // Save user token
    fun saveToken(token: String) {
        sharePref.put("token", token)
    }

    // Clear user token
    fun clearToken() {
        sharePref.remove("token")
    }

    // Get user token
    fun getToken(): String? {
        return sharePref.get("token", null)
    }

    // Save temp token
    fun saveTempToken(token: String) {
        sharePref.put("temp_token", token)
    }

    // Get temp token
    fun getTempToken(): String? {
        return sharePref.get("temp_token", null)
    }

    // Save firebase token
    fun saveFirebaseToken(token: String) {
        sharePrefApp.put("firebase_push_token", token)
    }

    // Get firebase token
    fun getFirebaseToken(): String? {
        return sharePrefApp.get("firebase_push_token", null)
    }

    /**
     * This is a separate SharePref type, so the firebase token lives apart from the user and temp
     * tokens.
     */
    private val sharePrefApp: com.cyvedor.app.model.local.sharepref.SharePref by lazy {
        GlobalContext.get().get()
    }
}
