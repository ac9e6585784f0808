/*
 * Compresses a picked image within 256 by 256 at quality 100 on the IO dispatcher, then uploads it
 * as the group avatar. The upload runs in a coroutine that shares the caller's context. On success
 * the returned token updates the avatar and is stored as pending in the repository.
 */
package com.cyvedor.app.messenger.viewModel

import com.cyvedor.app.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.shouheng.compress.concrete
import java.io.File
import kotlin.coroutines.coroutineContext

internal suspend fun GroupViewModel.imagePickedAction(it: File?){
    // A null file ends the action before compression.
    it?: return

    val file = concrete(
        compress.with(App.instance, it) //with context and file
            .setQuality(100)
    ) {

        withMaxWidth(256f)
        withMaxHeight(256f)
        withIgnoreIfSmaller(true)

    }.get(Dispatchers.IO)

    // upload runs in its own coroutine once compression is done
    CoroutineScope(coroutineContext).launch {
        // Because the launched coroutine shares the caller's Job, the caller's coroutine does not
        // complete until the upload finishes.
        inProgress.value = true
        val response = groupRepository.uploadGroupAvatar(file)
        if (response.code == 200) {
            val avatarToken = response.transferData() as String?
            if(avatarToken != null){
                avatar.value = avatarToken
                // The token is only shown and saved when the reply is 200 and carries a non-null
                // token.
                groupRepository.savePendingGroupAvatar(avatarToken)
            }
        }
        inProgress.value = false
    }

}
