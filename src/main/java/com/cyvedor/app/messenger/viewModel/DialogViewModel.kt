/*
 * Backs the dialog list screen by watching every stored dialog in Realm and turning its change
 * sets into update and insert events for the UI. It also starts remote loading of dialogs and user
 * info, and turns clicks into navigation or selection changes. The selection lives in the shared
 * FireCenter.selectedDialogList. initDialogListFragment must run before onDialogListDestroyed,
 * because the query it stores is the one whose listener gets removed there.
 */
package com.cyvedor.app.messenger.viewModel

import android.util.Log
import com.cyvedor.app.messenger.model.local.entity.DialogEntityStruct
import com.cyvedor.app.messenger.model.remote.domain.DialogResponseStruct
import com.cyvedor.app.messenger.model.repository.DialogRepository
import com.cyvedor.app.messenger.model.repository.UserRepository
import com.cyvedor.app.messenger.notificationCenter.FireCenter
import com.cyvedor.app.messenger.ui.fragment.BottomFragmentDirections
import com.cyvedor.app.messenger.utils.SingleLiveEvent
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.Realm
import io.realm.RealmResults
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

class DialogViewModel constructor() : ScopeViewModel() {
    private val dialogRepository: DialogRepository by lazy { GlobalContext.get().get() }
    private val userRepository: UserRepository by lazy { GlobalContext.get().get() }
    /**
     * Kept so the same results object can drop the listener when the list screen is destroyed.
     */
    private var relatedDialogQuery: RealmResults<DialogEntityStruct>? = null

    val updateDialog = SingleLiveEvent<ArrayList<DialogResponseStruct>>()
    val insertDialog = SingleLiveEvent<ArrayList<DialogResponseStruct>>()
    val deleteDialog = SingleLiveEvent<Pair<Int, Int>>()
    val changeSelectDialog = SingleLiveEvent<Pair<Int, Boolean>>()

    // Posts changed and inserted dialogs from the Realm query to the UI
    private val dataBaseChangeListener =
        OrderedRealmCollectionChangeListener<RealmResults<DialogEntityStruct>> { t, changeSet ->
            changeSet.changeRanges
                .flatMap { range -> (range.startIndex until range.startIndex + range.length).toList() }
                .mapNotNull { t[it]?.let { entity -> DialogResponseStruct.convert(entity) } }
                .let { ArrayList(it) }
                .run { if (isNotEmpty()) updateDialog.postValue(this) }

            changeSet.insertions
                .map {
                    t[it]?.let { entity ->
                        Log.i("insertMessage", "insertMessage")
                        DialogResponseStruct.convert(entity)
                    }
                }
                .let { ArrayList(it.filterNotNull()) }
                .run { if (isNotEmpty()) insertDialog.postValue(this) }


        }

    fun refreshDialog() = dialogRepository.getCachedDialog()


    /**
     * The change listener is attached before the remote loads are launched.
     */
    fun initDialogListFragment() {
        relatedDialogQuery = GlobalContext.get()
            .get<Realm>()
            .where(DialogEntityStruct::class.java)
            .findAll()?.apply {
                addChangeListener(dataBaseChangeListener)
            }

        scope.launch {
            dialogRepository.getDialogs()
            userRepository.userInfo()
        }
    }

    /**
     * While at least one dialog is selected, a click toggles that dialog's selection instead of
     * navigating.
     */
    fun onDialogClicked(dialogResponseStruct: DialogResponseStruct) {
        if (FireCenter.selectedDialogList.value?.size!! > 0) {
            onDialogLongClick(dialogResponseStruct)
        } else {
            // Group chats pass the group's mode to the chat screen, while other chats pass only
            // the chat id.
            goToDir.postValue(
                if (dialogRepository.isGroup(dialogResponseStruct.chatId) == true)
                    dialogResponseStruct.group?.mode!!.let {
                        BottomFragmentDirections.actionDialogListSectionToChatFragment(
                            chatId = dialogResponseStruct.chatId,
                            mode = it
                        )
                    }
                else
                    BottomFragmentDirections.actionDialogListSectionToChatFragment(dialogResponseStruct.chatId)
            )
        }
    }

    fun onDialogListDestroyed() {
        // Clears the shared selection so a later list screen doesn't start with stale selections.
        FireCenter.selectedDialogList.value = arrayListOf()
        // After removal, Realm changes no longer produce update or insert events.
        relatedDialogQuery?.removeChangeListener(dataBaseChangeListener)
    }

    fun provideDialogAvatar(dialogResponseStruct: DialogResponseStruct): String {
        // Groups take their avatar from the group, and other dialogs take it from the contact.
        return if (dialogResponseStruct.group != null)
            "https://messenger.example/api/v1/avatars/groups/${dialogResponseStruct.group!!.avatar}"
        else "https://messenger.example/api/v1/avatars/${dialogResponseStruct.contact?.avatar}"
    }

    fun onDialogLongClick(dialogResponseStruct: DialogResponseStruct) {
        // An existing selection is matched by id, not by object identity. The removal itself then
        // relies on the list's own equality check.
        if (FireCenter.selectedDialogList.value?.find { it.id == dialogResponseStruct.id } != null) {
            FireCenter.selectedDialogList.value = FireCenter.selectedDialogList.value?.apply {
                // The UI gets the id and its new selected state, so it can redraw that single row.
                changeSelectDialog.value = Pair(dialogResponseStruct.id, false)
                remove(dialogResponseStruct)
            }
        } else FireCenter.selectedDialogList.value =
            FireCenter.selectedDialogList.value?.apply {
                changeSelectDialog.value = Pair(dialogResponseStruct.id, true)
                add(dialogResponseStruct)
            }
    }

}
