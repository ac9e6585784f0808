/*
 * Koin definition function returning the SocialIntent object itself as the injected value,
 * ignoring the scope and parameters.
 */
package com.cyvedor.app.di

import com.cyvedor.app.messenger.utils.SocialIntent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SocialIntentDefinition : Function2<Scope, ParametersHolder, SocialIntent> {
    override fun invoke(
        __scope: Scope,
        __defParams: ParametersHolder,
    ): SocialIntent = SocialIntent
}
