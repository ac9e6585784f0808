/*
 * Maps online and offline presence to the integer codes 1 and 0.
 */
package com.cyvedor.app.messenger.phrase

enum class OnlineStatus(val type: Int) {
    ONLINE(1),
    OFFLINE(0)
}
