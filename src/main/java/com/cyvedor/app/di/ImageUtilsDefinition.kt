/*
 * Koin definition function returning the ImageUtils object directly; nothing is constructed, and
 * the scope and parameters are ignored.
 */
package com.cyvedor.app.di

import com.cyvedor.app.messenger.utils.ImageUtils
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ImageUtilsDefinition : Function2<Scope, ParametersHolder, ImageUtils> {
    override fun invoke(
        __scope: Scope,
        __defParams: ParametersHolder,
    ): ImageUtils = ImageUtils
}
