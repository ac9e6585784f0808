/*
 * Koin definition function returning the ContactUtils object itself; no instance is built, and the
 * scope and parameters are never read.
 */
package com.cyvedor.app.di

import com.cyvedor.app.messenger.utils.ContactUtils
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContactUtilsDefinition : Function2<Scope, ParametersHolder, ContactUtils> {
    override fun invoke(
        __scope: Scope,
        __defParams: ParametersHolder,
    ): ContactUtils = ContactUtils
}
