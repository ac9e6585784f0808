/*
 * Holds the name of the preferences file as a fixed string.
 */
package com.cyvedor.app.setting

class ContextConfig {
    val preferencesFileName = "preferences"
}
