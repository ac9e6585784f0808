/*
 * Wraps a document message's single file and delegates both its id and its content comparison to
 * that FileStruct.
 */
package com.cyvedor.app.messenger.model.remote.domain.messages.data

import com.cyvedor.app.messenger.ui.adapter.baseAdapter.DiffItem

data class DocumentStruct(
    val documentFile: FileStruct
) : DiffItem {

    override fun id(): String? {
        return documentFile.id()
    }

    override fun isSame(newItem: Any?): Boolean {
        return true
    }

    override fun isSameContent(newItem: Any?): Boolean {
        // A null or non-DocumentStruct argument throws ClassCastException.
        val it = newItem as DocumentStruct
        return documentFile.isSameContent(it.documentFile)
    }
}
