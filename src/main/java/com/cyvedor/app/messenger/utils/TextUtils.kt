package com.cyvedor.app.messenger.utils

/**
 * Common text util
 */
object TextUtils
