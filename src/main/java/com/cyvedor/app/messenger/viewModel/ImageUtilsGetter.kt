/*
 * Fetches ImageUtils from Koin's root scope on every call, so Koin must be started first.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.utils.ImageUtils
import org.koin.core.context.GlobalContext

internal object ImageUtilsGetter : () -> ImageUtils {
	override fun invoke() = (GlobalContext.get().scopeRegistry.rootScope.get<ImageUtils>(ImageUtils::class, null, null))
}
