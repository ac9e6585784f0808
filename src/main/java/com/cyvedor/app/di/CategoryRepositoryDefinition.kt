/*
 * Supplies Koin with a factory that builds a CategoryRepository with no constructor arguments,
 * ignoring the scope and any resolution parameters.
 */
package com.cyvedor.app.di

import com.cyvedor.app.model.repository.CategoryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CategoryRepositoryDefinition : (Scope, ParametersHolder) -> CategoryRepository {
    override fun invoke(scope: Scope, parameter: ParametersHolder): CategoryRepository {
        return CategoryRepository()
    }
}
