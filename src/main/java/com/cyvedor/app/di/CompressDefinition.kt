/*
 * Koin definition that injects the Compress class's companion object, giving callers its members
 * without an instance; scope and parameters go unused.
 */
package com.cyvedor.app.di

import me.shouheng.compress.Compress
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CompressDefinition : Function2<Scope, ParametersHolder, Compress.Companion> {
    override fun invoke(
        __scope: Scope,
        __defParams: ParametersHolder,
    ): Compress.Companion = Compress.Companion
}
