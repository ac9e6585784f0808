/*
 * Stand-in for AndroidFilePicker (com.github.file_picker), which no registry here serves: the
 * members the messenger calls. See extension/FilePicker.kt.
 */
package com.github.file_picker

enum class FileType { IMAGE, VIDEO, AUDIO }

enum class ListDirection { LTR, RTL }
