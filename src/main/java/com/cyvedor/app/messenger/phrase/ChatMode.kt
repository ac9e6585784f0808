/*
 * Lists the chat kinds, each holding its lowercase string form in mode.
 */
package com.cyvedor.app.messenger.phrase

enum class ChatMode(val mode: String) {
    PRIVATE("private"),
    CHANNEL("channel"),
    GROUP("group")
}
