/*
 * Resolves a ContactRepository from Koin's global root scope on every call, so Koin must already
 * be started.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.model.repository.ContactRepository
import org.koin.core.context.GlobalContext

internal object ContactRepositoryProvider : () -> ContactRepository {
    override fun invoke(): ContactRepository {
        return GlobalContext.get().scopeRegistry.rootScope.get()
    }
}
