/*
 * Koin definition returning the GsonParserProvider object from the app utils package, which
 * differs from the messenger package's same-named provider.
 */
package com.cyvedor.app.di

import com.cyvedor.app.utils.GsonParserProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GsonParserProviderDefinition : Function2<Scope, ParametersHolder, GsonParserProvider> {
    override fun invoke(
        __scope: Scope,
        __defParams: ParametersHolder,
    ): GsonParserProvider = GsonParserProvider
}
