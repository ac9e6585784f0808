package com.cyvedor.app.di

import com.cyvedor.app.model.remote.http.RemoteApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object CyvedorApiFactory : (Scope, ParametersHolder) -> RemoteApi {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RemoteApi {
        // The API proxy is created from the cyvedor-qualified Retrofit. Dropping the qualifier
        // would make the Retrofit lookup ambiguous.
        return scope.get<Retrofit>(CYVEDOR_RETROFIT_QUALIFIER).create(RemoteApi::class.java)
    }
}
