/*
 * Koin definition function returning the app utils TextUtils object, with the scope and parameters
 * left unread.
 */
package com.cyvedor.app.di

import com.cyvedor.app.utils.TextUtils
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TextUtilsDefinition : Function2<Scope, ParametersHolder, TextUtils> {
    override fun invoke(
        __scope: Scope,
        __defParams: ParametersHolder,
    ): TextUtils = TextUtils
}
