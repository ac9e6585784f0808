package com.cyvedor.app.di

import com.cyvedor.app.messenger.model.remote.http.TokenInterceptor as MessengerTokenInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for the messenger TokenInterceptor, kept separate from the cyvedor one and
 * imported under an alias.
 */
object MessengerTokenInterceptorFactory: (Scope, ParametersHolder) -> MessengerTokenInterceptor {
    override fun invoke(p1: Scope, p2: ParametersHolder): MessengerTokenInterceptor = MessengerTokenInterceptor()
}
