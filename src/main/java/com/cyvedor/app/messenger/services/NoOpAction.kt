/*
 * A suspending function with an empty body that returns at once, touching no repository.
 */
package com.cyvedor.app.messenger.services

suspend fun noOpAction() {
    // intentionally no operation
}
