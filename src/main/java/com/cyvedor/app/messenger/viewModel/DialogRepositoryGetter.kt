/*
 * Fetches DialogRepository from Koin's global root scope each time it is invoked, so Koin must
 * already be running.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.model.repository.DialogRepository
import org.koin.core.context.GlobalContext

internal object DialogRepositoryGetter : () -> DialogRepository {
	override fun invoke() = (GlobalContext.get().scopeRegistry.rootScope.get<DialogRepository>(DialogRepository::class, null, null))
}
