/*
 * Fetches CaptureUtils from the Koin root scope on every invocation.
 */
package com.cyvedor.app.messenger.ui.fragment

import com.cyvedor.app.messenger.wrapper.CaptureUtils

import org.koin.core.context.GlobalContext

internal object ChatFragmentCaptureUtilsGetter : () -> CaptureUtils {
    //get CaptureUtils via koin

    override fun invoke(): CaptureUtils {
        // Uses no qualifier and no parameters; fails if Koin has not been started.
        return GlobalContext.get().scopeRegistry.rootScope.get(CaptureUtils::class, null, null)
    }
}
