/*
 * Reads a display name and phone number from the contact row that a contact-picker result Intent
 * points to. It first checks that the whole contacts table is non-empty, then queries the picked
 * URI and reads its first row.
 */
package com.cyvedor.app.messenger.utils

import android.content.ContentResolver
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract

/**
 * A utility class for contact utils
 */
object ContactUtils {
    fun getContactInfo(data: Intent, contentResolver: ContentResolver): Pair<String, String>? {
        val contactUri: Uri? = data.data
        try {
            val fullCursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null,null)

            val hasContacts = fullCursor!!.count > 0
            fullCursor.close()
            if (hasContacts) {
                val contactUriCursor = contactUri?.let {
                    contentResolver.query(it, null, null, null, null)
                } as Cursor

                try {
                    contactUriCursor.moveToFirst()
                    val name =
                        contactUriCursor.getString(contactUriCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                    val number =
                        contactUriCursor.getString(contactUriCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))

                    return Pair(name, number)
                } finally {
                    contactUriCursor.close()
                }
            }
        } catch (e: IndexOutOfBoundsException) {
        }
        // Reached when the contacts table is empty. Also reached when reading the picked row
        // throws IndexOutOfBoundsException, as an empty picked cursor does after moveToFirst
        // returns false.
        return null
    }
}
