/*
 * Keeps one Socket.IO connection in a shared companion field, built on an OkHttp client set up
 * from NetworkConfig with the Koin-provided token interceptor and cache. Each start command
 * rebuilds the connection, workers read the field to emit, and connect events are posted to
 * FireCenter.
 */
package com.cyvedor.app.messenger.services

import com.cyvedor.app.setting.ServerConfig

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log

import com.google.gson.Gson
import com.cyvedor.app.messenger.model.remote.http.TokenInterceptor
import com.cyvedor.app.messenger.notificationCenter.FireCenter
import com.cyvedor.app.messenger.setting.NetworkConfig

import io.socket.client.IO
import io.socket.client.Socket

import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

import org.koin.core.context.GlobalContext

class SocketService : Service() {

    /**
     * Reconnects on every start, and START_STICKY asks the system to recreate the service if it is
     * killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        connectSocketIo()
        return START_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    companion object {
		/**
		 * Null until the first connect; SendMessageService retries while it is null.
		 */
		var socket: Socket? = null

        fun connectSocketIo() {
			val networkConfig = GlobalContext.get().get<NetworkConfig>()

			val dispatcher = Dispatcher().apply {
				maxRequests = networkConfig.maxRequests
				maxRequestsPerHost = networkConfig.maxRequestPerHost
			}

			val client = OkHttpClient().newBuilder()
				.dispatcher(dispatcher)
				.readTimeout(networkConfig.readTimeoutSeconds.toLong(), TimeUnit.SECONDS)
				.writeTimeout(networkConfig.writeTimeoutSeconds.toLong(), TimeUnit.SECONDS)
				.connectTimeout(networkConfig.connectTimeoutSeconds.toLong(), TimeUnit.SECONDS)
				.addInterceptor(GlobalContext.get().get<TokenInterceptor>())
				.cache(GlobalContext.get().get<Cache>())
				.build()

			val options = IO.Options().apply {
				webSocketFactory = client
				callFactory = client
			}
			// Drops the old socket's listeners and connection first, so repeated calls leave only
			// one socket firing connect events.
			socket?.off()
			socket?.disconnect()
			socket = IO.socket(ServerConfig.socketUrl("http://chat.example:3000/"), options)
			socket?.on(Socket.EVENT_CONNECT) { args ->
				FireCenter.onSocketConnect.postValue(Unit)
				Log.i("SOCKET_URL_MESSENGER", Gson().toJson(args))
			}
			socket?.connect()
        }
    }
}
