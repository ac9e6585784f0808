/*
 * Supplies the DialogRepository on each call by resolving it from the root scope of the globally
 * started Koin container.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.model.repository.DialogRepository
import org.koin.core.context.GlobalContext

internal object BottomViewModelDialogRepositoryGetter : () -> DialogRepository {
    override fun invoke(): DialogRepository {
        return GlobalContext.get().scopeRegistry.rootScope.get<DialogRepository>()
    }
}
