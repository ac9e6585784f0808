/*
 * Builds the messenger Retrofit on the client registered under MESSENGER_OK_HTTP_QUALIFIER and the
 * shared Gson, with its base URL passed through ServerConfig.url.
 */
package com.cyvedor.app.di

import com.cyvedor.app.setting.ServerConfig

import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object MessengerRetrofitFactory : (Scope, ParametersHolder) -> Retrofit {
    /**
     * The literal given to ServerConfig.url ends with "/", as Retrofit requires of a base URL.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Retrofit =
        Retrofit.Builder()
            .client(scope.get<OkHttpClient>(MESSENGER_OK_HTTP_QUALIFIER))
            .baseUrl(ServerConfig.url("https://hamekarachat.ir/api/v1/"))
            .addConverterFactory(GsonConverterFactory.create(scope.get<Gson>()))
            .build()
}
