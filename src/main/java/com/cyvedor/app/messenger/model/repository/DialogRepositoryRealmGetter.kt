/*
 * Returns the Koin-registered Realm, looked up anew on each invocation.
 */
package com.cyvedor.app.messenger.model.repository

import io.realm.Realm
import org.koin.core.context.GlobalContext

internal object DialogRepositoryRealmGetter : () -> Realm {
    override fun invoke(): Realm = GlobalContext.get().get<Realm>()
}
