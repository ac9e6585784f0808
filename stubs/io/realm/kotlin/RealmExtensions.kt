// Stand-in for Realm Java written for this build (an in-memory store); not Realm's code.
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery

/** `realm.where<T>()`: the same as `realm.where(T::class.java)`. */
inline fun <reified T : RealmModel> Realm.where(): RealmQuery<T> = where(T::class.java)
