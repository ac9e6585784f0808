/*
 * Koin definition that obtains a Glide RequestManager via Glide.with on the Koin Android context,
 * so it follows that context's lifecycle rather than any screen's.
 */
package com.cyvedor.app.di

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RequestManagerDefinition : Function2<Scope, ParametersHolder, RequestManager> {
    override fun invoke(
        __scope: Scope,
        __defParams: ParametersHolder,
    ): RequestManager = Glide.with(__scope.androidContext())
}
