package com.cyvedor.app.setting

/**
 * Size of OkHttp's disk cache shared by the HTTP clients.
 */
class CacheConfig {
    val networkCacheSizeBytes = 10L * 1024 * 1024
}
