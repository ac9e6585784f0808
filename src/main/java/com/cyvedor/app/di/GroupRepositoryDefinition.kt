/*
 * Supplies Koin with a factory that builds the messenger GroupRepository with no constructor
 * arguments, ignoring the scope and resolution parameters.
 */
package com.cyvedor.app.di

import com.cyvedor.app.messenger.model.repository.GroupRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GroupRepositoryDefinition : (Scope, ParametersHolder) -> GroupRepository {
    override fun invoke(scope: Scope, parameter: ParametersHolder): GroupRepository {
        return GroupRepository()
    }
}
