/*
 * Supplies Koin with a factory that builds a PaymentRepository with no constructor arguments,
 * ignoring the scope and any resolution parameters.
 */
package com.cyvedor.app.di

import com.cyvedor.app.model.repository.PaymentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaymentRepositoryDefinition : (Scope, ParametersHolder) -> PaymentRepository {
    override fun invoke(scope: Scope, parameter: ParametersHolder): PaymentRepository {
        return PaymentRepository()
    }
}
