// Stand-in for Realm Java written for this build (an in-memory store); not Realm's code.
package io.realm

/** Marker for classes the store can hold. */
interface RealmModel

/** Base class of the app's entities (`open class X : RealmObject()`). */
abstract class RealmObject : RealmModel {
    /** Removes this object from its class's table; an object not in the store is left alone. */
    fun deleteFromRealm() {
        RealmStore.write { RealmStore.remove(this) }
    }
}

/** A to-many link field: a plain ArrayList. */
class RealmList<E>() : ArrayList<E>() {
    constructor(vararg items: E) : this() {
        addAll(items.asList())
    }
}
