/*
 * Gives Koin a function that builds a MarketRepository through its no-argument constructor.
 */
package com.cyvedor.app.di

import com.cyvedor.app.model.repository.MarketRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin single definition that creates the MarketRepository.
internal object MarketRepositoryDefinition : Function2<Scope, ParametersHolder, MarketRepository> {
    /**
     * Every call constructs a new instance; the scope and parameters passed in go unused, so
     * injected arguments have no effect.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): MarketRepository = MarketRepository()
}
