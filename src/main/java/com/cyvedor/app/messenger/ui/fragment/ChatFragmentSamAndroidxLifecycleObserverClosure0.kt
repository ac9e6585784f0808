/*
 * Adapts a Kotlin function to a LiveData Observer, calling it with every value delivered through
 * onChanged.
 */
package com.cyvedor.app.messenger.ui.fragment

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class ChatFragmentSamAndroidxLifecycleObserverClosure0<T : Any?>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        // Any Observer that is also a FunctionAdapter compares equal when both wrap an equal
        // function.
        return this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        // Hash comes from the same function that equals compares, keeping the two consistent.
        return this.getFunctionDelegate().hashCode()
    }
}
