/*
 * Reads this app's version name from the platform package manager, using the app's own package
 * name.
 */
package com.cyvedor.app.messenger.utils

import com.cyvedor.app.App

object PackageManager {

    @Throws(android.content.pm.PackageManager.NameNotFoundException::class)
    fun provideVersionName() : String? =
            with(App.instance) {
                packageManager?.getPackageInfo(packageName, 0)?.versionName
            }

}
