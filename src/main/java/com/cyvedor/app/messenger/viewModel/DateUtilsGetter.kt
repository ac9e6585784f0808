/*
 * Fetches DateUtils from Koin's root scope on every call, with no qualifier or parameters.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.utils.DateUtils
import org.koin.core.context.GlobalContext

internal object DateUtilsGetter : () -> DateUtils {
	override fun invoke() = (GlobalContext.get().scopeRegistry.rootScope.get<DateUtils>(DateUtils::class, null, null))
}
