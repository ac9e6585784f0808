/*
 * Backs the group and channel screens: it loads the group list, opens a chat from a tapped item or
 * an incoming join link, validates and submits group creation and edits, and keeps the shown
 * group's members up to date. Repositories come from the Koin global context, and results reach
 * the UI only through observable fields, LiveData and the navigation and message events inherited
 * from ProfileViewModel. The shared `mode` must be set by initGroupListFragment or
 * onCreateGroupInit before any method that reads it is called. groupInfo is the one shared copy of
 * the open group, and it is replaced whenever a server call returns a fresh GroupStruct.
 */
package com.cyvedor.app.messenger.viewModel

import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.cyvedor.app.R
import com.cyvedor.app.messenger.model.remote.domain.GroupStruct
import com.cyvedor.app.messenger.model.remote.domain.MemberShipResponseStruct
import com.cyvedor.app.messenger.model.remote.domain.RegisterResponseStruct
import com.cyvedor.app.messenger.model.remote.domain.messages.template.ProfileTemplateStruct
import com.cyvedor.app.messenger.model.repository.GroupRepository
import com.cyvedor.app.messenger.model.repository.UserRepository
import com.cyvedor.app.messenger.phrase.UserRoles
import com.cyvedor.app.messenger.ui.fragment.BottomFragmentDirections
import com.cyvedor.app.messenger.ui.fragment.GroupInfoFragmentDirections
import com.cyvedor.app.messenger.utils.SingleLiveEvent
import com.cyvedor.app.messenger.utils.SocialIntent
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import me.shouheng.compress.Compress
import org.koin.core.context.GlobalContext

class GroupViewModel : ProfileViewModel() {
    /**
     * Lateinit, so reading it before either init method has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mode: String
    var currentMember = MutableLiveData<MemberShipResponseStruct>()
    internal val groupRepository = GlobalContext.get().get<GroupRepository>()
    private val userRepository = GlobalContext.get().get<UserRepository>()
    val groupListData = groupRepository.groupList
    val groupMediatorList = groupRepository.groupMediatorList
    val title = ObservableField<String>()
    val username = ObservableField<String>()
    val description = ObservableField<String>()
    val avatar = MutableLiveData<String>()
    internal val compress = GlobalContext.get().get<Compress.Companion>()
    val groupInfo = MutableLiveData<GroupStruct>()
    /**
     * Set once at construction from the first registered user, or null when that list is empty or
     * not yet loaded; later changes to the list are not picked up.
     */
    val userInfo: RegisterResponseStruct?
    val inProgress = SingleLiveEvent<Boolean>().apply { value = false }

    init {
        val userList = userRepository.userRegisterList.value ?: listOf()
        userInfo = if (userList.size > 0) userList[0] else null
    }

    fun initGroupListFragment(mode: String, joinChannelIntent: String) {
        this.mode = mode
        // Starts the list load without waiting for it, so the join link below is handled at once.
        scope.async {
            groupRepository.getGroupsList(mode)
        }
        handleIncomingIntent(joinChannelIntent)
    }

    private fun handleIncomingIntent(joinChannelIntent: String?) {
        if (joinChannelIntent == null) return

        // The local lookup runs before the blank check, so even an empty link first searches the
        // cached groups.
        val localGroup = groupRepository.findGroupByUsername(joinChannelIntent)
        if (localGroup != null) {
            val actionId = R.id.chatFragment
            val bundle = Bundle().apply {
                putString("mode", localGroup.mode)
                // With no chatId the bundle carries only the mode.
                localGroup.chatId?.let { putInt("chat_id", it) }
            }
            goToByBundle.value = Pair(actionId, bundle)
            return
        }
        if (joinChannelIntent.isBlank()) return
        scope.launch {
            // Raised for the whole remote lookup, which also makes the create and edit handlers
            // refuse to submit until it ends.
            inProgress.value = true
            val groupInfo = groupRepository.fetchGroupInfo(joinChannelIntent)
            if (groupInfo.code == 200) {
                val actionId = R.id.chatFragment
                val bundle = Bundle().apply {
                    (groupInfo.transferData() as GroupStruct?)?.let {
                        // Fields are added only when the fetched group has a chatId; otherwise
                        // navigation still fires with an empty bundle.
                        it.chatId?.let { it1 ->
                            putInt("chat_id", it1)
                            putInt("channel_id", it.id)
                            putString("channel_title", it.title.ifEmpty { "" })
                            putString("channel_avatar", it.avatar.toString())
                            putString("mode", it.mode)
                        }
                    }
                }
                goToByBundle.value = Pair(actionId, bundle)
            } else {
                showMessage.value = R.string.channel_not_found
            }
            inProgress.value = false
        }
    }

    fun onGroupItemClicked(groupStruct: GroupStruct, isSelectable: Int) {
        // A value of 1 means the list is in selection mode, so the tap is ignored and the chat is
        // not opened.
        if (isSelectable == 1) return
        groupStruct.chatId?.let {
            val id = R.id.chatFragment
            val args = Bundle().apply {
                putInt("chat_id", it)
                putString("mode", mode)
            }
            goToByBundle.value = Pair(id, args)
        }
    }

    fun onImagePicked(file: File?) {
        scope.launch {
            this@GroupViewModel.imagePickedAction(file)
        }
    }

    fun onCreateGroupClicked() {
        if (inProgress.value == true) {
            showMessageStr.value = "در حال بارگزاری عکس گروه لطفا صبر کنید!"
            return
        }
        // The checks do not trim their input: "  a" is not blank and has length 3, so it passes,
        // while "ab" fails the length check.
        if (title.get().isNullOrBlank()) {
            showMessageStr.value = "فیلد عنوان الزامی است"
            return
        }
        if (title.get()!!.length < 3) {
            showMessageStr.value = "طول عنوان نباید کمتر از سه کارکتر باشد!"
            return
        }
        if (username.get().isNullOrBlank()) {
            showMessageStr.value = "فیلد  شناسه الزامی است"
            return
        }
        if (username.get()!!.length < 3) {
            showMessageStr.value = "طول شناسه نباید کمتر از سه کارکتر باشد!"
            return
        }
        username.get()?.let {
            title.get()?.let { it1 ->
                scope.launch {
                    showProgressDialog.value = true
                    // The avatar is whatever was stored as pending, or null if none was picked.
                    val responseStruct = groupRepository.createGroup(
                        it1,
                        it,
                        description.get(),
                        groupRepository.getPendingGroupAvatar(),
                        mode
                    )
                    showMessageStr.value = responseStruct?.message
                    showProgressDialog.value = false
                    // Navigates up whatever the response was, after showing its message.
                    this@GroupViewModel.navigateUp.call()
                }
            }
        }
    }

    fun onEditGroupClicked() {
        if (inProgress.value == true) {
            showMessageStr.value = "در حال بارگزاری عکس گروه لطفا صبر کنید!"
            return
        }
        if (title.get().isNullOrBlank()) {
            showMessageStr.value = "فیلد عنوان الزامی است"
            return
        }
        if (title.get()!!.length < 3) {
            showMessageStr.value = "طول عنوان نباید کمتر از سه کارکتر باشد!"
            return
        }
        if (username.get().isNullOrBlank()) {
            showMessageStr.value = "فیلد  شناسه الزامی است"
            return
        }
        if (username.get()!!.length < 3) {
            showMessageStr.value = "طول شناسه نباید کمتر از سه کارکتر باشد!"
            return
        }
        title.get()?.let { it1 ->
            scope.launch {
                showProgressDialog.value = true
                // If no group is loaded, no update is sent, the message is null, and the screen
                // still navigates up.
                val groupInfo = groupInfo.value
                val responseStruct = groupInfo?.let {
                    groupRepository.updateGroups(
                        groupInfo.id,
                        it1,
                        // The username is sent only when it was changed
                        if (this@GroupViewModel.groupInfo.value?.username == username.get()) null else username.get(),
                        description.get(),
                        groupRepository.getPendingGroupAvatar()
                    )
                }
                showMessageStr.value = responseStruct?.message
                showProgressDialog.value = false
                this@GroupViewModel.navigateUp.call()
            }
        }
    }

    fun initFragmentGroupInfo(chatId: Int) {
        scope.launch {
            // The cached group is shown first, then replaced by the server copy if getGroupMember
            // answers 200; with no cached group, nothing is requested.
            val getChat = groupRepository.findGroupByChatId(chatId)
            getChat?.let{
                groupInfo.value = it
            }
            val response = getChat?.let { groupRepository.getGroupMember(it.id) }
            if (response != null) {
                if (response.code == 200) {
                    (response.transferData() as GroupStruct?)?.let{
                        groupInfo.value = it

                    }

                }
            }
        }
    }

    fun onGotoCreateGroupClicked() {
        goToDir.value = BottomFragmentDirections.actionGroupSectionToCreateGroupFragment(mode)
    }

    fun onDestroyViewCreateGroupFragment() {
        // Clears the pending avatar so a later create does not reuse an image picked on a screen
        // that has since closed.
        groupRepository.savePendingGroupAvatar(null)
    }

    fun onSelectContactForAddMemberClicked() {
        val contactIdStr =
            groupInfo.value?.memberships?.map { it.contact.id }?.joinToString(separator = ",")
        goToDir.value = contactIdStr?.let {
            GroupInfoFragmentDirections.actionGroupInfoFragmentToContactListSection(
                1,
                groupMember = it,
                callbackKey = "member_selected_profile"
            )
        }
    }

    fun onAddGroupMemberClicked(selectedProfileList: ArrayList<ProfileTemplateStruct>) {
        scope.launch {
            this@GroupViewModel.addGroupMemberAction(selectedProfileList)
        }
    }

    fun onPromoteGroupMemberClicked(memberShipResponseStruct: MemberShipResponseStruct) {
        val currentMember = currentMember.value
        // Only a current member whose role equals the admin role may promote; a null current
        // member is also rejected.
        if (currentMember?.role != UserRoles.ADMIN.role) return
        scope.launch {
            this@GroupViewModel.promoteMemberAction(memberShipResponseStruct)
        }
    }

    fun onDeleteMemberGroupClicked(memberShipResponseStruct: MemberShipResponseStruct) {
        val currentMember = currentMember.value
        if (currentMember?.role != UserRoles.ADMIN.role) return
        scope.launch {
            // Aborts quietly when no group is loaded, since the delete call needs its id.
            val groupInfo = groupInfo.getValue()?:return@launch
            val removeGroupMember =
                groupRepository.deleteMember(
                    groupInfo.id,
                    memberShipResponseStruct.contact.id
                )
                // On a 200 response the returned group replaces groupInfo, so the member list
                // updates; other codes leave it unchanged.
                if (removeGroupMember.code==200) {
                    (removeGroupMember.transferData() as GroupStruct?)?.let{
                        this@GroupViewModel.groupInfo.value = it
                    }
                }

        }
    }

    fun onCreateGroupInit(mode: String) {
        this.mode = mode
    }

    fun onGroupLinkLongClicked(): Boolean {
        val groupInfo = groupInfo.value
        // A null groupInfo puts the text "null" into the link, because Kotlin string templates
        // render null that way.
        SocialIntent.copyToClipBoard("https://groupchat.example/messenger/${groupInfo?.username}")
        showMessageStr.value = "لینک کپی شد."
        // Returns true to mark the long click as consumed.
        return true
    }

}
