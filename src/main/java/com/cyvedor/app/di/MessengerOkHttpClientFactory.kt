/*
 * Delegates to newOkHttpClientMessenger, ignoring its scope and parameters; registered under
 * MESSENGER_OK_HTTP_QUALIFIER so the messenger Retrofit finds it.
 */
package com.cyvedor.app.di

import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MessengerOkHttpClientFactory : (Scope, ParametersHolder) -> OkHttpClient {
    override fun invoke(p1: Scope, p2: ParametersHolder): OkHttpClient = newOkHttpClientMessenger()
}
