package com.cyvedor.app

import android.app.Application
import com.cyvedor.app.di.assistantModule
import com.cyvedor.app.di.contextModule
import com.cyvedor.app.di.networkModule
import com.cyvedor.app.di.storageModule
import com.cyvedor.app.model.local.entity.UserEntityStruct
import com.cyvedor.app.model.local.sharepref.SharePref
import com.cyvedor.app.model.repository.PaymentRepository
import com.cyvedor.app.messenger.model.repository.AuthRepository as MessengerAuthRepository
import io.realm.Realm
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

/**
 * The application: sets the static instance first (objects read it while they initialise), then
 * Realm, then Koin with every module, so that activities, services and repositories can resolve
 * their dependencies when they are constructed.
 */
class App : Application() {

    companion object {
        lateinit var instance: App

        @JvmName("requireInstance")
        fun getInstance(): App = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        Realm.init(this)
        startKoin {
            androidContext(this@App)
            modules(contextModule, networkModule, storageModule, assistantModule)
        }
    }

    /**
     * Logs the user out of both halves (tokens, the saved user and the shop cart are dropped, so
     * the next start shows the login screen) and closes the app's screens.
     */
    fun exit() {
        val koin = GlobalContext.get()
        koin.get<SharePref>().apply {
            remove("token")
            remove("temp_token")
        }
        koin.get<MessengerAuthRepository>().clearToken()
        koin.get<PaymentRepository>().deleteCardShops()
        koin.get<Realm>().executeTransaction { it.delete(UserEntityStruct::class.java) }
        ApplicationActivity.instance.finishAffinity()
    }
}
