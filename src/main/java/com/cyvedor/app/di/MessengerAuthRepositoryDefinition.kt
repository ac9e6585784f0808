/*
 * Supplies Koin with a factory for the messenger-package AuthRepository, a distinct type from the
 * app-side AuthRepository despite the shared name.
 */
package com.cyvedor.app.di

import com.cyvedor.app.messenger.model.repository.AuthRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MessengerAuthRepositoryDefinition : (Scope, ParametersHolder) -> AuthRepository {
    override fun invoke(scope: Scope, parameter: ParametersHolder): AuthRepository {
        return AuthRepository()
    }
}
