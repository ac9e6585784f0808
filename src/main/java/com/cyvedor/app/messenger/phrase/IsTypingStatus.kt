/*
 * Pairs each activity state with a fixed Persian label string.
 */
package com.cyvedor.app.messenger.phrase

enum class IsTypingStatus(val content: String) {
    TYPING("درحال نوشتن..."),
    SENDING_FILE("درحال ارسال فایل...")
}
