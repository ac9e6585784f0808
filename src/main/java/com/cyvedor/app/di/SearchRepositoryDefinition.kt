/*
 * Supplies Koin with a factory for the app-side SearchRepository, separate from the messenger
 * SearchRepository type with the same name.
 */
package com.cyvedor.app.di

import com.cyvedor.app.model.repository.SearchRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchRepositoryDefinition : (Scope, ParametersHolder) -> SearchRepository {
    override fun invoke(scope: Scope, parameter: ParametersHolder): SearchRepository {
        return SearchRepository()
    }
}
