/*
 * Wraps a Kotlin function as a LiveData Observer and passes each changed value to that function.
 */
package com.cyvedor.app.ui.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

private class BottomFragmentSamAndroidxLifecycleObserverClosure0(private val function: Function1<Any?, Unit>) : androidx.lifecycle.Observer<Any?>, FunctionAdapter {
  /**
   * Equality and hash code both go by the wrapped function, so wrappers around the same function
   * are equal.
   */
  override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

  override fun getFunctionDelegate(): Function<*> {
         return (function as Function<*>)
       }

      override fun hashCode(): Int  = functionDelegate.hashCode()

       override fun onChanged(t: Any?) {
               function(t)
            }
       }
