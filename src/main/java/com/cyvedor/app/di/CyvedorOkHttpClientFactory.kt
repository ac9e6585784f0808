/*
 * Ignores its scope and parameters and delegates to newOkHttpClient, which resolves NetworkConfig,
 * Cache and TokenInterceptor from the global Koin context.
 */
package com.cyvedor.app.di

import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolved under CYVEDOR_OK_HTTP_QUALIFIER and built by newOkHttpClient.
 */
object CyvedorOkHttpClientFactory : (Scope, ParametersHolder) -> OkHttpClient {
    override fun invoke(p1: Scope, p2: ParametersHolder): OkHttpClient = newOkHttpClient()
}
