/*
 * Installs Realm's process-wide default configuration and returns an instance opened from it, so
 * every later default lookup shares these settings.
 */
package com.cyvedor.app.di

import io.realm.Realm
import io.realm.RealmConfiguration
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RealmDefinition : (Scope, ParametersHolder) -> Realm {
    override fun invoke(scope: Scope, parameter: ParametersHolder): Realm {

        // Must run before getDefaultInstance, which opens the default configuration; a schema
        // change without migration deletes stored data.
        Realm.setDefaultConfiguration(
            RealmConfiguration.Builder()
                .allowWritesOnUiThread(true)
                .deleteRealmIfMigrationNeeded()
                .schemaVersion(1)
                .build()
        )

        return Realm.getDefaultInstance()
    }
}
