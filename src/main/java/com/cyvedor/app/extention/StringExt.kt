/*
 * Computes MD5 hex digests and round-trips strings through GZIP bytes; compress and decompress
 * both use UTF-8, so one's output feeds the other.
 */
package com.cyvedor.app.extention

import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

fun String.md5(): String {
    val md = MessageDigest.getInstance("MD5")
    val digest = md.digest(this.toByteArray())
    // Each byte becomes two lowercase hex digits, giving 32 characters.
    return digest.joinToString("") { "%02x".format(it) }
}

fun String.gzipCompress(): ByteArray {
    val byteArrayOutputStream = ByteArrayOutputStream()
    // Closing the writer writes the GZIP trailer, so the byte array is complete only after this
    // block.
    GZIPOutputStream(byteArrayOutputStream).bufferedWriter(Charsets.UTF_8).use { writer ->
        writer.write(this)
    }
    return byteArrayOutputStream.toByteArray()
}

fun ByteArray.gzipDecompress(): String {
    return GZIPInputStream(inputStream()).bufferedReader(Charsets.UTF_8).use { it.readText() }
}
