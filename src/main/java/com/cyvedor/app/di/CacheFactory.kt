/*
 * Builds the OkHttp response cache in an "okhttp" folder under the app cache directory, sized by
 * networkCacheSizeBytes from the CacheConfig resolved from the same Koin scope.
 */
package com.cyvedor.app.di

import com.cyvedor.app.setting.CacheConfig
import java.io.File
import okhttp3.Cache
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CacheFactory : (Scope, ParametersHolder) -> Cache {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Cache {
        val cacheDirectory = File(scope.androidContext().cacheDir, "okhttp")
        val cacheConfig = scope.get<CacheConfig>()
        return Cache(cacheDirectory, cacheConfig.networkCacheSizeBytes)
    }
}
