/*
 * Koin definition fetching the process-wide WorkManager through WorkManager.getInstance with the
 * Koin Android context, which must already be registered at Koin startup.
 */
package com.cyvedor.app.di

import androidx.work.WorkManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WorkManagerDefinition : Function2<Scope, ParametersHolder, WorkManager> {
    override fun invoke(
        __scope: Scope,
        __defParams: ParametersHolder,
    ): WorkManager = WorkManager.getInstance(__scope.androidContext())
}
