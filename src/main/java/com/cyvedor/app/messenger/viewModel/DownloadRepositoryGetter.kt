/*
 * Returns DownloadRepository from Koin's root scope on each call, so Koin must be started and must
 * hold that binding.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.model.repository.DownloadRepository
import org.koin.core.context.GlobalContext

internal object DownloadRepositoryGetter : () -> DownloadRepository {
	override fun invoke() = (GlobalContext.get().scopeRegistry.rootScope.get<DownloadRepository>(DownloadRepository::class, null, null))
}
