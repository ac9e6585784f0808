package com.cyvedor.app.di

import com.cyvedor.app.messenger.utils.ContentProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContentProviderDefinition : Function2<Scope, ParametersHolder, ContentProvider> {
    override fun invoke(
        __scope: Scope,
        __defParams: ParametersHolder,
    ): ContentProvider = ContentProvider(__scope.androidContext())
}
