/*
 * Koin definition that constructs a new MediaMetadataRetriever on every invocation; whether Koin
 * reuses that instance depends on how this definition is registered.
 */
package com.cyvedor.app.di

import android.media.MediaMetadataRetriever
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MediaMetadataRetrieverDefinition : Function2<Scope, ParametersHolder, MediaMetadataRetriever> {
    override fun invoke(
        __scope: Scope,
        __defParams: ParametersHolder,
    ): MediaMetadataRetriever = MediaMetadataRetriever()
}
