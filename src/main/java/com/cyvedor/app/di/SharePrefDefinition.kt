/*
 * Supplies Koin with a factory that builds the app-side SharePref with no arguments, ignoring
 * scope and parameters.
 */
package com.cyvedor.app.di

import com.cyvedor.app.model.local.sharepref.SharePref
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SharePrefDefinition : (Scope, ParametersHolder) -> SharePref {
    override fun invoke(scope: Scope, parameter: ParametersHolder): SharePref {
        return SharePref()
    }
}
