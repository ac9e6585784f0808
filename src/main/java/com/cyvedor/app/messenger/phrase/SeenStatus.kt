/*
 * Orders delivery states as integer codes: unsent 0, sent 1, seen 2.
 */
package com.cyvedor.app.messenger.phrase

enum class SeenStatus(val type: Int) {
    UN_SEND(0), SEND(1), SEEN(2)
}
