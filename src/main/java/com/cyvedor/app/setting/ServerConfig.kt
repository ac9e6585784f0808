package com.cyvedor.app.setting

/**
 * The one setting that points every host the app names at another server: the system property
 * "cyvedor.server" (for example "http://127.0.0.1:8088", the replacement server of stubs/). When it
 * is set, a URL keeps its path and query but takes the server's scheme, host and port; the socket
 * server listens on the next port. When it is not set, every URL stays as written.
 */
object ServerConfig {
    private val origin = Regex("^[A-Za-z][A-Za-z0-9+.-]*://[^/]+")

    private val server: String?
        get() = System.getProperty("cyvedor.server")?.trimEnd('/')?.takeIf { it.isNotBlank() }

    fun url(original: String): String {
        val base = server ?: return original
        val match = origin.find(original) ?: return original
        return base + original.substring(match.range.last + 1)
    }

    fun socketUrl(original: String): String {
        val base = server ?: return original
        val port = base.substringAfterLast(':').toIntOrNull() ?: return url(original)
        return url(original).replaceFirst(base, base.substringBeforeLast(':') + ":" + (port + 1))
    }
}
