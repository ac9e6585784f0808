/*
 * Supplies Koin with a factory that builds the messenger DialogRepository with no constructor
 * arguments, ignoring the scope and resolution parameters.
 */
package com.cyvedor.app.di

import com.cyvedor.app.messenger.model.repository.DialogRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DialogRepositoryDefinition : (Scope, ParametersHolder) -> DialogRepository {
    override fun invoke(scope: Scope, parameter: ParametersHolder): DialogRepository {
        return DialogRepository()
    }
}
