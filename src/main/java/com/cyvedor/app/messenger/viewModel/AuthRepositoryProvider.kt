/*
 * Resolves an AuthRepository from Koin's global root scope on each call, so Koin must be started
 * first.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.model.repository.AuthRepository
import org.koin.core.context.GlobalContext

internal object AuthRepositoryProvider : () -> AuthRepository {
    override fun invoke(): AuthRepository {
        return GlobalContext.get().scopeRegistry.rootScope.get()
    }
}
