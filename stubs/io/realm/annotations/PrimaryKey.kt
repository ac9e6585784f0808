// Stand-in for Realm Java written for this build (an in-memory store); not Realm's code.
package io.realm.annotations

/**
 * Marks the field whose value identifies a row: insertOrUpdate updates the stored object with the
 * same value. FIELD is the only target, so on a Kotlin property it lands on the backing field,
 * where the store looks for it.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class PrimaryKey
