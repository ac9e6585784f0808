/*
 * Supplies the main RemoteApi singleton by resolving the qualified main Retrofit from the Koin
 * scope.
 */
package com.cyvedor.app.di

import com.cyvedor.app.model.remote.http.RemoteApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object RemoteApiDefinition : Function2<Scope, ParametersHolder, RemoteApi> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): RemoteApi {
        // Retrofit generates the implementation from the interface's annotations; resolution fails
        // if no Retrofit is bound under this qualifier.
        return scope.get<Retrofit>(qualifier = CYVEDOR_RETROFIT_QUALIFIER).create(RemoteApi::class.java)
    }
}
