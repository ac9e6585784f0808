/*
 * Runs search for the messenger: each query change refreshes contact and group results from
 * repositories, and a mediator merges both into one profile list for the UI. Message avatars and
 * display names come from the current user's info when that user sent the message, otherwise from
 * the dialog repository by chat id. Choosing a message result emits a navigation direction to the
 * chat screen.
 */
package com.cyvedor.app.messenger.viewModel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.cyvedor.app.messenger.model.remote.domain.ContactStruct
import com.cyvedor.app.messenger.model.remote.domain.GroupStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.MessageStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.ProfileTemplateStruct
import com.cyvedor.app.messenger.model.repository.ContactRepository
import com.cyvedor.app.messenger.model.repository.DialogRepository
import com.cyvedor.app.messenger.model.repository.GroupRepository
import com.cyvedor.app.messenger.ui.fragment.SearchFragmentDirections
import com.cyvedor.app.messenger.utils.SingleLiveEvent
import org.koin.core.context.GlobalContext

class SearchViewModel : BaseChatViewModel() {

    /**
     * Each repository is fetched from Koin's global container on first access, not when the view
     * model is built.
     */
    private val contactRepository: ContactRepository by lazy { GlobalContext.get().get<ContactRepository>() }
    private val groupRepository: GroupRepository by lazy { GlobalContext.get().get<GroupRepository>() }
    private val dialogRepository: DialogRepository by lazy { GlobalContext.get().get<DialogRepository>() }

    /**
     * Starts as an empty list so the mediator's !! reads never see null before the first search.
     */
    internal val groupListData: MutableLiveData<List<GroupStruct>> =
        MutableLiveData<List<GroupStruct>>().apply { value = emptyList() }
    internal val contactListData: MutableLiveData<List<ContactStruct>> =
        MutableLiveData<List<ContactStruct>>().apply { value = emptyList() }

    // Combines the group and contact search results into one list
    val profileMediatorLiveData: MediatorLiveData<List<ProfileTemplateStruct>> =
        MediatorLiveData<List<ProfileTemplateStruct>>().apply {
            // Order depends on which source fired: a group update gives groups then contacts, and
            // a contact update gives contacts then groups.
            this.addSource(groupListData) {
                this.postValue(it + contactListData.value!!)
            }
            this.addSource(contactListData) {
                this.postValue(it + groupListData.value!!)
            }
        }

    val inProgress = SingleLiveEvent<Boolean>().apply { value = false }

    fun getMessageProfileImage(senderUserId: Int?, chatId: Int): String? {
        // The current user's own messages use their picture URL; other messages use the chat
        // avatar found by chat id.
        return if (this.userInfo?.id == senderUserId)
            this.userInfo?.picture?.url
        else dialogRepository.provideChatFragmentAvatar(chatId)
    }

    fun provideContactDisplayName(senderUserId: Int?, chatId: Int?): String? {
        // A message sent by the current user shows that user's name, or the phone number when the
        // name is null. The !! relies on userInfo not being null.
        return if (this.userInfo?.id == senderUserId) run {
            this.userInfo!!.name ?: this.userInfo!!.phone
        } else chatId?.let {
            this.dialogRepository.provideChatFragmentTitle(it)
        }
    }

    override fun onSearchChanged(q: String) {
        super.onSearchChanged(q)
        // Each assignment triggers the mediator, so one query posts two merged lists, the last
        // coming from the group update.
        this.contactListData.value = this.contactRepository.findContactByChatId(q)
        // A null result becomes an empty list, and null entries are dropped.
        this.groupListData.value = this.groupRepository.findGroup(q)?.filterNotNull() ?: emptyList()
    }

    fun onSearchCLicked(messageStruct: MessageStruct) {
        // A null chat_id sets the direction to null, so no chat route is built.
        goToDir.value = messageStruct.chat_id?.let {
            SearchFragmentDirections.actionSearchFragmentToChatFragment(
                it,
                messageStruct.id
            )
        }
    }
}
