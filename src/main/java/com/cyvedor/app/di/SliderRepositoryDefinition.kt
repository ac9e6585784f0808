/*
 * Supplies Koin with a factory that builds a SliderRepository with no constructor arguments,
 * ignoring the scope and any resolution parameters.
 */
package com.cyvedor.app.di

import com.cyvedor.app.model.repository.SliderRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SliderRepositoryDefinition : (Scope, ParametersHolder) -> SliderRepository {
    override fun invoke(scope: Scope, parameter: ParametersHolder): SliderRepository {
        return SliderRepository()
    }
}
