package com.cyvedor.app.messenger.setting

/**
 * Limits of the messenger HTTP and socket clients: concurrent requests and timeouts in seconds.
 */
class NetworkConfig {
    val maxRequests = 64
    val maxRequestPerHost = 16
    val readTimeoutSeconds = 60L
    val writeTimeoutSeconds = 60L
    val connectTimeoutSeconds = 30L
}
