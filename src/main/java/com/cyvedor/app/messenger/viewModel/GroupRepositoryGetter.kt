/*
 * Returns GroupRepository from Koin's global root scope each time it is invoked, so Koin must be
 * started beforehand.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.model.repository.GroupRepository
import org.koin.core.context.GlobalContext

internal object GroupRepositoryGetter : () -> GroupRepository {
	override fun invoke() = (GlobalContext.get().scopeRegistry.rootScope.get<GroupRepository>(GroupRepository::class, null, null))
}
