package com.cyvedor.app

import com.cyvedor.stubserver.StubServer
import java.net.ServerSocket

/**
 * The replacement server for tests and the launcher: started once per JVM on a free pair of
 * loopback ports (the socket server on the port after the HTTP one, as ServerConfig expects), with
 * the app's one setting pointed at it.
 */
object TestServer {
    val server: StubServer by lazy {
        val port = (1..50).map { ServerSocket(0).use { s -> s.localPort } }
            .first { it < 65535 && runCatching { ServerSocket(it + 1).close() }.isSuccess }
        StubServer.start(port, port + 1).also { System.setProperty("cyvedor.server", it.baseUrl) }
    }

    fun start(): StubServer = server
}
