package com.cyvedor.app.messenger.model.remote.http

import com.cyvedor.app.messenger.model.local.sharepref.SharePref
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.context.GlobalContext

/**
 * Adds auth headers to every request made through this client.
 */
class TokenInterceptor : Interceptor {

    /**
     * Two SharePref types from different packages are resolved from Koin at construction, so Koin
     * must be started before this is created.
     */
    private val sharePref: SharePref = GlobalContext.get().get()
    private val sharePrefApp: com.cyvedor.app.model.local.sharepref.SharePref = GlobalContext.get().get()

    override fun intercept(chain: Interceptor.Chain): Response {
        // With a token, Accept and Authorization are always added, and push_token only once the
        // push token is stored. With no token the request goes out unchanged.
        sharePref.get("token", null)?.let { token ->
            sharePrefApp.get("firebase_push_token", null)?.let { firebaseToken ->
                val request = chain.request().newBuilder()
                    .addHeader("Accept", "application/json")
                    .addHeader("Authorization", "Bearer $token")
                    .addHeader("push_token", firebaseToken)
                    .build()
                return chain.proceed(request)
            }
            return chain.proceed(chain.request().newBuilder().addHeader("Accept", "application/json")
                .addHeader("Authorization", "Bearer $token").build())
        }
        return chain.proceed(chain.request())
    }

}
