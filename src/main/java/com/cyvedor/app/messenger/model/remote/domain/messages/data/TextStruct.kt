/*
 * Holds a message's text, which also serves as its DiffItem id, and compares content by that text
 * alone.
 */
package com.cyvedor.app.messenger.model.remote.domain.messages.data

import com.cyvedor.app.messenger.ui.adapter.baseAdapter.DiffItem

data class TextStruct(
    var text: String?
) : DiffItem {

    override fun id(): String? {
        return text
    }

    override fun isSame(newItem: Any?): Boolean {
        return true
    }

    override fun isSameContent(newItem: Any?): Boolean {
        val it = newItem as TextStruct
        return text == it.text
    }

    /**
     * Returns null for null, empty or whitespace-only text, e.g. "  " gives null, and otherwise
     * the text unchanged.
     */
    fun getTextNullIfBlank(): String? {
        return text?.let { txt ->
            txt.ifBlank {
                null
            }
        }
    }
}
