/*
 * Returns the RemoteApi bound under MESSENGER_API_QUALIFIER in Koin's root scope, resolved on each
 * invocation, so Koin must already be running.
 */
package com.cyvedor.app.messenger.model.repository

import com.cyvedor.app.di.MESSENGER_API_QUALIFIER
import com.cyvedor.app.messenger.model.remote.http.RemoteApi
import org.koin.core.context.GlobalContext

object MessageRepositoryRemoteApiGetter : () -> RemoteApi {
    override fun invoke(): RemoteApi {
        return GlobalContext.get().scopeRegistry.rootScope.get(qualifier = MESSENGER_API_QUALIFIER)
    }
}
