/*
 * Converts between pixels and density-independent pixels using screen density, and opens this
 * app's system details settings page.
 */
package com.cyvedor.app.extention

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

fun Context.dpFromPx(px: Float): Float {
    val metric = resources.displayMetrics
    // With density 2.0, 100 px becomes 50 dp.
    return (px / metric.density)
}

fun Context.pxFromDp(dp: Float): Float {
    val metric = resources.displayMetrics
    return (dp * metric.density)
}

fun Context.openAppSystemSettings() {
    startActivity(Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        data = Uri.fromParts("package", packageName, null)
    })
}
