// Stand-in for Realm Java written for this build (an in-memory store); not Realm's code.
package io.realm.annotations

/** A field the store neither copies on update nor compares when computing change sets. */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Ignore
