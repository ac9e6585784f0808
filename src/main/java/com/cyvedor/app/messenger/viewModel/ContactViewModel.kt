/*
 * Syncs device contacts into the contact repository and turns contact taps or a just-added number
 * into navigation to the chat screen. Contact and group lists are exposed straight from their
 * repositories. Navigation is posted to goToByBundle as a chat destination with a chat_id bundle,
 * or as null when there is no chat id.
 */
package com.cyvedor.app.messenger.viewModel

import androidx.core.os.bundleOf

import com.cyvedor.app.R
import com.cyvedor.app.messenger.model.remote.domain.ContactStruct
import com.cyvedor.app.messenger.model.repository.GroupRepository
import com.cyvedor.app.messenger.utils.PhoneContactsReader
import com.cyvedor.app.messenger.utils.SingleLiveEvent

import kotlinx.coroutines.launch

import org.koin.core.context.GlobalContext

class ContactViewModel : ProfileViewModel() {
    private val phoneContactsReader = GlobalContext.get().scopeRegistry.rootScope.get<PhoneContactsReader>()
    val contactListData = contactRepository.contactList
    val contactMediatorList = contactRepository.contactMediatorList

    /**
     * The lookup is lazy, but groupListData below reads it during construction, so it actually
     * resolves when the view model is created.
     */
    private val groupRepository by lazy {
        GlobalContext.get().scopeRegistry.rootScope.get<GroupRepository>()
    }
    val groupListData = groupRepository.groupList
    val groupMediatorList = groupRepository.groupMediatorList
    val removeAddedNumber = SingleLiveEvent<Unit>()
    fun initContactListFragment(
        addedNumbers: ArrayList<Pair<String, String>>? = null,
        userNames: ArrayList<String>? = null
    ) {
        // Only a non-empty list of numbers is forwarded, and null or empty takes the default
        // query. Each branch syncs its result in a coroutine launched from the callback.
        if (addedNumbers != null && addedNumbers.isNotEmpty()) {
            phoneContactsReader.contactStringList(addedNumbers = addedNumbers) { list ->
                scope.launch {
                    contactRepository.syncContacts(list)
                }
            }
        } else {
            phoneContactsReader.contactStringList() { list ->
                scope.launch {
                    contactRepository.syncContacts(list)
                }
            }
        }
    }

    fun onContactClicked(contactStruct: ContactStruct?, isSelectable: Int) {
        // When isSelectable is 1 a tap posts nothing. Any other value posts the chat destination,
        // or null if the contact or its chatId is null.
        if (isSelectable == 1)
            return
        goToByBundle.postValue(
            contactStruct?.chatId?.let { chatId ->
                Pair(R.id.chatFragment, bundleOf("chat_id" to chatId))
            }
        )
    }

    /**
     * The result is true only when a number is given and a contact with that phone exists. The
     * return inside apply exits the whole function.
     */
    fun onUpdateContactComplete(addedContactNumber: String? = null, addedUserName: String? = null): Boolean {
        if (addedContactNumber != null) {
            contactRepository.findContactByPhone(addedContactNumber)?.apply {
                goToByBundle.postValue(
                    this.chatId?.let { chatId ->
                        Pair(R.id.chatFragment, bundleOf("chat_id" to chatId))
                    }
                )
                return true
            }
        }
        return false
    }
}
