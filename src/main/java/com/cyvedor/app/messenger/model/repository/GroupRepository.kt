/*
 * Keeps group data in sync between the remote API and a local Realm store, and exposes the stored
 * groups as LiveData. Network calls go through remoteApi and each response is passed to
 * phoneContactsReader.provideContacts before it is returned or saved. Responses with code 200 from
 * list, create, update and join are written to Realm with insertOrUpdate. The sorted async query
 * in groupEntityStruct then updates, and groupMediatorList maps it into groupList. Lookups read
 * Realm synchronously, and a pending avatar string is kept in SharePref.
 */
package com.cyvedor.app.messenger.model.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.cyvedor.app.messenger.model.local.entity.GroupEntityStruct
import com.cyvedor.app.messenger.model.remote.domain.GroupStruct
import com.cyvedor.app.messenger.model.remote.domain.ResponseStruct
import com.cyvedor.app.messenger.model.remote.http.RemoteApi
import com.cyvedor.app.messenger.utils.PhoneContactsReader
import com.cyvedor.app.messenger.utils.LiveRealmResults
import com.cyvedor.app.model.local.sharepref.SharePref
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.core.context.GlobalContext
import retrofit2.HttpException

class GroupRepository {

    private val remoteApi: RemoteApi by lazy(GroupRepositoryRemoteApiGetter)
    private val realm: Realm by lazy(GroupRepositoryRealmGetter)
    private val sharePref: SharePref by lazy(GroupRepositorySharePrefGetter)
    /**
     * Reading realm here forces the lazy Realm to open while the repository is constructed. Newest
     * groups come first because the query sorts by updatedAt descending.
     */
    private val groupEntityStruct = LiveRealmResults(
        realm.where(GroupEntityStruct::class.java).sort("updatedAt", Sort.DESCENDING).findAllAsync()
    )
    private val phoneContactsReader: PhoneContactsReader = GlobalContext.get().get()

    var groupList: MutableLiveData<List<GroupStruct?>?> = MutableLiveData()
    /**
     * The mediator never sets its own value; it only posts mapped results into groupList.
     * MediatorLiveData only listens to its sources while it has an active observer, so groupList
     * stays stale unless something observes groupMediatorList.
     */
    val groupMediatorList = MediatorLiveData<List<GroupStruct?>?>().apply {
        addSource(groupEntityStruct, GroupRepositorySamAndroidxLifecycleObserverClosure0 { results ->
            val grpList = (results as RealmResults<GroupEntityStruct>?)?.map { GroupStruct.convert(it) }
            groupList.postValue(grpList)
        })
    }

    /**
     * Returns nothing, so callers only see the effect through groupList once the Realm write
     * lands. Exceptions other than HttpException propagate to the caller.
     */
    suspend fun getGroupsList(type: String?) {
        try {
            val res = remoteApi.getGroupsList(type)

            // Any non-200 code leaves local storage untouched.
            if (res.code != 200) return

            val grpList =
                attachLocalNameToContactsList(res).transferData<List<GroupStruct>>()

            grpList?.let {
                // The same groups are passed through provideContacts a second time with a
                // different lambda, after attachLocalNameToContactsList has already run on the
                // whole response.
                phoneContactsReader.provideContacts(lambda = AttachLocalNamesToGroups(grpList))
                saveGroups(grpList)
            }
        } catch (ex: HttpException) {
            ResponseStruct.parseError(ex)
        }
    }

    suspend fun createGroup(
        title: String?,
        username: String?,
        description: String?,
        avatar: String?,
        mode: String?
    ): ResponseStruct<*>? {
        try {

            val res = remoteApi.createGroups(title, username, description, avatar, mode)

            // The response is returned whatever its code, but it is persisted only on 200 with
            // non-null data.
            if (res.code == 200) {
                (attachLocalNameToContacts(res).transferData<GroupStruct?>())?.let { saveGroup(it) }
            }

            return res
        } catch (ex: HttpException) {
            return ResponseStruct.parseError(ex)
        }
    }

    suspend fun updateGroups(
        groupId: Int,
        title: String?,
        username: String?,
        description: String?,
        avatar: String?
    ): ResponseStruct<*> {
        try {

            val res =
                remoteApi.updateGroups(groupId, title, username, description, avatar)

            if (res.code == 200) {
                (attachLocalNameToContacts(res).transferData<GroupStruct?>())?.let { saveGroup(it) }
            }

            return res
        } catch (ex: HttpException) {
            return ResponseStruct.parseError(ex)
        }
    }

    /**
     * Hands the response to provideContacts and then returns the same object, so any changes the
     * lambda makes show up in what callers receive.
     */
    private fun attachLocalNameToContacts(
        groupList: ResponseStruct<GroupStruct>
    ): ResponseStruct<GroupStruct> {

        phoneContactsReader.provideContacts(lambda = AttachLocalNamesToGroupMembers(groupList))

        return groupList
    }

    private fun attachLocalNameToContactsList(
        groupList: ResponseStruct<List<GroupStruct>>
    ): ResponseStruct<List<GroupStruct>> {

        phoneContactsReader.provideContacts(lambda = AttachLocalNamesToGroupListMembers(groupList))

        return groupList
    }

    suspend fun getGroup(id: Int): ResponseStruct<*> {
        try {
            val res = remoteApi.getGroup(id)

            return attachLocalNameToContacts(res)
        } catch (ex: HttpException) {
            return ResponseStruct.parseError(ex)
        }
    }

    suspend fun getGroupMember(groupId: Int): ResponseStruct<*> {
        try {
            val res = remoteApi.groupMember(groupId)

            return attachLocalNameToContacts(res)
        } catch (ex: HttpException) {
            return ResponseStruct.parseError(ex)
        }
    }

    suspend fun fetchGroupInfo(username: String?): ResponseStruct<*> {
        try {
            val res = remoteApi.fetchGroupsInfo(username)

            return attachLocalNameToContacts(res)
        } catch (ex: HttpException) {
            return ResponseStruct.parseError(ex)
        }
    }

    /**
     * This is the only member call whose response skips provideContacts.
     */
    suspend fun deleteMember(groupId: Int, memberId: Int): ResponseStruct<*> {
        try {
            val res = remoteApi.deleteMember(groupId, memberId)

            return res
        } catch (ex: HttpException) {
            return ResponseStruct.parseError(ex)
        }
    }

    suspend fun addGroupMember(groupId: Int, memberId: String?): ResponseStruct<*> {
        try {
            val res = remoteApi.addMember(groupId, memberId)

            return attachLocalNameToContacts(res)
        } catch (ex: HttpException) {
            return ResponseStruct.parseError(ex)
        }
    }

    /**
     * Like createGroup, a successful join upserts the returned group, so it appears in groupList.
     */
    suspend fun joinChannel(groupId: Int): ResponseStruct<*> {
        try {
            val res = remoteApi.joinChannel(groupId)

            if (res.code == 200) {
                (attachLocalNameToContacts(res).transferData<GroupStruct?>())?.let { saveGroup(it) }
            }

            return res
        } catch (ex: HttpException) {
            return ResponseStruct.parseError(ex)
        }
    }

    suspend fun promoteMember(groupId: Int, memberId: Int, role: String?): ResponseStruct<*> {
        try {
            val res = remoteApi.promoteMember(groupId, memberId, role)

            return attachLocalNameToContacts(res)
        } catch (ex: HttpException) {
            return ResponseStruct.parseError(ex)
        }
    }

    /**
     * Groups for which GroupEntityStruct.convert returns null are dropped. The async transaction
     * returns before the write commits.
     */
    private fun saveGroups(groupList: List<GroupStruct>) {
        realm.executeTransactionAsync { it.insertOrUpdate(groupList.mapNotNull { groupStruct -> GroupEntityStruct.convert(groupStruct) }) }
    }

    private fun saveGroup(group: GroupStruct) {
        // A null conversion means no write happens at all. insertOrUpdate replaces any existing
        // row with the same primary key.
        realm.executeTransactionAsync { GroupEntityStruct.convert(group)?.let { struct -> it.insertOrUpdate(struct) } }
    }

    suspend fun uploadGroupAvatar(avatar: File): ResponseStruct<*> {
        try {
            // The multipart field is named "avatar" and uses the file's own name. A failure to
            // read the file is not an HttpException, so it propagates.
            val avatarBody = avatar.asRequestBody("image/*".toMediaTypeOrNull())
            val avatarImage = MultipartBody.Part.createFormData("avatar", avatar.name, avatarBody)

            val res = remoteApi.uploadGroupAvatar(avatarImage)

            return res
        } catch (ex: HttpException) {
            return ResponseStruct.parseError(ex)
        }
    }

    fun savePendingGroupAvatar(avatar: String?) {
        // A null avatar is passed straight to SharePref under the "pending_avatar" key.
        sharePref.put("pending_avatar", avatar)
    }

    fun getPendingGroupAvatar(): String? {
        return sharePref.get("pending_avatar", null)
    }

    /**
     * This function never suspends and returns before the write commits. If no row has the given
     * id, the transaction changes nothing.
     */
    suspend fun updateGroupAvatar(id: Int, avatar: String) {
        realm.executeTransactionAsync {
            it.where(GroupEntityStruct::class.java).equalTo("id", id).findFirst()
                ?.apply { this.avatar = avatar }
        }
    }

    fun findGroupByChatId(chatId: Int): GroupStruct? {
        // Synchronous queries on realm must run on the thread where the lazy Realm was first
        // opened.
        val res = realm.where(GroupEntityStruct::class.java).equalTo("chatId", chatId)
            .findFirst()?.let { groupStruct -> GroupStruct.convert(groupStruct) }

        return res
    }

    fun findGroupByUsername(username: String): GroupStruct? {
        val res = realm.where(GroupEntityStruct::class.java).equalTo("username", username).findFirst()
            ?.let { groupStruct -> GroupStruct.convert(groupStruct) }

        return res
    }

    fun findGroup(q: String): List<GroupStruct?>? {
        // Realm contains matches case-sensitively by default. Results are sorted by title
        // ascending and converted eagerly into a plain list.
        val res = realm.where(GroupEntityStruct::class.java).sort("title", Sort.ASCENDING).contains("title", q).findAll().map { GroupStruct.convert(it) }

        return res
    }
}
