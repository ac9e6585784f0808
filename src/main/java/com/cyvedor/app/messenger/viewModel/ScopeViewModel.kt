/*
 * Base for view models that launch coroutines. scope runs on the main dispatcher under a
 * SupervisorJob whose parent is a Job taken from Koin's root scope. Any uncaught exception is
 * posted to FireCenter.coroutineException instead of crashing. The job is cancelled when the view
 * model is cleared.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.notificationCenter.FireCenter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import org.koin.core.context.GlobalContext

abstract class ScopeViewModel() : BaseViewModel() {
    /**
     * As a SupervisorJob, one failing child does not cancel its siblings. Cancelling the root Job
     * cancels every such scope.
     */
    private val job = SupervisorJob(GlobalContext.get().scopeRegistry.rootScope.get<Job>())
    internal val scope = CoroutineScope(
        Dispatchers.Main + job + object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                FireCenter.coroutineException.postValue(
                    exception
                )
            }
        })

    data class ErrorData(val key: String, val message: String)

    override fun onCleared() {
        // Cancelling this child job stops only this view model's coroutines and leaves the parent
        // Job running.
        job.cancel()
        super.onCleared()
    }
}
