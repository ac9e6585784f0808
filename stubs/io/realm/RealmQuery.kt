// Stand-in for Realm Java written for this build (an in-memory store); not Realm's code.
package io.realm

enum class Sort { ASCENDING, DESCENDING }

/**
 * A query over one class's stored objects. Conditions are joined with AND whatever order they
 * are written in; sort and limit then apply in the order they were called. A field name may be
 * a link path ("categoryStruct.parent"): a null link does not match, and a list in the path
 * matches when any element does. Numbers compare by value (an Int field equals a Long argument).
 */
class RealmQuery<E> internal constructor(private val clazz: Class<E>) {
    private val conditions = ArrayList<(Any) -> Boolean>()
    private val steps = ArrayList<(List<E>) -> List<E>>()

    private fun test(field: String, predicate: (Any?) -> Boolean) = apply {
        val path = field.split('.')
        RealmStore.checkPath(clazz, path)
        conditions += { obj -> RealmStore.valuesAt(obj, path).any(predicate) }
    }

    private fun isEqual(field: String, value: Any?) = test(field) { sameValue(it, value) }
    private fun isNotEqual(field: String, value: Any?) = test(field) { !sameValue(it, value) }
    private fun compare(field: String, value: Any, accept: (Int) -> Boolean) =
        test(field) { it != null && accept(compareFieldValues(it, value)) }

    fun equalTo(field: String, value: String?) = isEqual(field, value)
    fun equalTo(field: String, value: Int?) = isEqual(field, value)
    fun equalTo(field: String, value: Long?) = isEqual(field, value)
    fun equalTo(field: String, value: Boolean?) = isEqual(field, value)
    fun equalTo(field: String, value: Double?) = isEqual(field, value)
    fun equalTo(field: String, value: Float?) = isEqual(field, value)

    fun notEqualTo(field: String, value: String?) = isNotEqual(field, value)
    fun notEqualTo(field: String, value: Int?) = isNotEqual(field, value)
    fun notEqualTo(field: String, value: Long?) = isNotEqual(field, value)
    fun notEqualTo(field: String, value: Boolean?) = isNotEqual(field, value)
    fun notEqualTo(field: String, value: Double?) = isNotEqual(field, value)
    fun notEqualTo(field: String, value: Float?) = isNotEqual(field, value)

    fun lessThan(field: String, value: Int) = compare(field, value) { it < 0 }
    fun lessThan(field: String, value: Long) = compare(field, value) { it < 0 }
    fun lessThan(field: String, value: Double) = compare(field, value) { it < 0 }
    fun lessThan(field: String, value: Float) = compare(field, value) { it < 0 }

    fun lessThanOrEqualTo(field: String, value: Int) = compare(field, value) { it <= 0 }
    fun lessThanOrEqualTo(field: String, value: Long) = compare(field, value) { it <= 0 }
    fun lessThanOrEqualTo(field: String, value: Double) = compare(field, value) { it <= 0 }
    fun lessThanOrEqualTo(field: String, value: Float) = compare(field, value) { it <= 0 }

    /** Case-sensitive substring match; a null field does not match. */
    fun contains(field: String, value: String) = test(field) { it is String && it.contains(value) }

    /** Conditions are always joined with AND, so this only reads well. */
    fun and() = this

    /** Stable sort; nulls come first ascending and last descending. */
    @JvmOverloads
    fun sort(field: String, sortOrder: Sort = Sort.ASCENDING) = apply {
        val path = field.split('.')
        RealmStore.checkPath(clazz, path)
        val ascending = Comparator<E> { a, b ->
            compareFieldValues(
                RealmStore.valuesAt(a as Any, path).firstOrNull(),
                RealmStore.valuesAt(b as Any, path).firstOrNull(),
            )
        }
        val order = if (sortOrder == Sort.ASCENDING) ascending else ascending.reversed()
        steps += { rows -> rows.sortedWith(order) }
    }

    fun limit(limit: Long) = apply {
        require(limit >= 1) { "Only positive numbers above 0 are allowed: $limit" }
        steps += { rows -> rows.take(limit.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()) }
    }

    /** The matching objects now; the results follow later commits once a listener is added. */
    fun findAll(): RealmResults<E> {
        val conditions = conditions.toList()
        val steps = steps.toList()
        return RealmResults {
            steps.fold(RealmStore.rows(clazz).filter { row -> conditions.all { it(row as Any) } }) { rows, step -> step(rows) }
        }
    }

    /** Evaluated at once as well, so the results are loaded when returned. */
    fun findAllAsync(): RealmResults<E> = findAll()

    fun findFirst(): E? = findAll().firstOrNull()
}

/** Equality where numbers are compared by value across Int/Long/Float/Double. */
internal fun sameValue(a: Any?, b: Any?): Boolean =
    if (a is Number && b is Number) compareFieldValues(a, b) == 0 else a == b

/** Ordering used by sort and range conditions: null first, numbers by value, else natural order. */
internal fun compareFieldValues(a: Any?, b: Any?): Int = when {
    a === b -> 0
    a == null -> -1
    b == null -> 1
    a is Number && b is Number ->
        if (a.isIntegral() && b.isIntegral()) a.toLong().compareTo(b.toLong())
        else a.toDouble().compareTo(b.toDouble())
    else -> @Suppress("UNCHECKED_CAST") (a as Comparable<Any>).compareTo(b)
}

private fun Number.isIntegral() = this is Int || this is Long || this is Short || this is Byte
