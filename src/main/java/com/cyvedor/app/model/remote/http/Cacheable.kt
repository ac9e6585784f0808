package com.cyvedor.app.model.remote.http

/**
 * If this annotation is present, the interceptor will cache the result
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Cacheable
