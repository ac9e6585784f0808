// Stand-in for Realm Java written for this build (an in-memory store); not Realm's code.
package io.realm

import android.content.Context

/**
 * A handle on the one process-wide in-memory store ([RealmStore]). Every instance sees the same
 * data; transactions run synchronously on the calling thread under one re-entrant lock.
 */
class Realm private constructor(val configuration: RealmConfiguration?) {

    /** The body of a write transaction. */
    fun interface Transaction {
        fun execute(realm: Realm)
    }

    fun <E : RealmModel> where(clazz: Class<E>): RealmQuery<E> = RealmQuery(clazz)

    /** Runs [transaction] now and commits, which schedules the live results' listeners. */
    fun executeTransaction(transaction: Transaction) {
        RealmStore.write { transaction.execute(this) }
    }

    /**
     * Runs [transaction] synchronously too (deterministic under tests) and returns an already
     * finished task. An exception thrown by the block reaches the caller.
     */
    fun executeTransactionAsync(transaction: Transaction): RealmAsyncTask {
        executeTransaction(transaction)
        return CompletedAsyncTask()
    }

    /**
     * Stores [obj]; if its class has a @PrimaryKey and an object with the same key is stored, that
     * object is updated in place with [obj]'s field values. Linked objects whose class has a
     * primary key are stored in their own tables the same way. Outside a transaction the call
     * commits by itself.
     */
    fun insertOrUpdate(obj: RealmModel) {
        RealmStore.write { RealmStore.upsert(obj) }
    }

    fun insertOrUpdate(objects: Collection<RealmModel>) {
        RealmStore.write { objects.forEach(RealmStore::upsert) }
    }

    /** Removes every stored object of [clazz]. */
    fun delete(clazz: Class<out RealmModel>) {
        RealmStore.write { RealmStore.clear(clazz) }
    }

    /** Nothing to release: all handles share the store, which stays usable. */
    fun close() {}

    companion object {
        @Volatile
        private var defaultConfiguration: RealmConfiguration? = null

        @JvmStatic
        fun init(context: Context) {}

        @JvmStatic
        fun setDefaultConfiguration(configuration: RealmConfiguration) {
            defaultConfiguration = configuration
        }

        @JvmStatic
        fun getDefaultInstance(): Realm = Realm(defaultConfiguration)
    }
}
