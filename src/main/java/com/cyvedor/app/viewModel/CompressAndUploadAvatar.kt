/*
 * Suspend block that shrinks an avatar image with AvatarCompressionOptions on Dispatchers.IO, then
 * hands the result to UploadAvatar.
 */
package com.cyvedor.app.viewModel

import com.cyvedor.app.App
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.shouheng.compress.concrete

internal class CompressAndUploadAvatar(
    private val file: File?,
    private val viewModel: BottomViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null file does nothing.
        if (file == null) return
        val compressedFile = viewModel.compress
            .with(App.instance, file)
            .setQuality(100)
            .concrete(AvatarCompressionOptions)
            .get(Dispatchers.IO)
        // The upload runs as its own coroutine in viewModel.scope, not in the calling scope.
        viewModel.scope.launch(block = UploadAvatar(viewModel, compressedFile))
    }
}
