/*
 * Supplies the ContactRepository on each call by resolving it from the root scope of the globally
 * started Koin container.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.model.repository.ContactRepository
import org.koin.core.context.GlobalContext

internal object BottomViewModelContactRepositoryGetter : () -> ContactRepository {
    override fun invoke(): ContactRepository {
        return GlobalContext.get().scopeRegistry.rootScope.get<ContactRepository>()
    }
}
