package com.cyvedor.app.setting

/**
 * Limits of the marketplace HTTP client: concurrent requests and timeouts in seconds.
 */
class NetworkConfig {
    val maxRequests = 64
    val maxRequestPerHost = 16
    val readTimeoutSeconds = 30L
    val writeTimeoutSeconds = 30L
    val connectTimeoutSeconds = 30L
}
