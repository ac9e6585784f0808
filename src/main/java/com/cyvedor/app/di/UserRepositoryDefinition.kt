/*
 * Supplies Koin with a factory for the app-side UserRepository, separate from the messenger
 * UserRepository type.
 */
package com.cyvedor.app.di

import com.cyvedor.app.model.repository.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserRepositoryDefinition : (Scope, ParametersHolder) -> UserRepository {
    override fun invoke(scope: Scope, parameter: ParametersHolder): UserRepository {
        return UserRepository()
    }
}
