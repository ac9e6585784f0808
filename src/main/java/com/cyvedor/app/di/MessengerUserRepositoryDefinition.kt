/*
 * Supplies Koin with a factory for the messenger-package UserRepository, a distinct type from the
 * app-side UserRepository despite the shared name.
 */
package com.cyvedor.app.di

import com.cyvedor.app.messenger.model.repository.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MessengerUserRepositoryDefinition : (Scope, ParametersHolder) -> UserRepository {
    override fun invoke(scope: Scope, parameter: ParametersHolder): UserRepository {
        return UserRepository()
    }
}
