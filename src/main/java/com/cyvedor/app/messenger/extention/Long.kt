/*
 * Truncates milliseconds to whole seconds, e.g. 1999 gives 1, before formatting them.
 */
package com.cyvedor.app.messenger.extention

import com.cyvedor.app.messenger.utils.TextEditor

fun Long.convertMilliSecondsToDate(): String {
    val itemSeconds: Int = (this / 1000f).toInt()
    return TextEditor.getDurationStringRtl(itemSeconds)
}
