/*
 * Resolves an AudioRecorder from Koin's global root scope on each call, so Koin must already be
 * started.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.messenger.mediaPlayer.audioPlayer.AudioRecorder
import org.koin.core.context.GlobalContext

internal object AudioRecorderProvider : () -> AudioRecorder {
    override fun invoke(): AudioRecorder {
        return GlobalContext.get().scopeRegistry.rootScope.get()
    }
}
