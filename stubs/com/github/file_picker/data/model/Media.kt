/*
 * Stand-in for AndroidFilePicker's Media (see extension/FilePicker.kt): one file in the list.
 */
package com.github.file_picker.data.model

import java.io.File

data class Media(val file: File, var isSelected: Boolean = false)
