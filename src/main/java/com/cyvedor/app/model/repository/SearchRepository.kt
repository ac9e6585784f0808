/*
 * Sends search and save-location requests to the remote API and turns an HttpException from either
 * into an error response built by ResponseStruct.parseError. Search uses the same cache rule as
 * the product calls. Code 1 returns the JSON stored under the query's hashed key. Any other code
 * overwrites that entry and records the current time next to it.
 */
package com.cyvedor.app.model.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyvedor.app.di.CYVEDOR_API_QUALIFIER
import com.cyvedor.app.extention.md5
import com.cyvedor.app.messenger.extention.currentTimeCheckTimeZone
import com.cyvedor.app.model.remote.domain.ResponseStruct
import com.cyvedor.app.model.remote.domain.SearchResultStruct
import com.cyvedor.app.model.remote.http.RemoteApi
import org.koin.core.context.GlobalContext
import retrofit2.HttpException

open class SearchRepository {

    /**
     * Resolved from the Koin root scope on first use rather than at construction.
     */
    private val remoteApi: RemoteApi by lazy {
        val scope = GlobalContext.get().scopeRegistry.rootScope
        scope.get<RemoteApi>(qualifier = CYVEDOR_API_QUALIFIER)
    }

    suspend fun search(searchQuery: String?, platform: String? = "android", isMap: Boolean?): ResponseStruct<*> {
        // Platform and isMap are not in the key, so a map search and a list search for the same
        // query share one cache entry; a null query hashes "v3/searchnull".
        val cacheKey: String = "v3/search$searchQuery".md5()
        try {
            var response: ResponseStruct<*> = remoteApi.search(searchQuery, platform, isMap)
            with(CacheHandler) {
                // Code 1: use the locally cached response instead
                if (response.code == 1) {
                    val cacheResponse = sharePref.get(cacheKey, "")
                    val gson = Gson()
                    response = gson.fromJson<ResponseStruct<*>?>(cacheResponse, object : TypeToken<ResponseStruct<SearchResultStruct?>?>() {}.type) ?: response
                } else {
                    cacheData(response, cacheKey)
                    sharePref.put("$cacheKey$timeoutPrefix", currentTimeCheckTimeZone())
                }
            }
            return response
        } catch (exception: HttpException) {
            // Only HTTP error statuses become a response here; any other exception from the call
            // or the cache step propagates to the caller.
            return ResponseStruct.parseError(exception)
        }
    }

    suspend fun saveLocation(name: String?, phone: String?, latLng: String?): ResponseStruct<*> {
        return try {
            // Not cached, unlike search, so every call goes to the API.
            remoteApi.saveLocation(name, phone, latLng)
        } catch (exception: HttpException) {
            ResponseStruct.parseError(exception)
        }
    }
}
