package com.zaltelor.uploader

/**
 * The uploader's two base URLs, read in one place.
 *
 * Without the system property "cyvedor.server" they are BuildConfig.BASE_URL (API, ends with "/")
 * and BuildConfig.BASE_DOWNLOAD_URL (where uploaded files are served). With
 * System.setProperty("cyvedor.server", "http://10.0.2.2:8080") they become
 * "http://10.0.2.2:8080/uploader/v1/" and "http://10.0.2.2:8080/uploader/".
 */
object UploaderConfig {

    const val SERVER_PROPERTY = "cyvedor.server"

    private fun server(): String? =
        System.getProperty(SERVER_PROPERTY)?.trim()?.takeIf { it.isNotEmpty() }?.trimEnd('/')

    @JvmStatic
    fun baseUrl(): String = server()?.let { "$it/uploader/v1/" } ?: BuildConfig.BASE_URL

    @JvmStatic
    fun downloadBaseUrl(): String = server()?.let { "$it/uploader/" } ?: BuildConfig.BASE_DOWNLOAD_URL

    /** An absolute http(s) url is kept; anything else is a path under downloadBaseUrl(). */
    @JvmStatic
    fun resolveDownloadUrl(pathOrUrl: String): String =
        if (pathOrUrl.startsWith("http://", true) || pathOrUrl.startsWith("https://", true)) pathOrUrl
        else downloadBaseUrl() + pathOrUrl.trimStart('/')
}
