/*
 * Returns the RemoteApi that Koin holds under MESSENGER_API_QUALIFIER, looking it up on every
 * call.
 */
package com.cyvedor.app.messenger.model.repository

import com.cyvedor.app.di.MESSENGER_API_QUALIFIER
import com.cyvedor.app.messenger.model.remote.http.RemoteApi
import org.koin.core.context.GlobalContext

internal object DialogRepositoryRemoteApiGetter : () -> RemoteApi {
    override fun invoke(): RemoteApi = GlobalContext.get().get<RemoteApi>(MESSENGER_API_QUALIFIER)
}
