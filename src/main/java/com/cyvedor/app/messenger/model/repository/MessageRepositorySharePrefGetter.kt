/*
 * Returns the messenger's own SharePref, from com.cyvedor.app.messenger.model.local.sharepref, out
 * of Koin's root scope on each call.
 */
package com.cyvedor.app.messenger.model.repository

import com.cyvedor.app.messenger.model.local.sharepref.SharePref
import org.koin.core.context.GlobalContext

object MessageRepositorySharePrefGetter : () -> SharePref {
    override fun invoke(): SharePref {
        return GlobalContext.get().scopeRegistry.rootScope.get()
    }
}
