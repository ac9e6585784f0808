/*
 * Koin definition function that resolves FileUtils to its own object, ignoring the supplied scope
 * and parameters entirely.
 */
package com.cyvedor.app.di

import com.cyvedor.app.messenger.utils.FileUtils
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FileUtilsDefinition : Function2<Scope, ParametersHolder, FileUtils> {
    override fun invoke(
        __scope: Scope,
        __defParams: ParametersHolder,
    ): FileUtils = FileUtils
}
