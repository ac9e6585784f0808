/*
 * Holds a video's duration, size, file and two thumbnails for list diffing: id() follows the video
 * file's id, and isSameContent compares each field and nested struct.
 */
package com.cyvedor.app.messenger.model.remote.domain.messages.data

import com.google.gson.annotations.Expose
import com.cyvedor.app.messenger.ui.adapter.baseAdapter.DiffItem

data class VideoStruct(
    val duration: Long?,
    val height: Int?,
    val width: Int?,
    val videoFile: FileStruct?,
    val miniThumbnail: ImageStruct?,
    val largeThumbnail: ImageStruct?,
) : DiffItem {

    /**
     * Declared outside the constructor, so the data-class equals, hashCode, copy and toString
     * ignore it.
     */
    @Expose
    var isPlaying: Boolean? = null

    /**
     * Each returns the inner thumbnail of its ImageStruct, or null when that struct is absent.
     */
    fun miniThumbnail() = miniThumbnail?.thumbnail
    fun largeThumbnail() = largeThumbnail?.thumbnail

    override fun id(): String? {
        return videoFile?.id()
    }

    /**
     * Returns true for any argument, including null or an object of another type.
     */
    override fun isSame(newItem: Any?): Boolean {
        return true
    }

    override fun isSameContent(newItem: Any?): Boolean {
        // Throws if newItem is not a VideoStruct. Every nested struct must be non-null on both
        // sides, so two videos that both lack a mini thumbnail compare as different content.
        newItem as VideoStruct
        return duration == newItem.duration
                && height == newItem.height
                && width == newItem.width
                && newItem.videoFile != null && videoFile?.isSameContent(newItem.videoFile) == true
                && newItem.miniThumbnail != null && miniThumbnail?.isSameContent(newItem.miniThumbnail) == true
                && newItem.largeThumbnail != null && largeThumbnail?.isSameContent(newItem.largeThumbnail) == true
    }
}
