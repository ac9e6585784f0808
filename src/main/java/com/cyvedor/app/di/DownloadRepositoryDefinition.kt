/*
 * Supplies Koin with a factory that builds the messenger DownloadRepository with no constructor
 * arguments, ignoring the scope and resolution parameters.
 */
package com.cyvedor.app.di

import com.cyvedor.app.messenger.model.repository.DownloadRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DownloadRepositoryDefinition : (Scope, ParametersHolder) -> DownloadRepository {
    override fun invoke(scope: Scope, parameter: ParametersHolder): DownloadRepository {
        return DownloadRepository()
    }
}
