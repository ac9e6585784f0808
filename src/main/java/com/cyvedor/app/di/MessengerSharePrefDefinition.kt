/*
 * Supplies Koin with a factory for the messenger-package SharePref, a type separate from the
 * app-side SharePref with the same name.
 */
package com.cyvedor.app.di

import com.cyvedor.app.messenger.model.local.sharepref.SharePref
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MessengerSharePrefDefinition : (Scope, ParametersHolder) -> SharePref {
    override fun invoke(scope: Scope, parameter: ParametersHolder): SharePref {
        return SharePref()
    }
}
