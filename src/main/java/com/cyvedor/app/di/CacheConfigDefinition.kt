/*
 * Supplies Koin with a factory that builds a CacheConfig with no arguments, ignoring the scope and
 * parameters.
 */
package com.cyvedor.app.di

import com.cyvedor.app.setting.CacheConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CacheConfigDefinition : (Scope, ParametersHolder) -> CacheConfig {
    override fun invoke(scope: Scope, parameter: ParametersHolder): CacheConfig {
        return CacheConfig()
    }
}
