/*
 * Stand-in for AndroidFilePicker's list adapter (see extension/FilePicker.kt): keeps which files
 * are selected, up to the picker's limit.
 */
package com.github.file_picker.adapter

import com.github.file_picker.data.model.Media

class ItemAdapter internal constructor(val items: List<Media>, private val limit: Int) {
    fun setSelected(position: Int) {
        val media = items[position]
        if (!media.isSelected && limit > 0 && items.count { it.isSelected } >= limit) {
            items.filter { it.isSelected }.take(1).forEach { it.isSelected = false }
        }
        media.isSelected = !media.isSelected
    }
}
