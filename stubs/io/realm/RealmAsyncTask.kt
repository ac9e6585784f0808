// Stand-in for Realm Java written for this build (an in-memory store); not Realm's code.
package io.realm

/**
 * Handle returned by [Realm.executeTransactionAsync]. The stand-in runs the transaction before
 * returning, so cancelling only sets the flag.
 */
interface RealmAsyncTask {
    fun cancel()
    val isCancelled: Boolean
}

internal class CompletedAsyncTask : RealmAsyncTask {
    @Volatile
    override var isCancelled = false
        private set

    override fun cancel() {
        isCancelled = true
    }
}
