/*
 * Sends a search to the messenger RemoteApi and returns the server's ResponseStruct; when Retrofit
 * throws HttpException for a non-2xx reply, it returns an error struct built from that exception
 * instead.
 */
package com.cyvedor.app.messenger.model.repository

import com.cyvedor.app.di.MESSENGER_API_QUALIFIER
import com.cyvedor.app.messenger.model.remote.domain.ResponseStruct
import com.cyvedor.app.messenger.model.remote.http.RemoteApi
import org.koin.core.context.GlobalContext
import retrofit2.HttpException

class SearchRepository {
    /**
     * Looked up once at construction, so this fails if Koin has not started.
     */
    private val remoteApi: RemoteApi = GlobalContext.get().scopeRegistry.rootScope
        .get(qualifier = MESSENGER_API_QUALIFIER)

    suspend fun search(searchQuery: String?): ResponseStruct<*> {
        // Network and other exceptions still propagate to the caller.
        return try {
            remoteApi.search(searchQuery)
        } catch (ex: HttpException) {
            /**
             * turn an HTTP error response into an error struct
             */
            ResponseStruct.parseError(ex)
        }
    }

}
