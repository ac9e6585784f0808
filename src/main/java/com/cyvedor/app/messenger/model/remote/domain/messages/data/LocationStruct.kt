/*
 * Holds a shared location as a latitude/longitude pair; it has no id, so id() returns null.
 */
package com.cyvedor.app.messenger.model.remote.domain.messages.data

import com.cyvedor.app.messenger.ui.adapter.baseAdapter.DiffItem

data class LocationStruct(
    val lat: Double,
    val lng: Double
) : DiffItem {

    override fun id(): String? {
        return null
    }

    override fun isSame(newItem: Any?): Boolean {
        return true
    }

    override fun isSameContent(newItem: Any?): Boolean {
        val it = newItem as LocationStruct
        // Doubles are compared exactly, so any coordinate difference marks changed content.
        return this.lat == it.lat && this.lng == it.lng
    }
}
