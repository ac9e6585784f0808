/*
 * Adapts a function into a lifecycle Observer that passes each changed value straight to it.
 */
package com.cyvedor.app.messenger.model.repository

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class DialogRepositorySamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality rests on the wrapped function, so two wrappers around the same function count as
     * equal, in step with hashCode.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
