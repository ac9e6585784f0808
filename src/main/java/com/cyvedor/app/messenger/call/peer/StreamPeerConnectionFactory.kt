/*
 * Gives each call a StreamPeerConnection around an engine from one process-wide provider. The
 * first makePeerConnection initialises org.webrtc and builds a factory with the Java audio device
 * module, with hardware echo cancelling and noise suppression. It then caches a provider that
 * wraps that factory. If the native library fails to link, the class named by STAND_IN_ENGINE is
 * loaded by reflection instead.
 */
package com.cyvedor.app.messenger.call.peer

import android.content.Context
import android.util.Log
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.audio.JavaAudioDeviceModule

/**
 * Makes the peer connections of calls. The org.webrtc engine is set up once per process; if its
 * native library cannot be loaded (UnsatisfiedLinkError), a stand-in engine is looked up by name
 * instead (it exists only in builds that supply one, e.g. JVM test builds).
 */
class StreamPeerConnectionFactory(context: Context) {

    /**
     * Falls back to the given context when it has no application context. The application one
     * keeps the cached factory from holding an activity.
     */
    private val appContext: Context = context.applicationContext ?: context

    val iceServers: List<PeerConnection.IceServer> = listOf(
        PeerConnection.IceServer.builder("stun:stun.l.google.com:19302").createIceServer()
    )

    fun makePeerConnection(events: PeerConnectionEvents): StreamPeerConnection =
        StreamPeerConnection(provider(appContext).create(iceServers, events))

    companion object {
        private const val TAG = "StreamPeerConnection"
        private const val STAND_IN_ENGINE =
            "com.cyvedor.app.messenger.call.peer.StandInPeerConnectionEngine"

        @Volatile
        private var engineProvider: PeerConnectionEngine.Provider? = null

        // Synchronized so two first calls cannot initialise org.webrtc twice. If loading throws,
        // nothing is cached and the next call tries again.
        @Synchronized
        private fun provider(context: Context): PeerConnectionEngine.Provider =
            engineProvider ?: loadProvider(context).also { engineProvider = it }

        private fun loadProvider(context: Context): PeerConnectionEngine.Provider = try {
            PeerConnectionFactory.initialize(
                PeerConnectionFactory.InitializationOptions.builder(context)
                    .createInitializationOptions()
            )
            val factory = PeerConnectionFactory.builder()
                .setAudioDeviceModule(
                    JavaAudioDeviceModule.builder(context)
                        .setUseHardwareAcousticEchoCanceler(true)
                        .setUseHardwareNoiseSuppressor(true)
                        .createAudioDeviceModule()
                )
                .createPeerConnectionFactory()
            PeerConnectionEngine.Provider { servers, events ->
                NativePeerConnectionEngine(factory, servers, events)
            }
        } catch (e: UnsatisfiedLinkError) {
            // Only UnsatisfiedLinkError is caught; any other failure reaches the caller.
            Log.w(TAG, "WebRTC native library unavailable, using the stand-in engine", e)
            standIn(e)
        }

        // The named class needs a no-arg constructor and must implement Provider. If it cannot be
        // found or built, the link error is thrown as the cause.
        private fun standIn(cause: Throwable): PeerConnectionEngine.Provider = try {
            Class.forName(STAND_IN_ENGINE).getDeclaredConstructor().newInstance()
                as PeerConnectionEngine.Provider
        } catch (e: ReflectiveOperationException) {
            throw IllegalStateException("WebRTC native engine cannot load", cause)
        }
    }
}
