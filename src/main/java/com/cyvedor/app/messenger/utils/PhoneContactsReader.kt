package com.cyvedor.app.messenger.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.provider.ContactsContract
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.loader.content.CursorLoader
import com.cyvedor.app.extention.openAppSystemSettings
import com.cyvedor.app.messenger.ApplicationActivityMessenger
import com.permissionx.guolindev.PermissionX

/**
 * A utility class for accessing user contacts
 *
 * @param context The context to run this process
 */
class PhoneContactsReader(val context: Context) {

    /**
     * Holds the last list delivered by syncContactWithPhoneContact; it stays null until the first
     * successful sync.
     */
    var contacts: ArrayList<Pair<String, String>>? = null

    /**
     * A helper function to create String format of user contacts
     * @param separator A string to join all contacts together
     * @return A String parameter in a lambda function
     */
    fun contactStringList(
        separator: String = ",",
        addedNumbers: ArrayList<Pair<String, String>>? = null,
        lambda: (String) -> Unit
    ) {
        provideContacts(addedNumbers) { contacts ->
            val list = contacts.joinToString(separator = separator) {
                // Swaps the "+98" prefix for a leading 0, so "+989121234567" becomes
                // "09121234567".
                it.second.replace("+98", "0").trim()
            }
            lambda(list)
        }
    }

    /**
     * Collect user contacts and add the contacts by application contact and return the
     * whole list of contacts in a call back
     * @param addedNumbers The contact of application to be added to the whole contact list
     * @param lambda A lambda function that creates an ArrayList of contacts and
     * pass it to its callback function
     */
    fun provideContacts(
        addedNumbers: ArrayList<Pair<String, String>>? = null,
        lambda: (ArrayList<Pair<String, String>>) -> Unit
    ) {
        try {
            // The request goes through the application-wide activity instance, not this class's
            // context; any exception from it is swallowed and the callback is then never called.
            PermissionX.init(ApplicationActivityMessenger.instance)
                .permissions(Manifest.permission.READ_CONTACTS)
                .request { allGranted, grantedList, _ ->
                    if (allGranted && grantedList.isNotEmpty()) {
                        // The callback runs only when READ_CONTACTS is granted, so denial never
                        // produces an empty list.
                        syncContactWithPhoneContact(addedNumbers, lambda)
                    } else {
                        // On denial the user gets a toast and is sent to the app's system
                        // settings.
                        Toast.makeText(
                            ApplicationActivityMessenger.instance,
                            "لطفا اجازه دسترسی به مخاطبین را بدهید!",
                            Toast.LENGTH_LONG
                        ).show()
                        ApplicationActivityMessenger.instance
                            .openAppSystemSettings()
                    }
                }
        } catch (e: Exception) {
        }
    }

    /**
     * Collect user contacts and add the contacts by application contact and return the
     * whole list of contacts only if the permission is already granted by user
     * @param addedNumbers The contact of application to be added to the whole contact list
     * @param lambda A lambda function that creates an ArrayList of contacts and
     * pass it to its callback function
     * @param context The Context of caller
     */
    fun provideContactsInBackground(
        addedNumbers: ArrayList<Pair<String, String>>? = null,
        lambda: (ArrayList<Pair<String, String>>) -> Unit,
        context: Context
    ) {
        // Does not prompt; without the permission the callback is silently skipped.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        )
            syncContactWithPhoneContact(addedNumbers, lambda)
    }

    /**
     * Runs the query synchronously on the calling thread through loadInBackground.
     */
    private fun syncContactWithPhoneContact(
        addedNumbers: ArrayList<Pair<String, String>>? = null,
        lambda: (ArrayList<Pair<String, String>>) -> Unit
    ) {
        val projection =
            arrayOf(
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
            )
        val cursorLoader = CursorLoader(
            context, ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null,
            "UPPER(" + ContactsContract.Contacts.DISPLAY_NAME + ")" + "ASC"
        )
        val numbers = ArrayList<Pair<String, String>>()
        val c: Cursor = cursorLoader.loadInBackground()!!
        if (c.moveToFirst()) {
            val dName: Int = c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
            val number: Int = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            do {
                try {
                    // Rows whose number cannot be converted are skipped; continue still advances
                    // via moveToNext.
                    val phone = TextEditor.convertPhoneToNationalFormat(c.getString(number))?: continue
                    // Only numbers of exactly 13 characters after conversion are kept.
                    if (phone.length != 13) continue
                    // A null display name throws here, and the catch drops that row.
                    val name: String = c.getString(dName)!!
                    numbers.add(Pair(name, phone))
                } catch (e: Exception) {
                }
            } while (c.moveToNext())
            // The cursor is closed only when it had at least one row.
            c.close()
        }
        if (addedNumbers != null) {
            // Appended after the phone contacts, with no de-duplication.
            numbers.addAll(addedNumbers)
        }
        lambda(numbers)
        // Assigned after the callback, so inside the callback the contacts field still holds the
        // previous list.
        contacts = numbers
    }
}
