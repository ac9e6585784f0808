/*
 * Returns the installed app's version name from its own package info, or null.
 */
package com.cyvedor.app.utils

import com.cyvedor.app.App

object PackageManager {
    fun provideVersionName():String?{
        val app: App = App.getInstance()
        return app.packageManager?.getPackageInfo(app.packageName,0)?.versionName
    }
}
