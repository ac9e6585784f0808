/*
 * Reads a file and returns its contents as Base64 text. It streams a FileInputStream through a
 * Base64OutputStream into an in-memory buffer, and each use block closes its stream.
 */
package com.cyvedor.app.utils

import android.util.Base64
import android.util.Base64OutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException

object TextUtils {
    /**
     * A missing file makes the FileInputStream constructor throw, and the error reaches the
     * caller.
     */
    @Throws(FileNotFoundException::class)
    fun convertImageFileToBase64(file: File?): String {
        return ByteArrayOutputStream().use { byteArrayOutputStream ->
            Base64OutputStream(
                byteArrayOutputStream,
                Base64.DEFAULT
            ).use { base64FilterOutputStream ->
                file?.let { FileInputStream(it) }.use { inputStream ->
                    inputStream?.copyTo(base64FilterOutputStream)
                }
            }
            // read only after the Base64 stream is closed so its final block is flushed
            byteArrayOutputStream.toString()
        }
    }
}
