/*
 * Koin definition that constructs a new ThumbnailUtils instance on each invocation, using neither
 * the scope nor the parameters passed in.
 */
package com.cyvedor.app.di

import android.media.ThumbnailUtils
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ThumbnailUtilsDefinition : Function2<Scope, ParametersHolder, ThumbnailUtils> {
    override fun invoke(
        __scope: Scope,
        __defParams: ParametersHolder,
    ): ThumbnailUtils = ThumbnailUtils()
}
