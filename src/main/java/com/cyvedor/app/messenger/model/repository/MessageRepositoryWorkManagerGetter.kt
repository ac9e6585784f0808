/*
 * Returns the WorkManager registered in Koin's root scope, with a fresh lookup on each invocation.
 */
package com.cyvedor.app.messenger.model.repository

import androidx.work.WorkManager
import org.koin.core.context.GlobalContext

object MessageRepositoryWorkManagerGetter : () -> WorkManager {
    override fun invoke(): WorkManager {
        return GlobalContext.get().scopeRegistry.rootScope.get()
    }
}
