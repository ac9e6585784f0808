/*
 * Gives each view model a main-thread coroutine scope that is cancelled in onCleared. Uncaught
 * coroutine exceptions are posted to FireCenter.coroutineException instead of being rethrown.
 */
package com.cyvedor.app.viewModel

import com.cyvedor.app.notificationCenter.FireCenter
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import org.koin.core.context.GlobalContext

abstract class ScopeViewModel : BaseViewModel() {
    /**
     * This is a supervisor child of the Job in Koin's root scope. A failed child coroutine does
     * not cancel its siblings, and cancelling the root Job cancels this one.
     */
    protected val job: CompletableJob = SupervisorJob(GlobalContext.get().scopeRegistry.rootScope.get<Job>())
    internal val scope = CoroutineScope(
        Dispatchers.Main + job +
                CoroutineExceptionHandler { _, throwable ->
                    FireCenter.coroutineException.postValue(throwable)
                }
    )

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    data class ErrorData(
        val key: String,
        val message: String
    )
}
