/*
 * Supplies Koin with a factory that builds the messenger MessageRepository with no constructor
 * arguments, ignoring the scope and resolution parameters.
 */
package com.cyvedor.app.di

import com.cyvedor.app.messenger.model.repository.MessageRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MessageRepositoryDefinition : (Scope, ParametersHolder) -> MessageRepository {
    override fun invoke(scope: Scope, parameter: ParametersHolder): MessageRepository {
        return MessageRepository()
    }
}
