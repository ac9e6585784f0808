/*
 * Returns the Gson instance held in Koin's root scope, looked up on every call.
 */
package com.cyvedor.app.messenger.model.repository

import com.google.gson.Gson
import org.koin.core.context.GlobalContext

object MessageRepositoryGsonGetter : () -> Gson {
    override fun invoke(): Gson {
        return GlobalContext.get().scopeRegistry.rootScope.get()
    }
}
