/*
 * Registers two parallel HTTP stacks in Koin, each an API proxy, Retrofit and OkHttpClient kept
 * apart by string qualifiers, alongside shared Cache and Gson singles. Each single is built on
 * first lookup, so resolving an API pulls its Retrofit, which pulls its qualified client. The
 * client builders read configs, interceptors and the cache from GlobalContext rather than the
 * factory scope, so Koin must be started with this module loaded. Both clients copy their TLS
 * setup from getUnsafeOkHttpClient through newBuilder.
 */
package com.cyvedor.app.di

import com.cyvedor.app.model.remote.http.TokenInterceptor
import com.cyvedor.app.setting.NetworkConfig
import com.cyvedor.app.messenger.model.remote.http.TokenInterceptor as MessengerTokenInterceptor
import com.cyvedor.app.messenger.setting.NetworkConfig as MessengerNetworkConfig
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Prefix joined to every qualifier name below, so CYVEDOR_OK_HTTP_QUALIFIER holds
 * "network.cyvedor_ok_http".
 */
private const val NETWORK_MODULE = "network."

val CYVEDOR_OK_HTTP_QUALIFIER: StringQualifier = named("${NETWORK_MODULE}cyvedor_ok_http")
val CYVEDOR_RETROFIT_QUALIFIER: StringQualifier = named("${NETWORK_MODULE}cyvedor_retrofit")
/**
 * Koin indexes a qualified definition by type and qualifier, so RemoteApi must be fetched with
 * this qualifier; a get by type alone does not find it.
 */
val CYVEDOR_API_QUALIFIER: StringQualifier = named("${NETWORK_MODULE}cyvedor_api")

/**
 * These qualifiers keep the messenger client, Retrofit and API apart from the cyvedor ones. Both
 * OkHttpClient and Retrofit are registered twice, so an unqualified get of either type does not
 * pick one of them.
 */
val MESSENGER_OK_HTTP_QUALIFIER: StringQualifier = named("${NETWORK_MODULE}messenger_ok_http")
val MESSENGER_RETROFIT_QUALIFIER: StringQualifier = named("${NETWORK_MODULE}messenger_retrofit")
val MESSENGER_API_QUALIFIER: StringQualifier = named("${NETWORK_MODULE}messenger_api")

val networkModule = module {
    single(definition = NetworkConfigFactory)
    single(definition = TokenInterceptorFactory)
    single(definition = CacheFactory)
    single(definition = GsonFactory)

    single(CYVEDOR_OK_HTTP_QUALIFIER, definition = CyvedorOkHttpClientFactory)
    single(CYVEDOR_RETROFIT_QUALIFIER, definition = CyvedorRetrofitFactory)
    single(CYVEDOR_API_QUALIFIER, definition = CyvedorApiFactory)

    single(definition = MessengerNetworkConfigFactory)
    single(definition = MessengerTokenInterceptorFactory)

    single(MESSENGER_OK_HTTP_QUALIFIER, definition = MessengerOkHttpClientFactory)
    single(MESSENGER_RETROFIT_QUALIFIER, definition = MessengerRetrofitFactory)
    single(MESSENGER_API_QUALIFIER, definition = MessengerApiFactory)
}
/**
 * Builds a base client whose socket factory comes from an SSLContext holding the platform's
 * default X509 trust manager.
 */
private fun getUnsafeOkHttpClient(): OkHttpClient {
    return try {
        // Initialize the TrustManagerFactory with a null KeyStore
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        val trustManagers = trustManagerFactory.trustManagers
        // Fails unless the default factory yields exactly one trust manager and it is an
        // X509TrustManager, the type sslSocketFactory needs.
        check(!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)) { "Unexpected default trust managers:" + trustManagers.contentToString() }
        val trustManager = trustManagers[0] as X509TrustManager
        // Socket factory backed by the platform's default trust manager
        val sslContext = SSLContext.getInstance("SSL")
        sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
        val sslSocketFactory = sslContext.socketFactory
        val builder = OkHttpClient.Builder()
        builder.sslSocketFactory(sslSocketFactory, trustManager)
        builder.build()
    } catch (e: Exception) {
        // Every failure, including the check above, surfaces as a RuntimeException, so the Koin
        // lookup that triggered the build fails.
        throw RuntimeException(e)
    }
}

/** Create general purpose okHttpClient */
internal fun newOkHttpClient(): OkHttpClient{

    // Reads from the global Koin context, not the factory's scope; this throws if Koin has not
    // been started.
    val config = GlobalContext.get().get<NetworkConfig>()

    // OkHttp's Dispatcher rejects limits below 1, so maxRequests and maxRequestPerHost must each
    // be at least 1.
    val dispatcher = Dispatcher().apply {
        maxRequests = config.maxRequests
        maxRequestsPerHost = config.maxRequestPerHost
    }

    val logging = HttpLoggingInterceptor()
    logging.level = HttpLoggingInterceptor.Level.BODY

    // newBuilder copies the base client's TLS settings, and the dispatcher and the Cache single
    // from CacheFactory are layered on top.
    val client = getUnsafeOkHttpClient()
        .newBuilder()
        .dispatcher(dispatcher)
        .cache(GlobalContext.get().get())

    // Timeouts are in seconds; for example readTimeoutSeconds of 30 lets a read stall 30 seconds
    // before failing, and 0 disables that timeout.
    return client
        .readTimeout(config.readTimeoutSeconds, TimeUnit.SECONDS)
        .writeTimeout(config.writeTimeoutSeconds, TimeUnit.SECONDS)
        .connectTimeout(config.connectTimeoutSeconds, TimeUnit.SECONDS)
        .addInterceptor(GlobalContext.get().get<TokenInterceptor>())
        .cache(GlobalContext.get().get())
        .build()
}

/**
 * Same construction as newOkHttpClient, reading MessengerNetworkConfig and the messenger
 * TokenInterceptor instead, and attaching the same Cache single.
 */
internal fun newOkHttpClientMessenger(): OkHttpClient{

    val config = GlobalContext.get().get<MessengerNetworkConfig>()

    val dispatcher = Dispatcher().apply {
        maxRequests = config.maxRequests
        maxRequestsPerHost = config.maxRequestPerHost
    }

    val logging = HttpLoggingInterceptor()
    logging.level = HttpLoggingInterceptor.Level.BODY
    val client = getUnsafeOkHttpClient()
        .newBuilder()
        .dispatcher(dispatcher)

    return client
        .readTimeout(config.readTimeoutSeconds, TimeUnit.SECONDS)
        .writeTimeout(config.writeTimeoutSeconds, TimeUnit.SECONDS)
        .connectTimeout(config.connectTimeoutSeconds, TimeUnit.SECONDS)
        .addInterceptor(GlobalContext.get().get<MessengerTokenInterceptor>())
        .cache(GlobalContext.get().get())
        .build()
}
