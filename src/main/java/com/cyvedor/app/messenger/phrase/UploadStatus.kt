/*
 * Names the upload states, each with its lowercase string in type.
 */
package com.cyvedor.app.messenger.phrase

enum class UploadStatus(val type: String) {
    PROGRESS("progress"),
    FAILED("failed"),
    COMPLETE("complete")
}
