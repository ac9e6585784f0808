package com.cyvedor.app.model.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyvedor.app.messenger.extention.currentTimeCheckTimeZone
import com.cyvedor.app.model.local.sharepref.SharePref
import com.cyvedor.app.model.remote.domain.ResponseStruct
import java.util.concurrent.TimeUnit
import org.koin.core.context.GlobalContext

/**
 * Pairs with TokenInterceptor's stub: a response code of 1 means "serve the copy stored here",
 * anything else means "store this one".
 */
object CacheHandler {

    internal val sharePref: SharePref = GlobalContext.get().scopeRegistry.rootScope.get()
    private val gson: Gson = GlobalContext.get().scopeRegistry.rootScope.get()
    internal val timeoutPrefix: String = "_TIME_OUT"

    /**
     * A cache entry is fresh only if it was saved less than timeoutInHour ago and its data is
     * non-blank. With timeoutInHour 6 and a save 7 hours back, the result is false.
     */
    private fun checkCache(cacheKey: String, timeoutInHour: Long): Boolean {
        // Get the last time the cache was saved
        val lastCacheTime = sharePref.get(cacheKey + timeoutPrefix, 0L)

        // Get the data from the cache
        val cachedData = sharePref.get(cacheKey, "") as String?

        // Check if the cache has not expired and the cached data is not empty
        return (currentTimeCheckTimeZone() - lastCacheTime) < TimeUnit.HOURS.toMillis(timeoutInHour) &&
                !cachedData.isNullOrBlank()
    }

    /**
     * Inline and reified, so T is kept in the TypeToken and the nested data deserialises to its
     * real type.
     */
    inline fun <reified T> fetchCache(
        cacheKey: String,
        data: ResponseStruct<T>,
        code: Int
    ): ResponseStruct<T> {
        // If the response was served from the cache
        if (code == 1) {
            // Create a new Gson instance
            val gson = Gson()

            // Get the data from the shared preferences
            val data = getSharePref().get(cacheKey, "")!!

            // Create a type token for the response
            val responseType = object : TypeToken<ResponseStruct<T>>() {}.type

            // Parse the data from JSON to a ResponseStruct
            return (gson.fromJson(data, responseType) as ResponseStruct<T>)
        } else {
            // cacheData already writes the timestamp. The next line writes it again.
            cacheData(data, cacheKey)
            // Save the current time in the shared preferences
            getSharePref().put(cacheKey + getTimeoutPrefix(), currentTimeCheckTimeZone())
        }
        return data
    }
    /**
     * Public accessors let the inline fetchCache reach the private fields from the calling site.
     */
    fun getSharePref() = sharePref
    fun getTimeoutPrefix() = timeoutPrefix


    fun <T> cacheData(data: ResponseStruct<T>, cacheKey: String) {
        // T is erased here because the function is not reified. Serialising still works, since
        // Gson inspects runtime values.
        val type = ResponseStruct::class.java // Define the type of the generic response struct
        sharePref.put(cacheKey, gson.toJson(data, type)) // Save the data to the shared preferences
        sharePref.put(cacheKey + timeoutPrefix, currentTimeCheckTimeZone()) // Save the current time in the shared preferences
    }

}
