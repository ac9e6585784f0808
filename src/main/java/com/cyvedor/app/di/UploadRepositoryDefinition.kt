/*
 * Supplies Koin with a factory that builds the messenger UploadRepository with no constructor
 * arguments, ignoring the scope and resolution parameters.
 */
package com.cyvedor.app.di

import com.cyvedor.app.messenger.model.repository.UploadRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UploadRepositoryDefinition : (Scope, ParametersHolder) -> UploadRepository {
    override fun invoke(scope: Scope, parameter: ParametersHolder): UploadRepository {
        return UploadRepository()
    }
}
