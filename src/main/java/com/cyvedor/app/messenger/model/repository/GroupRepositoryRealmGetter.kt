/*
 * Looks up the Realm in Koin's root scope each time it is invoked.
 */
package com.cyvedor.app.messenger.model.repository

import io.realm.Realm
import org.koin.core.context.GlobalContext

object GroupRepositoryRealmGetter : () -> Realm {
    override fun invoke(): Realm {
        return GlobalContext.get().scopeRegistry.rootScope.get()
    }
}
