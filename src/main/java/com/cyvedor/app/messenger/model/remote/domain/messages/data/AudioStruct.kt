/*
 * Holds an audio message's duration, title and file, taking its DiffItem id from the file and
 * delegating the file comparison to FileStruct.
 */
package com.cyvedor.app.messenger.model.remote.domain.messages.data

import com.cyvedor.app.messenger.ui.adapter.baseAdapter.DiffItem
import io.realm.annotations.Ignore

data class AudioStruct(
    val duration: Long,
    val title: String,
    val audioFile: FileStruct,
    @Ignore
    var isPLaying: Boolean = false
) : DiffItem {
    override fun id(): String? {
        return audioFile.id()
    }

    override fun isSame(newItem: Any?): Boolean {
        return true
    }

    override fun isSameContent(newItem: Any?): Boolean {
        // newItem must be an AudioStruct, since null or another type throws ClassCastException;
        // isPLaying is compared too, so toggling playback alone counts as changed content.
        val it = newItem as AudioStruct
        return duration == it.duration &&
                title == it.title &&
                audioFile.isSameContent(it.audioFile) &&
                this.isPLaying == it.isPLaying
    }
}
