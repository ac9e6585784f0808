/*
 * Fetches FileUtils from Koin's root scope on every call, with no qualifier or parameters.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.utils.FileUtils
import org.koin.core.context.GlobalContext

internal object FileUtilsGetter : () -> FileUtils {
	override fun invoke() = (GlobalContext.get().scopeRegistry.rootScope.get<FileUtils>(FileUtils::class, null, null))
}
