/*
 * Formats meters as whole meters below 1000, else truncated whole kilometers.
 */
package com.cyvedor.app.extention

fun Float.meterToKm(): String {
    return if (this < 1000) {
        "${this.toInt()} متر "
    } else {
        "${(this / 1000).toInt()} کیلومتر "
    }
}
