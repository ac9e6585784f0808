/*
 * Describes a message file with a local id, remote id, MIME type, size and optional progress and
 * status, and is the DiffItem the other structs delegate to.
 */
package com.cyvedor.app.messenger.model.remote.domain.messages.data

import com.cyvedor.app.messenger.ui.adapter.baseAdapter.DiffItem
import java.util.UUID

data class FileStruct(
    var id: String = UUID.randomUUID().toString(),
    var remoteId: String,
    var mimeType: String,
    var fileSize: Long,
    var percent: Int? = null,
    var status: String? = null
) : DiffItem {
    override fun id(): String {
        return id
    }

    override fun isSame(newItem: Any?): Boolean {
        val it = newItem as FileStruct
        return id == it.id
    }

    override fun isSameContent(newItem: Any?): Boolean {
        val it = newItem as FileStruct
        // id is left out here, so content covers only transfer data; a change in percent or status
        // alone counts as changed content.
        return remoteId == it.remoteId &&
                mimeType == it.mimeType &&
                fileSize == it.fileSize &&
                percent == it.percent &&
                status == it.status
    }
}
