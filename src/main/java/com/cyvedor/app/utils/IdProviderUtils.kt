/*
 * Supplies the device's Android ID and a new random UUID string for each call.
 */
package com.cyvedor.app.utils

import android.content.ContentResolver
import android.provider.Settings
import java.util.UUID
import org.koin.core.context.GlobalContext

object IdProviderUtils {

    /**
     * This is resolved from Koin when the object first initializes, so Koin must already be
     * started.
     */
    val contentResolver: ContentResolver = GlobalContext.get().get()

    fun getAndroidid(): String = Settings.Secure.getString(
        contentResolver,
        Settings.Secure.ANDROID_ID
    )

    fun provideUUid(): String = UUID.randomUUID().toString()
}
