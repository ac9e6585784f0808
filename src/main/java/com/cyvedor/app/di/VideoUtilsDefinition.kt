/*
 * Koin definition function that resolves VideoUtils to its own object; no instance is created and
 * scope and parameters are ignored.
 */
package com.cyvedor.app.di

import com.cyvedor.app.messenger.utils.VideoUtils
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VideoUtilsDefinition : Function2<Scope, ParametersHolder, VideoUtils> {
    override fun invoke(
        __scope: Scope,
        __defParams: ParametersHolder,
    ): VideoUtils = VideoUtils
}
