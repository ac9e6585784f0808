// Stand-in for Realm Java written for this build (an in-memory store); not Realm's code.
package io.realm

import android.os.Handler
import android.os.Looper
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.util.IdentityHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * The process-wide store: one table per class holding the app's own object instances, in
 * insertion order. Tables are keyed by primary-key value, or by identity for classes without one.
 * All access goes through one re-entrant lock.
 */
internal object RealmStore {
    private val lock = ReentrantLock()
    private var writeDepth = 0
    private val tables = HashMap<Class<*>, LinkedHashMap<Any, Any>>()

    /** Live results with listeners; each is refreshed on the main looper after a commit. */
    private val watched = ArrayList<RealmResults<*>>() // in registration order, compared by identity

    /** Number of commits so far, used to tell whether a result is older than the data. */
    @Volatile
    var version = 0L
        private set

    fun <T> read(block: () -> T): T = lock.withLock(block)

    /** Runs [block] as (part of) a write transaction; the outermost one commits at its end. */
    fun <T> write(block: () -> T): T = lock.withLock {
        writeDepth++
        try {
            block()
        } finally {
            if (--writeDepth == 0) commit()
        }
    }

    private fun commit() {
        version++
        watched.forEach { it.scheduleRefresh() }
    }

    fun watch(results: RealmResults<*>) = read { if (watched.none { it === results }) watched += results }
    fun unwatch(results: RealmResults<*>) = read { watched.removeIf { it === results } }
    fun postToMain(action: Runnable) = Handler(Looper.getMainLooper()).post(action)

    @Suppress("UNCHECKED_CAST")
    fun <E> rows(clazz: Class<E>): List<E> = read { tables[clazz]?.values?.toList() as List<E>? ?: emptyList() }

    /** Stores [obj] (or updates the object stored under its key) and returns the stored instance. */
    fun upsert(obj: Any): Any = upsert(obj, IdentityHashMap(), store = true)

    private fun upsert(obj: Any, seen: IdentityHashMap<Any, Any>, store: Boolean): Any {
        seen[obj]?.let { return it }
        val schema = schema(obj.javaClass)
        val table = if (store) tables.getOrPut(obj.javaClass) { LinkedHashMap() } else null
        val key = keyOf(obj, schema)
        val existing = table?.get(key)
        seen[obj] = existing ?: obj
        // Point links at the stored instances: keyed classes get stored (or updated) too, others
        // are only walked for links of their own.
        fun manage(value: Any?): Any? = when (value) {
            is RealmModel -> upsert(value, seen, store = schema(value.javaClass).primaryKey != null)
            else -> value
        }
        for (field in schema.persisted) {
            when (val value = field.get(obj)) {
                is RealmModel -> field.set(obj, manage(value))
                is MutableList<*> -> if (value.any { it is RealmModel }) {
                    @Suppress("UNCHECKED_CAST") (value as MutableList<Any?>).replaceAll(::manage)
                }
            }
        }
        when {
            existing == null -> table?.put(key, obj)
            existing !== obj -> schema.persisted.forEach { it.set(existing, it.get(obj)) }
        }
        return existing ?: obj
    }

    fun remove(obj: Any) {
        val table = tables[obj.javaClass] ?: return
        val key = keyOf(obj, schema(obj.javaClass))
        if (table[key] === obj) table.remove(key) else table.values.removeIf { it === obj }
    }

    fun clear(clazz: Class<*>) {
        tables.remove(clazz)
    }

    private fun keyOf(obj: Any, schema: Schema): Any {
        val pk = schema.primaryKey ?: return Identity(obj)
        return when (val value = pk.get(obj)) {
            null -> NullKey
            is Int, is Long, is Short, is Byte -> (value as Number).toLong()
            else -> value
        }
    }

    private object NullKey

    private class Identity(val obj: Any) {
        override fun equals(other: Any?) = other is Identity && other.obj === obj
        override fun hashCode() = System.identityHashCode(obj)
    }

    // ---- reflection -------------------------------------------------------------------------

    class Schema(val byName: Map<String, Field>, val persisted: List<Field>, val primaryKey: Field?)

    private val schemas = ConcurrentHashMap<Class<*>, Schema>()

    fun schema(clazz: Class<*>): Schema = schemas.getOrPut(clazz) {
        val fields = generateSequence(clazz) { it.superclass }
            .takeWhile { it != Any::class.java && it != RealmObject::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic }
            .onEach { it.isAccessible = true }
            .toList()
        Schema(
            byName = fields.reversed().associateBy { it.name }, // a subclass field hides its parent's
            persisted = fields.filter { !it.isAnnotationPresent(Ignore::class.java) },
            primaryKey = fields.firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) },
        )
    }

    private fun field(clazz: Class<*>, name: String): Field = schema(clazz).byName[name]
        ?: throw IllegalArgumentException("Invalid field name: '$name' is not a field of ${clazz.simpleName}")

    /** Fails early on a path whose fields do not exist in the declared types. */
    fun checkPath(clazz: Class<*>, path: List<String>) {
        var type = clazz
        for ((i, name) in path.withIndex()) {
            val f = field(type, name)
            if (i == path.lastIndex) return
            type = if (Collection::class.java.isAssignableFrom(f.type)) {
                (f.genericType as? ParameterizedType)?.actualTypeArguments?.firstOrNull() as? Class<*> ?: return
            } else f.type
        }
    }

    /** The values at the end of [path] from [obj]; empty when a link on the way is null. */
    fun valuesAt(obj: Any, path: List<String>, from: Int = 0): List<Any?> {
        val value = field(obj.javaClass, path[from]).get(obj)
        return when {
            from == path.lastIndex -> listOf(value)
            value == null -> emptyList()
            value is Collection<*> -> value.filterNotNull().flatMap { valuesAt(it, path, from + 1) }
            else -> valuesAt(value, path, from + 1)
        }
    }

    /**
     * A value-based snapshot of [obj] (linked objects followed [depth] levels deep), compared
     * before and after a commit to find modified objects.
     */
    fun fingerprint(obj: Any?, depth: Int = 3): Any? = when (obj) {
        is RealmModel -> if (depth == 0) obj else schema(obj.javaClass).persisted.map { fingerprint(it.get(obj), depth - 1) }
        is Collection<*> -> obj.map { fingerprint(it, depth) }
        else -> obj
    }
}
