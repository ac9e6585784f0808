/*
 * Suspendable action that deletes the chat adapter row of a message by its id, which is passed
 * through even when null.
 */
package com.cyvedor.app.messenger.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class RemoveDeletedMessageRow : suspend (CoroutineScope) -> Unit {
    private val fragment: ChatFragment
    private val id: Int?

    constructor(fragment: ChatFragment, id: Int?) {
        this.fragment = fragment
        this.id = id
    }

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Runs the delete in a child coroutine of the given scope and suspends the caller until it
        // completes.
        scope.async {
            fragment.adapter.delete(this@RemoveDeletedMessageRow.id)
        }.await()
    }
}
