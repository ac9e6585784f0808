/*
 * Suspendable action that deletes the chat adapter row matching a message's local id string.
 */
package com.cyvedor.app.messenger.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class RemoveLocalMessageRow : suspend (CoroutineScope) -> Unit {
    private val fragment: ChatFragment
    private val localId: String

    constructor(fragment: ChatFragment, localId: String) {
        this.fragment = fragment
        this.localId = localId
    }

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Runs the delete in a child coroutine of the given scope and suspends the caller until it
        // completes.
        scope.async {
            fragment.adapter.deleteByLocalId(this@RemoveLocalMessageRow.localId)
        }.await()
    }
}
