package com.cyvedor.app.messenger.model.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.cyvedor.app.di.MESSENGER_API_QUALIFIER
import com.cyvedor.app.messenger.model.local.entity.ContactEntityStruct
import com.cyvedor.app.messenger.model.remote.domain.ContactStruct
import com.cyvedor.app.messenger.model.remote.domain.ResponseStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.ProfileTemplateStruct
import com.cyvedor.app.messenger.model.remote.http.RemoteApi
import com.cyvedor.app.messenger.utils.PhoneContactsReader
import com.cyvedor.app.messenger.utils.LiveRealmResults
import io.realm.Realm
import io.realm.RealmAsyncTask
import io.realm.Sort
import io.realm.kotlin.where
import org.koin.core.context.GlobalContext
import retrofit2.HttpException

/**
 * Repository class for contact resource.
 */
class ContactRepository {

    /**
     * The API and realm are resolved lazily from the global Koin container, while the content
     * provider is resolved eagerly as soon as the repository is constructed.
     */
    private val remoteApi by lazy { GlobalContext.get().get<RemoteApi>(MESSENGER_API_QUALIFIER) }
    internal val realm by lazy { GlobalContext.get().get<Realm>() }
    private val phoneContactsReader = GlobalContext.get().get<PhoneContactsReader>()

    // local variables

    /**
     * Contains a list of selected profile templates as contact cards.
     */
    val selectedProfile = arrayListOf<ProfileTemplateStruct>()

    // observable streams

    private val contactEntityStruct =
        LiveRealmResults(
            realm.where(ContactEntityStruct::class.java)
                .sort(ContactEntityStruct::name.name)
                .findAllAsync()
        )

    /**
     * Contains a list of contact structs.
     */
    var contactList = MutableLiveData<List<ContactStruct>>()

    /**
     * Observes the stored contacts and posts them converted into [contactList].
     */
    val contactMediatorList = MediatorLiveData<List<ContactStruct>>()
        .apply { addSource(contactEntityStruct) { contactList.postValue(it?.map(ContactStruct.Companion::convert)) } }


    // network methods

    /**
     * Synchronizes the list of contacts with the server.
     *
     * @param contactNumbers represents a list of phone numbers in format of a string.
     * @param userNames represents the list of usernames in format of string.
     */
    suspend fun syncContacts(contactNumbers: String? = null, userNames: String? = null) {
        // Only HTTP errors are caught here; any other failure from the call propagates to the
        // caller's coroutine.
        try {
            // syncs the contacts with the server
            val networkResponse = remoteApi.syncContacts(contactNumbers, userNames)

            // checks the result of synchronization
            if (networkResponse.code != 200) return

            // saves the synchronized contacts
            networkResponse.transferData<List<ContactStruct>>()?.apply(::saveContacts)

        } catch (exception: HttpException) {
            // The parsed error is discarded, so a failed sync leaves the local contacts unchanged
            // and reports nothing to the caller.
            ResponseStruct.parseError(exception)
        }
    }

    // database methods

    /**
     * Saves user contacts into a local database.
     */
    private fun saveContacts(contactList: List<ContactStruct>) {
        // retrieves the list of contacts
        phoneContactsReader.provideContacts {
            // assigns the device contact names to the matching users
            val filteredStructList = it.map {
                // The device number is normalised by swapping the "+98" prefix for "0" before
                // matching, so server phones must be stored in that local form; a contact whose
                // number matches no server entry maps to null and is left out of the results.
                contactList.find { struct -> struct.phone == it.second.replace("+98", "0").trim() }
                    ?.apply { localName = it.first }
            }

            // collects the contacts that are new or changed
            val saveContactList = ArrayList<ContactStruct>()
            // A contact is written only when it is missing locally or its content differs from the
            // stored copy, so unchanged rows cause no database write and no refresh of the
            // observed results.
            contactList.forEach {
                val contactInfo = findContact(it.id)
                if (contactInfo != null) {
                    // This check relies on localName having already been set above; without it, a
                    // changed device name would count as the same content and would not be saved.
                    if (!contactInfo.isSameContent(it)) saveContactList.add(it)
                } else {
                    saveContactList.add(it)
                }
            }

            // saves the contacts into database
            realm.executeTransactionAsync { realmTransaction ->
                realmTransaction.insertOrUpdate(saveContactList.mapNotNull(ContactEntityStruct.Companion::convert))
            }

        }
    }

    /**
     * Updates contact status.
     * @param userId user id of the contact.
     * @param online user is online or not
     * @param activatedAt the latest date that a person is online or not.
     */
    fun updateContactStatus(userId: Int?, online: Int?, activatedAt: Long?) {
        // The update runs on a background transaction; if no contact has this id, nothing changes
        // and no error is raised.
        realm.executeTransactionAsync { realmTransaction ->
            realmTransaction.where<ContactEntityStruct>()
                .equalTo("id", userId)
                .findFirst()
                ?.apply {
                    // Null arguments are written as they are, so passing null clears the stored
                    // status instead of keeping the old value.
                    this.isOnline = online
                    this.activatedAt = activatedAt
                }
        }
    }

    /**
     * Finds contacts whose name contains the given text.
     *
     * @param q String name
     *
     * @return list of contact structs
     */
    fun findContactByChatId(q: String): List<ContactStruct> {
        // This query runs synchronously on the thread that owns the realm, unlike the async list
        // used for the observable stream.
        val realmResult = realm.where(ContactEntityStruct::class.java)
            .sort(ContactEntityStruct::name.name, Sort.ASCENDING)
            .contains(ContactEntityStruct::name.name, q)
            .findAll()
        // Results are converted into plain structs so callers do not hold live Realm objects after
        // the query.
        return realmResult.map(ContactStruct.Companion::convert)
    }

    /**
     * Finds contact based on chat list id.
     *
     * @param chatId chat list id
     *
     * @return contact struct
     */
    fun findContactByChatId(chatId: Int?): ContactStruct? =
        realm.where<ContactEntityStruct>()
            .equalTo(ContactEntityStruct::chatId.name, chatId)
            .findFirst()
            ?.let(ContactStruct.Companion::convert)

    /**
     * Finds a contact by user id.
     */
    fun findContact(id: Int?): ContactStruct? =
        realm.where<ContactEntityStruct>()
            .equalTo(ContactEntityStruct::id.name, id)
            .findFirst()
            ?.let(ContactStruct.Companion::convert)

    /**
     * Blocks or unblocks a contact.
     * @param chatId chat id of the contact.
     * @param isBlocked user is blocked or not.
     */
    fun blockContact(chatId: Int?, isBlocked: Int): RealmAsyncTask =
        realm.executeTransactionAsync { realmTransaction ->
            realmTransaction.where<ContactEntityStruct>()
                .equalTo(ContactEntityStruct::chatId.name, chatId)
                .findFirst()
                ?.apply { this.isBlocked = isBlocked }
        }

    /**
     * Finds a contact based on the user phone number.
     */
    fun findContactByPhone(phone: String): ContactStruct? =
        realm.where<ContactEntityStruct>()
            .equalTo(ContactEntityStruct::phone.name, phone)
            .findFirst()
            ?.let(ContactStruct.Companion::convert)

}
