/*
 * Supplies the device's Settings.Secure ANDROID_ID and fresh random UUID strings.
 */
package com.cyvedor.app.messenger.utils

import android.content.ContentResolver
import android.provider.Settings
import java.util.UUID
import org.koin.core.context.GlobalContext

object IdProviderUtils {

    /**
     * Fetched from Koin when this object is first accessed, so Koin must already be started by
     * then.
     */
    val contentResolver : ContentResolver = GlobalContext.get().get()

    fun getAndroidid(): String {
        return Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    fun provideUUid(): String {
        return UUID.randomUUID().toString()
    }
}
