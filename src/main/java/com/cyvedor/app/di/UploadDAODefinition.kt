/*
 * Supplies Koin with a factory that builds an UploadDAO with no arguments, ignoring scope and
 * parameters.
 */
package com.cyvedor.app.di

import com.cyvedor.app.messenger.model.uploader.UploadDAO
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UploadDAODefinition : (Scope, ParametersHolder) -> UploadDAO {
    override fun invoke(scope: Scope, parameter: ParametersHolder): UploadDAO {
        return UploadDAO()
    }
}
