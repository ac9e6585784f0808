package com.cyvedor.app.di

import com.cyvedor.app.setting.ServerConfig

import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object CyvedorRetrofitFactory : (Scope, ParametersHolder) -> Retrofit {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Retrofit {
        // Uses the cyvedor-qualified client. The base URL ends with "/", which Retrofit requires,
        // and relative endpoint paths resolve under "api/".
        return Retrofit.Builder()
            .client(scope.get<OkHttpClient>(CYVEDOR_OK_HTTP_QUALIFIER))
            .baseUrl(ServerConfig.url("https://cyvedor.com/api/"))
            .addConverterFactory(GsonConverterFactory.create(scope.get<Gson>()))
            .build()
    }
}
