/*
 * Fetches the UploadRepository registered in Koin's root scope on each call, so Koin must be
 * started before it is invoked.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.model.repository.UploadRepository

import org.koin.core.context.GlobalContext

internal object UploadRepositoryProvider : () -> UploadRepository {
    override fun invoke(): UploadRepository {
        return GlobalContext.get().scopeRegistry.rootScope.get(UploadRepository::class)
    }
}
