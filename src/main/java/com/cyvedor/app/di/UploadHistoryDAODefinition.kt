/*
 * Supplies Koin with a factory that builds an UploadHistoryDAO with no constructor arguments,
 * ignoring the scope and resolution parameters.
 */
package com.cyvedor.app.di

import com.cyvedor.app.messenger.model.uploader.UploadHistoryDAO
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UploadHistoryDAODefinition : (Scope, ParametersHolder) -> UploadHistoryDAO {
    override fun invoke(scope: Scope, parameter: ParametersHolder): UploadHistoryDAO {
        return UploadHistoryDAO()
    }
}
