/*
 * Compresses a chosen image and uploads it as the user's avatar, with the view model's inProgress
 * flag marking the upload. The work is launched in the view model's own scope, and the scope
 * passed to invoke is not used.
 */
package com.cyvedor.app.messenger.viewModel

import android.graphics.Bitmap
import com.cyvedor.app.messenger.ApplicationActivityMessenger
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CompressAndUploadAvatar(
    private val file: File?,
    private val viewModel: BottomViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null file does nothing, so no upload starts and inProgress is left as it was.
        file?.let {
            viewModel.scope.launch {
                // Downscales to at most 1024x1024, re-encodes as JPEG and targets a file of no
                // more than 2,560,152 bytes.
                val compressedImageFile = Compressor.compress(ApplicationActivityMessenger.instance, it) {
                    resolution(1024, 1024)
                    format(Bitmap.CompressFormat.JPEG)
                    size(2_560_152)
                }
                // Raised only after compression finishes, so the flag covers the upload itself.
                viewModel.inProgress.value = true
                val response = viewModel.userRepository.uploadAvatar(compressedImageFile)
                // The stored avatar is updated only on code 200 with a non-null String body. Any
                // other code leaves it unchanged.
                if (response.code == 200) response.transferData<String>()?.let { viewModel.userRepository.updateUserAvatar(it) }
                viewModel.inProgress.value = false
            }
        }
    }
}
