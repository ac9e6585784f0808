/*
 * Adapts a Kotlin function into a LiveData Observer that passes each new value straight to it,
 * with equality and hashing taken from the wrapped function rather than the wrapper.
 */
package com.cyvedor.app.messenger.model.repository

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * sam observer
 * */
class GroupRepositorySamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(p0: Any?) {
        this.function.invoke(p0)
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that exposes an equal function delegate matches, even one of a different
        // class.
        return other is Observer<*> &&
                other is FunctionAdapter &&
                this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
