/*
 * Supplies Koin with a factory that builds the messenger ContactRepository with no constructor
 * arguments, ignoring the scope and resolution parameters.
 */
package com.cyvedor.app.di

import com.cyvedor.app.messenger.model.repository.ContactRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContactRepositoryDefinition : (Scope, ParametersHolder) -> ContactRepository {
    override fun invoke(scope: Scope, parameter: ParametersHolder): ContactRepository {
        return ContactRepository()
    }
}
