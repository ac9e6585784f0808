/*
 * Supplies Koin with a factory that builds one app-side AuthRepository with no constructor
 * arguments, ignoring any parameters passed at resolution.
 */
package com.cyvedor.app.di

import com.cyvedor.app.model.repository.AuthRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthRepositoryDefinition : (Scope, ParametersHolder) -> AuthRepository {
    override fun invoke(scope: Scope, parameter: ParametersHolder): AuthRepository {
        return AuthRepository()
    }
}
