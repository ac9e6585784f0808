/*
 * Supplies Koin with a factory that builds a ProductRepository with no constructor arguments,
 * ignoring the scope and any resolution parameters.
 */
package com.cyvedor.app.di

import com.cyvedor.app.model.repository.ProductRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductRepositoryDefinition : (Scope, ParametersHolder) -> ProductRepository {
    override fun invoke(scope: Scope, parameter: ParametersHolder): ProductRepository {
        return ProductRepository()
    }
}
