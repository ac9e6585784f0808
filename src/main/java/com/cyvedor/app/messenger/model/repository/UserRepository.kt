/*
 * Caches the signed-in messenger user in Realm and keeps a LiveData copy of it in step with server
 * calls. Network methods return the server response, or a parsed error when an HttpException is
 * thrown, and write any returned user into Realm. The Realm results feed userInfoMediator, which
 * pushes converted users into userRegisterList whenever the cache changes.
 */
package com.cyvedor.app.messenger.model.repository

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.cyvedor.app.di.MESSENGER_API_QUALIFIER
import com.cyvedor.app.messenger.model.local.entity.UserMessengerEntityStruct
import com.cyvedor.app.messenger.model.remote.domain.RegisterResponseStruct
import com.cyvedor.app.messenger.model.remote.domain.ResponseStruct
import com.cyvedor.app.messenger.model.remote.http.RemoteApi
import com.cyvedor.app.messenger.utils.LiveRealmResults
import io.realm.Realm
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.core.context.GlobalContext
import retrofit2.HttpException

class UserRepository {
    /**
     * Both dependencies come lazily from the Koin root scope, but building userEntityStruct below
     * touches realm, so Realm is resolved as soon as the repository is constructed.
     */
    private val remoteApi: RemoteApi by lazy { GlobalContext.get().scopeRegistry.rootScope.get(qualifier = MESSENGER_API_QUALIFIER) }
    private val realm: Realm by lazy { GlobalContext.get().scopeRegistry.rootScope.get() }

    private val userEntityStruct: LiveRealmResults<UserMessengerEntityStruct> =
        LiveRealmResults(realm.where(UserMessengerEntityStruct::class.java).findAll())

    /**
     * Starts as a one-element list if a user is already cached, otherwise null.
     */
    var userRegisterList = MutableLiveData(getUserInfoFromCache()?.run { listOf(this) })

    // Mirrors changes of the cached user entities into userRegisterList.
    val userInfoMediator =
        MediatorLiveData<List<RegisterResponseStruct>>().apply {
            // MediatorLiveData only listens to its sources while it has an active observer, so
            // userRegisterList gets these updates only while the mediator is observed.
            addSource(userEntityStruct) {
                userRegisterList.postValue(it?.map { RegisterResponseStruct.convert(it) })
            }
        }

    /**
     * Returns null when no user entity is stored.
     */
    fun getUserInfoFromCache() =
        realm
            .where(UserMessengerEntityStruct::class.java)
            .findFirst()
            ?.let {
                RegisterResponseStruct.convert(it)
            }

    suspend fun changeLog(versionName: String): ResponseStruct<*> =
        try {
            remoteApi.changeLog(versionName).also { Log.i("ooxx", it.toString()) }
        } catch (error: HttpException) {
            ResponseStruct.parseError(error)
        }

    /**
     * Only HttpException is turned into an error response; other exceptions reach the caller.
     */
    suspend fun userInfo(): ResponseStruct<*> =
        try {
            remoteApi.userInfo().also {
                (it.transferData() as RegisterResponseStruct?)?.let { registerResponseStruct ->
                    saveUserInfo(registerResponseStruct)
                }
            }
        } catch (error: HttpException) {
            ResponseStruct.parseError(error)
        }

    suspend fun updateUserInfo(
        name: String = "",
        bio: String
    ): ResponseStruct<*> = try {
        remoteApi.updateUserInfo(
            name,
            bio
        ).also {
            (it.transferData() as RegisterResponseStruct?)?.let { registerResponseStruct -> saveUserInfo(registerResponseStruct) }
        }
    } catch (error: HttpException) {
        ResponseStruct.parseError(error)
    }

    suspend fun uploadAvatar(avatar: File): ResponseStruct<*> =
        try {
            // The part is sent under the form field "avatar" with the file's own name; the
            // response is not cached here.
            val avatarReqBody = avatar.asRequestBody("image/*".toMediaTypeOrNull())
            val upLoadImageMultipart =
                MultipartBody.Part.createFormData(
                    "avatar",
                    avatar.name,
                    avatarReqBody
                )
            remoteApi.uploadAvatar(upLoadImageMultipart)
        } catch (error: HttpException) {
            ResponseStruct.parseError(error)
        }

    fun saveUserInfo(registerResponseStruct: RegisterResponseStruct) {
        // Returns before the write finishes; observers see the change once Realm notifies the live
        // results.
        realm.executeTransactionAsync {
            it.insertOrUpdate(UserMessengerEntityStruct.convert(registerResponseStruct))
        }
    }

    fun updateUserAvatar(avatar: String) {
        // Does nothing when no user is cached or the user has no picture; the write runs
        // synchronously on the managed object.
        userEntityStruct.value?.firstOrNull()?.let { user ->
            realm.executeTransaction {
                user.picture?.url = avatar
            }
        }
    }
}
