/*
 * Looks up the Realm from Koin's root scope on every call, with no caching.
 */
package com.cyvedor.app.messenger.model.repository

import io.realm.Realm
import org.koin.core.context.GlobalContext

object MessageRepositoryRealmGetter : () -> Realm {
    override fun invoke(): Realm {
        return GlobalContext.get().scopeRegistry.rootScope.get()
    }
}
