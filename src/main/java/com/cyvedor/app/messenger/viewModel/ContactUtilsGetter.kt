/*
 * Fetches ContactUtils from Koin's root scope on every call, so Koin must be started first.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.utils.ContactUtils
import org.koin.core.context.GlobalContext

internal object ContactUtilsGetter : () -> ContactUtils {
	override fun invoke() = (GlobalContext.get().scopeRegistry.rootScope.get<ContactUtils>(ContactUtils::class, null, null))
}
