/*
 * Supplies Koin with a factory for the messenger-package SearchRepository, a distinct type from
 * the app-side SearchRepository despite the shared name.
 */
package com.cyvedor.app.di

import com.cyvedor.app.messenger.model.repository.SearchRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MessengerSearchRepositoryDefinition : (Scope, ParametersHolder) -> SearchRepository {
    override fun invoke(scope: Scope, parameter: ParametersHolder): SearchRepository {
        return SearchRepository()
    }
}
