/*
 * Builds the six fixed entries of the composer's attachment sheet as plain id/title/icon values.
 * AudioRecordView lays them out in list order and passes the tapped entry back through its
 * listener.
 */
package com.cyvedor.app.messenger.ui.customeView.audioRecordView

import android.content.Context
import androidx.annotation.DrawableRes
import com.cyvedor.app.App
import com.cyvedor.app.R

/**
 * One entry of the composer's attachment sheet. The ids are what ChatFragment.onClick switches
 * on: 101 file/document, 102 camera, 103 gallery, 104 audio file, 105 location, 106 contact.
 */
class AttachmentOption(
    val id: Int,
    val title: String,
    @DrawableRes val resourceImage: Int
) {
    companion object {
        const val DOCUMENT_ID = 101
        const val CAMERA_ID = 102
        const val GALLERY_ID = 103
        const val AUDIO_ID = 104
        const val LOCATION_ID = 105
        const val CONTACT_ID = 106

        @JvmStatic
        fun getDefaultList(context: Context?): List<AttachmentOption> {
            // A null context falls back to the application instance, so titles can be built before
            // a screen exists.
            val c: Context = context ?: App.instance
            // List order is sheet order: AudioRecordView adds one equal-width column per entry,
            // left to right.
            return listOf(
                AttachmentOption(DOCUMENT_ID, c.getString(R.string.attachmentoption_file), R.drawable.ic_attachment_document),
                AttachmentOption(CAMERA_ID, c.getString(R.string.camera), R.drawable.ic_attachment_camera),
                AttachmentOption(GALLERY_ID, c.getString(R.string.gallery), R.drawable.ic_attachment_gallery),
                AttachmentOption(AUDIO_ID, c.getString(R.string.attachment_voice), R.drawable.ic_attachment_audio),
                AttachmentOption(LOCATION_ID, c.getString(R.string.attachment_location), R.drawable.ic_attachment_location),
                AttachmentOption(CONTACT_ID, c.getString(R.string.attachment_contact), R.drawable.ic_attachment_contact)
            )
        }
    }
}
