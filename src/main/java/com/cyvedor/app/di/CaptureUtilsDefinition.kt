/*
 * Koin definition that returns the CaptureUtils object from the app wrapper package, not the
 * messenger one, ignoring scope and parameters.
 */
package com.cyvedor.app.di

import com.cyvedor.app.wrapper.CaptureUtils
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CaptureUtilsDefinition : Function2<Scope, ParametersHolder, CaptureUtils> {
    override fun invoke(
        __scope: Scope,
        __defParams: ParametersHolder,
    ): CaptureUtils = CaptureUtils
}
