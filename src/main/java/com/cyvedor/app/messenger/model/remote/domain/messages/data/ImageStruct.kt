/*
 * Holds image dimensions, an optional thumbnail string and an optional file, taking its DiffItem
 * id from that file, so the id is null when there is no file.
 */
package com.cyvedor.app.messenger.model.remote.domain.messages.data

import com.cyvedor.app.messenger.ui.adapter.baseAdapter.DiffItem

data class ImageStruct(
    var width: Int,
    var height: Int,
    var thumbnail: String? = null,
    val imageFile: FileStruct?
) : DiffItem {

    override fun id(): String? {
        return imageFile?.id()
    }

    override fun isSame(newItem: Any?): Boolean {
        return true
    }

    override fun isSameContent(newItem: Any?): Boolean {
        val imageStruct = newItem as ImageStruct
        // Content matches only when both sides have a non-null imageFile; if either is null the
        // result is false even when width, height and thumbnail are equal.
        return this.width == imageStruct.width &&
                this.height == imageStruct.height &&
                this.thumbnail == imageStruct.thumbnail &&
                imageStruct.imageFile != null && this.imageFile?.isSameContent(imageStruct.imageFile) == true
    }
}
