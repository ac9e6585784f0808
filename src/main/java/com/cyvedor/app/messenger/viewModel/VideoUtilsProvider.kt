/*
 * Resolves VideoUtils from Koin's root scope every time it is invoked, so Koin must already be
 * started.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.utils.VideoUtils

import org.koin.core.context.GlobalContext

internal object VideoUtilsProvider : () -> VideoUtils {
    override fun invoke(): VideoUtils {
        return GlobalContext.get().scopeRegistry.rootScope.get(VideoUtils::class)
    }
}
