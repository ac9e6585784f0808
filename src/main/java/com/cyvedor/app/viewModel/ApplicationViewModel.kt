/*
 * When this view model is cleared, it cancels every child coroutine of the Job registered in
 * Koin's root scope.
 */
package com.cyvedor.app.viewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren

import org.koin.core.context.GlobalContext

class ApplicationViewModel : ScopeViewModel() {

    override fun onCleared() {
        //clear scope
        GlobalContext.get().scopeRegistry.rootScope.get<Job>().cancelChildren()
    }

}
