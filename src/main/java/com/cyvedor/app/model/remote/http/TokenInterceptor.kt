package com.cyvedor.app.model.remote.http

import com.cyvedor.app.extention.md5
import com.cyvedor.app.messenger.extention.currentTimeCheckTimeZone
import com.cyvedor.app.model.local.sharepref.SharePref
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import retrofit2.Invocation

/**
 * Adds the bearer token and decides, per call, whether to go to the network or return a stub. With
 * no saved token the request passes through untouched.
 */
class TokenInterceptor : Interceptor {

    private val sharePref: SharePref = GlobalContext.get().scopeRegistry.rootScope.get()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Get the token from the shared preferences
        val token = sharePref.get("token", null as String?)

        // If the token is not null
        return token?.let {
            // Create a new request builder
            val requestBuilder = chain.request().newBuilder()
            // Add the authorization header to the request builder
            requestBuilder.addHeader("Authorization", "Bearer $it")

            // Get the invocation from the request
            val invocation = chain.request().tag(Invocation::class.java)

            // If the invocation is not null
            invocation?.let {
                // If the method is not GET or is not marked as cacheable
                if (chain.request().method != "GET" || !it.method().isAnnotationPresent(Cacheable::class.java)) {
                    // Try to proceed with the request
                    try {
                        // Set the cache control to force network
                        requestBuilder.cacheControl(CacheControl.FORCE_NETWORK)
                        // Proceed with the request
                        return@intercept chain.proceed(requestBuilder.build())
                    } catch (th: Throwable) {
                        // On failure a GET request is retried with a cache policy that accepts stale
                        // entries up to one day old. That works only when the OkHttp client has a
                        // cache configured.
                        th.printStackTrace()
                        if (chain.request().method != "GET") throw th
                        // Set the cache control to use cache
                         requestBuilder.cacheControl(CacheControl.Builder().maxStale(1, TimeUnit.DAYS).build())
                        // Proceed with the request using cache
                        return@intercept chain.proceed(requestBuilder.build())
                    }
                }

                // Get the API call ID
                val apiCallID = chain.request().method + "_" + chain.request().url.toString().md5() + "_timeout"
                // Get the timeout from the shared preferences
                val timeout = sharePref.get(apiCallID, 0L)

                // If more than 6 hours have passed since the last successful call
                if (currentTimeCheckTimeZone() - timeout > TimeUnit.HOURS.toMillis(6)) {
                    // Proceed with the request
                    val response = chain.proceed(requestBuilder.build())

                    // If the response code is 200
                    if (response.code == 200) {
                        // Save the timeout in the shared preferences
                        sharePref.put(apiCallID, currentTimeCheckTimeZone())
                    }
                    // Return the response
                    return@intercept response
                } else {
                    // Create a JSON object with the code and data
                    val jsonObject = JSONObject().apply {
                        // Code 1 is the marker that CacheHandler.fetchCache reads as "load from
                        // SharePref".
                        put("code", 1)
                        // Data is null, so a caller that skips fetchCache gets an empty payload.
                        put("data", null)
                    }

                    // Return the JSON object as the response
                    return@intercept Response.Builder().body(
                        jsonObject.toString().toByteArray().toResponseBody("application/json".toMediaType())
                    ).code(200).request(chain.request()).protocol(Protocol.HTTP_1_0).message("CACHED_REQUEST").build()
                }
            } ?: run {
                // With no Retrofit Invocation tag the Cacheable check cannot run, so the request
                // goes out with the header and no throttle.
                return@intercept chain.proceed(requestBuilder.build())
            }
        } ?: run {
            // With no saved token, the request is sent with no Authorization header and no
            // throttle.
            return@intercept chain.proceed(chain.request())
        }
    }
}
