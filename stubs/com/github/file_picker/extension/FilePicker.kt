/*
 * Stand-in for AndroidFilePicker's showFilePicker (com.github.file_picker), which no registry here
 * serves: a dialog listing the device's files of the asked type from MediaStore; tapping a row
 * hands it to itemClickListener, the confirm button hands the selected files to submitListener.
 */
package com.github.file_picker.extension

import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.github.file_picker.FileType
import com.github.file_picker.ListDirection
import com.github.file_picker.adapter.ItemAdapter
import com.github.file_picker.data.model.Media
import java.io.File

fun Fragment.showFilePicker(
    tintColor: Int,
    title: String,
    titleBackgroundColor: Int,
    fileType: FileType,
    listDirection: ListDirection,
    cancellable: Boolean,
    limitItemSelection: Int,
    submitListener: (List<Media>) -> Unit,
    itemClickListener: (Media, Int, ItemAdapter) -> Unit
) {
    val uri = when (fileType) {
        FileType.IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        FileType.VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        FileType.AUDIO -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
    }
    val files = ArrayList<Media>()
    requireContext().contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
        while (cursor.moveToNext()) cursor.getString(0)?.let { files += Media(File(it)) }
    }
    val adapter = ItemAdapter(files, limitItemSelection)
    AlertDialog.Builder(requireContext())
        .setTitle(title)
        .setCancelable(cancellable)
        .setMultiChoiceItems(files.map { it.file.name }.toTypedArray(), null) { _, which, _ ->
            itemClickListener(files[which], which, adapter)
        }
        .setPositiveButton(android.R.string.ok) { _, _ -> submitListener(files.filter { it.isSelected }) }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}
