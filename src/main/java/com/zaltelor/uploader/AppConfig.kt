package com.zaltelor.uploader

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import com.cyvedor.app.messenger.model.uploader.UploadDAO
import com.cyvedor.app.messenger.model.uploader.UploadHistoryDAO

/**
 * Entry point the host app calls once it has its Application (called again on every activity
 * creation: later calls only replace the references). Keeps the application context and the two
 * app DAOs: UploadDAO holds the uploads in progress, UploadHistoryDAO the finished ones.
 * The uploader keeps no database of its own (BuildConfig.DB_NAME is unused).
 */
object AppConfig {

    @Volatile
    internal var context: Context? = null
        private set

    @Volatile
    internal var uploadDao: UploadDAO? = null
        private set

    @Volatile
    internal var uploadHistoryDao: UploadHistoryDAO? = null
        private set

    @JvmStatic
    fun start(app: Application, uploadDao: UploadDAO, uploadHistoryDao: UploadHistoryDAO) {
        context = app.applicationContext ?: app
        this.uploadDao = uploadDao
        this.uploadHistoryDao = uploadHistoryDao
    }

    /**
     * The WorkManager; the manifest has no WorkManagerInitializer and App is no
     * Configuration.Provider, so it is initialised here with the default configuration when
     * nobody has done it yet.
     */
    @Synchronized
    internal fun workManager(context: Context): WorkManager {
        if (!WorkManager.isInitialized()) {
            try {
                WorkManager.initialize(context.applicationContext ?: context, Configuration.Builder().build())
            } catch (_: IllegalStateException) {
                // initialised concurrently by someone else
            }
        }
        return WorkManager.getInstance(context)
    }
}
