/*
 * Creates NetworkConfig by its default constructor; newOkHttpClient reads its request limits and
 * timeouts through GlobalContext.
 */
package com.cyvedor.app.di

import com.cyvedor.app.setting.NetworkConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NetworkConfigFactory : (Scope, ParametersHolder) -> NetworkConfig {
    override fun invoke(p1: Scope, p2: ParametersHolder): NetworkConfig = NetworkConfig()
}
