/*
 * Delivers only the first value this LiveData sends while the owner is active, then detaches.
 */
package com.cyvedor.app.extention

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeOnce(
    lifecycleOwner: LifecycleOwner, observer: Observer<T>
) {

    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T) {

            observer.onChanged(t)
            // Removes the wrapper, which is the only registered observer; the caller's observer
            // was never attached itself.
            removeObserver(this)
        }
    })
}
