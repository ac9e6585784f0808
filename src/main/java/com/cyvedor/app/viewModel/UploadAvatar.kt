/*
 * Suspend block that uploads an avatar file and, when the server returns a new file name, stores
 * it as the user's avatar.
 */
package com.cyvedor.app.viewModel

import java.io.File
import kotlinx.coroutines.CoroutineScope

internal class UploadAvatar(
    private val model: BottomViewModel,
    private val item: File
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.inProgress.value = true // inProgress.value显示需要等待，然后等待完成后取消他
        val response = model.userRepository.uploadAvatar(item)
        if (response.code == 200) {
            // A non-200 code or a null name leaves the stored avatar unchanged.
            val newFileName = response.transferData() as String?
            newFileName?.let { model.userRepository.updateUserAvatar(it) }
        }
        model.inProgress.value = false
    }
}
