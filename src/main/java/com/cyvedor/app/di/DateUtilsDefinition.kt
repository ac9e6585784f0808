/*
 * Koin definition function supplying the DateUtils object as the injected value, with the scope
 * and parameters left unread.
 */
package com.cyvedor.app.di

import com.cyvedor.app.messenger.utils.DateUtils
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DateUtilsDefinition : Function2<Scope, ParametersHolder, DateUtils> {
    override fun invoke(
        __scope: Scope,
        __defParams: ParametersHolder,
    ): DateUtils = DateUtils
}
