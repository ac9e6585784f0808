/*
 * This is the contract the diff callback uses: isSame for identity and isSameContent for changes.
 */
package com.cyvedor.app.messenger.ui.adapter.baseAdapter

interface DiffItem {

    fun id(): String?

    fun isSame(newItem: Any?): Boolean

    fun isSameContent(newItem: Any?): Boolean
}
