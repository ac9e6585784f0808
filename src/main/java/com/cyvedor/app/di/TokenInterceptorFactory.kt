package com.cyvedor.app.di

import com.cyvedor.app.model.remote.http.TokenInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that creates the cyvedor TokenInterceptor with no constructor arguments.
 */
object TokenInterceptorFactory : (Scope, ParametersHolder) -> TokenInterceptor {
    override fun invoke(p1: Scope, p2: ParametersHolder): TokenInterceptor = TokenInterceptor()
}
