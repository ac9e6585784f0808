/*
 * Supplies the UserRepository on demand by resolving it from the Koin root scope on each call.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.model.repository.UserRepository
import org.koin.core.context.GlobalContext

internal object BottomViewModelUserRepositoryGetter : () -> UserRepository {
    override fun invoke(): UserRepository = GlobalContext.get().scopeRegistry.rootScope.get()
}
