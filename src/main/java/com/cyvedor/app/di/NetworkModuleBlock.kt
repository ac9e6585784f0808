/*
 * Registers Koin singletons for two parallel HTTP stacks, one for the main app and one for the
 * messenger. Each stack gets its own config, token interceptor, OkHttpClient, Retrofit and
 * RemoteApi, while one Cache and one Gson are registered for both. Qualifiers keep the same-typed
 * clients, Retrofits and APIs apart. No binding sets createdAtStart, so Koin builds each instance
 * on first request, and the order of these calls does not decide construction order.
 */
package com.cyvedor.app.di

import com.google.gson.Gson
import com.cyvedor.app.model.remote.http.RemoteApi
import com.cyvedor.app.model.remote.http.TokenInterceptor
import com.cyvedor.app.setting.NetworkConfig
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import retrofit2.Retrofit

internal object NetworkModuleBlock : Function1<Module, Unit> {

    override fun invoke(module: Module) {

        module.single<NetworkConfig>(
            definition = NetworkModuleDefinition1
        )

        // Messenger types share simple names with the main ones, so they are written fully
        // qualified to get a separate binding.
        module.single<com.cyvedor.app.messenger.setting.NetworkConfig>(
            definition = NetworkModuleDefinition2
        )

        module.single<TokenInterceptor>(
            definition = NetworkModuleDefinition3
        )

        module.single<com.cyvedor.app.messenger.model.remote.http.TokenInterceptor>(
            definition = NetworkModuleDefinition4
        )

        module.single<Cache>(
            definition = NetworkModuleDefinition5
        )

        module.single<Gson>(
            definition = NetworkModuleDefinition6
        )

        // Both OkHttpClient bindings need a qualifier; without it they would share one key and
        // callers could not choose between them.
        module.single<OkHttpClient>(
            qualifier = CYVEDOR_OK_HTTP_QUALIFIER,
            definition = NetworkModuleDefinition7
        )

        module.single<Retrofit>(
            qualifier = CYVEDOR_RETROFIT_QUALIFIER,
            definition = NetworkModuleDefinition8
        )

        module.single<RemoteApi>(
            qualifier = CYVEDOR_API_QUALIFIER,
            definition = RemoteApiDefinition
        )

        module.single<OkHttpClient>(
            qualifier = MESSENGER_OK_HTTP_QUALIFIER,
            definition = NetworkModuleDefinition10
        )

        module.single<Retrofit>(
            qualifier = MESSENGER_RETROFIT_QUALIFIER,
            definition = NetworkModuleDefinition11
        )

        module.single<com.cyvedor.app.messenger.model.remote.http.RemoteApi>(
            qualifier = MESSENGER_API_QUALIFIER,
            definition = NetworkModuleDefinition12
        )
    }
}
