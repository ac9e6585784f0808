package com.cyvedor.app.messenger.model.repository

import androidx.work.WorkManager
import org.koin.core.context.GlobalContext

object MessageRepositoryWorkManagerClosure2 : () -> WorkManager {
    override fun invoke(): WorkManager {
        return GlobalContext.get().scopeRegistry.rootScope.get()
    }
}
