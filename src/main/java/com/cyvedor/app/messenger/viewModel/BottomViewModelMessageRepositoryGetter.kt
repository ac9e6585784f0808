/*
 * Supplies the MessageRepository on demand by resolving it from the Koin root scope on each call.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.model.repository.MessageRepository
import org.koin.core.context.GlobalContext

internal object BottomViewModelMessageRepositoryGetter : () -> MessageRepository {
    override fun invoke(): MessageRepository = GlobalContext.get().scopeRegistry.rootScope.get()
}
