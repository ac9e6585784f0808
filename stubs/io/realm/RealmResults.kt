// Stand-in for Realm Java written for this build (an in-memory store); not Realm's code.
package io.realm

import java.util.IdentityHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/** Called on the main thread after a commit changed the contents of a [RealmResults]. */
fun interface OrderedRealmCollectionChangeListener<T> {
    fun onChange(t: T, changeSet: OrderedCollectionChangeSet)
}

/**
 * What changed between two evaluations of a result. [deletions] are indices in the old contents;
 * [insertions] and [changes] are indices in the new ones. An object that moved (its order
 * relative to the others changed) counts as a deletion plus an insertion; [changes] holds the
 * objects that stayed in place and whose field values (or linked objects' values) differ.
 */
class OrderedCollectionChangeSet internal constructor(
    val deletions: IntArray,
    val insertions: IntArray,
    val changes: IntArray,
) {
    /** A run of consecutive indices. */
    class Range(@JvmField val startIndex: Int, @JvmField val length: Int) {
        override fun toString() = "Range(startIndex=$startIndex, length=$length)"
    }

    val deletionRanges: Array<Range> get() = ranges(deletions)
    val insertionRanges: Array<Range> get() = ranges(insertions)
    val changeRanges: Array<Range> get() = ranges(changes)

    internal val isEmpty get() = deletions.isEmpty() && insertions.isEmpty() && changes.isEmpty()

    private fun ranges(indices: IntArray): Array<Range> {
        val out = ArrayList<Range>()
        var i = 0
        while (i < indices.size) {
            var j = i
            while (j + 1 < indices.size && indices[j + 1] == indices[j] + 1) j++
            out += Range(indices[i], j - i + 1)
            i = j + 1
        }
        return out.toTypedArray()
    }
}

/**
 * The objects a query matched, in query order. The contents are fixed when the query runs; once
 * a change listener is added, the result re-runs its query on the main looper after each commit
 * and, if anything changed, updates its contents and calls the listeners with the change set.
 */
class RealmResults<E> internal constructor(private val query: () -> List<E>) : AbstractList<E>() {
    @Volatile
    private var rows: List<E> = emptyList()
    private var evaluatedAt = 0L
    private var fingerprints: List<Any?> = emptyList()
    private val listeners = CopyOnWriteArrayList<OrderedRealmCollectionChangeListener<RealmResults<E>>>()
    private val refreshPending = AtomicBoolean()

    init {
        RealmStore.read {
            rows = query()
            evaluatedAt = RealmStore.version
        }
    }

    override val size: Int get() = current().size
    override fun get(index: Int): E = current()[index]
    override fun iterator(): Iterator<E> = current().iterator()

    /** Like Realm's results on a looper thread, a result nobody listens to shows the latest commit when read. */
    private fun current(): List<E> {
        if (listeners.isEmpty() && evaluatedAt != RealmStore.version) RealmStore.read {
            rows = query()
            evaluatedAt = RealmStore.version
        }
        return rows
    }

    /** Deletes every object in this result from the store; true if there were any. */
    fun deleteAllFromRealm(): Boolean = RealmStore.write {
        current().forEach { RealmStore.remove(it as Any) }
        rows.isNotEmpty()
    }

    fun addChangeListener(listener: OrderedRealmCollectionChangeListener<RealmResults<E>>) {
        if (listeners.isEmpty()) {
            RealmStore.read { fingerprints = current().map { RealmStore.fingerprint(it) } }
            RealmStore.watch(this)
            if (evaluatedAt != RealmStore.version) scheduleRefresh() // data changed since the query ran
        }
        listeners += listener
    }

    fun removeChangeListener(listener: OrderedRealmCollectionChangeListener<RealmResults<E>>) {
        listeners -= listener
        if (listeners.isEmpty()) RealmStore.unwatch(this)
    }

    internal fun scheduleRefresh() {
        if (refreshPending.compareAndSet(false, true)) {
            RealmStore.postToMain { refreshPending.set(false); refresh() }
        }
    }

    private fun refresh() {
        if (listeners.isEmpty()) return
        val (newRows, newPrints) = RealmStore.read {
            evaluatedAt = RealmStore.version
            query().let { it to it.map { row -> RealmStore.fingerprint(row) } }
        }
        val changeSet = diff(rows, fingerprints, newRows, newPrints)
        rows = newRows
        fingerprints = newPrints
        if (!changeSet.isEmpty) listeners.forEach { it.onChange(this, changeSet) }
    }
}

/** Compares two evaluations by object identity (see [OrderedCollectionChangeSet]). */
private fun <E> diff(old: List<E>, oldPrints: List<Any?>, new: List<E>, newPrints: List<Any?>): OrderedCollectionChangeSet {
    val oldIndex = IdentityHashMap<Any?, Int>().apply { old.forEachIndexed { i, e -> put(e, i) } }
    val kept = new.indices.filter { oldIndex.containsKey(new[it]) } // new indices of surviving objects
    val stayed = longestIncreasing(kept.map { oldIndex.getValue(new[it]) }).map { kept[it] }.toSet()
    val stayedOld = stayed.mapTo(HashSet()) { oldIndex.getValue(new[it]) }
    return OrderedCollectionChangeSet(
        deletions = old.indices.filter { it !in stayedOld }.toIntArray(),
        insertions = new.indices.filter { it !in stayed }.toIntArray(),
        changes = stayed.filter { newPrints[it] != oldPrints[oldIndex.getValue(new[it])] }.sorted().toIntArray(),
    )
}

/** Positions in [values] of one longest strictly increasing subsequence. */
private fun longestIncreasing(values: List<Int>): List<Int> {
    val tails = ArrayList<Int>() // tails[k]: position ending the best run of length k + 1
    val previous = IntArray(values.size) { -1 }
    for (i in values.indices) {
        var lo = 0
        var hi = tails.size
        while (lo < hi) {
            val mid = (lo + hi) / 2
            if (values[tails[mid]] < values[i]) lo = mid + 1 else hi = mid
        }
        if (lo > 0) previous[i] = tails[lo - 1]
        if (lo == tails.size) tails += i else tails[lo] = i
    }
    val out = ArrayList<Int>()
    var p = tails.lastOrNull() ?: -1
    while (p >= 0) { out += p; p = previous[p] }
    return out.asReversed()
}
