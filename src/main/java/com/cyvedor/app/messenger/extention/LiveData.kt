/*
 * Adds a one-shot LiveData observer and a helper that joins lists.
 */
package com.cyvedor.app.messenger.extention

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object: Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            // Removing the wrapper, not the caller's observer, limits it to exactly one delivery.
            removeObserver(this)
        }
    })
}

fun <T> concatenate(vararg lists: List<T>): List<T> {
    return listOf(*lists).flatten()
}
