/*
 * Holds one constant string, the file name for messenger preferences.
 */
package com.cyvedor.app.messenger.setting

class ContextConfig {
    val preferencesFileName  = "preferences_messenger"
}
