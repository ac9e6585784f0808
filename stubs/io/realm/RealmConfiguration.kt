// Stand-in for Realm Java written for this build (an in-memory store); not Realm's code.
package io.realm

/**
 * Settings kept only for inspection: the in-memory store has no file, schema or migration, and
 * allows writes on any thread.
 */
class RealmConfiguration private constructor(
    val allowWritesOnUiThread: Boolean,
    val deleteRealmIfMigrationNeeded: Boolean,
    val schemaVersion: Long,
) {
    class Builder {
        private var allowWritesOnUiThread = false
        private var deleteIfMigrationNeeded = false
        private var schemaVersion = 0L

        fun allowWritesOnUiThread(allow: Boolean) = apply { allowWritesOnUiThread = allow }
        fun deleteRealmIfMigrationNeeded() = apply { deleteIfMigrationNeeded = true }
        fun schemaVersion(version: Long) = apply { schemaVersion = version }
        fun build() = RealmConfiguration(allowWritesOnUiThread, deleteIfMigrationNeeded, schemaVersion)
    }
}
