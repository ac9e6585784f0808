/*
 * Builds app-wide Koin singletons from the Android context, including two SharedPreferences files
 * told apart by qualifier because both share one type.
 */
package com.cyvedor.app.di

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import com.cyvedor.app.setting.ContextConfig
import com.cyvedor.app.messenger.setting.ContextConfig as MessengerContextConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

val CYVEDOR_SHARED_PREF = named(name = "shared_pref_cyvedor")

val MESSENGER_SHARED_PREF = named(name = "shared_pref_messenger")

val contextModule = module {
    single { ContextConfig() }
    single { MessengerContextConfig() }
    single { androidContext().contentResolver }
    single<Resources> { androidContext().resources }
    // The file name is read from the ContextConfig single, and callers must request this qualifier
    // to get this file.
    single<SharedPreferences>(qualifier = CYVEDOR_SHARED_PREF) {
        androidContext().getSharedPreferences(
            get<ContextConfig>().preferencesFileName, Context.MODE_PRIVATE
        )
    }
    single<SharedPreferences>(qualifier = MESSENGER_SHARED_PREF) {
        androidContext().getSharedPreferences(
            get<MessengerContextConfig>().preferencesFileName, Context.MODE_PRIVATE
        )
    }
    // With a SupervisorJob, one failed child does not cancel its siblings or this parent.
    single<Job> { SupervisorJob() }
}
