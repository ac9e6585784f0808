package com.cyvedor.app.di

import com.cyvedor.app.messenger.model.remote.http.RemoteApi as MessengerRemoteApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object MessengerApiFactory : (Scope, ParametersHolder) -> MessengerRemoteApi {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MessengerRemoteApi {
        // Creates the messenger RemoteApi, an aliased interface distinct from the cyvedor one,
        // from the messenger-qualified Retrofit.
        return scope.get<Retrofit>(MESSENGER_RETROFIT_QUALIFIER).create(MessengerRemoteApi::class.java)
    }
}
