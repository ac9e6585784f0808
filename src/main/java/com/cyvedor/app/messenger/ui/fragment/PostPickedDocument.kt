/*
 * Forwards a file-picker result to FireCenter.onFilePicked as an absolute path string.
 */
package com.cyvedor.app.messenger.ui.fragment

import com.github.file_picker.data.model.Media
import com.cyvedor.app.messenger.notificationCenter.FireCenter

internal object PostPickedDocument : (List<Media>) -> Unit {
    override fun invoke(mediaList: List<Media>) {
        // Only the first picked item is posted; an empty list throws.
        FireCenter.onFilePicked.postValue(mediaList[0].file.absolutePath)
    }
}
