/*
 * Koin definition function that ignores its scope and parameters and hands back the AudioRecorder
 * object itself as the injected value.
 */
package com.cyvedor.app.di

import com.cyvedor.app.messenger.mediaPlayer.audioPlayer.AudioRecorder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AudioRecorderDefinition : Function2<Scope, ParametersHolder, AudioRecorder> {
    override fun invoke(
        __scope: Scope,
        __defParams: ParametersHolder,
    ): AudioRecorder = AudioRecorder
}
