/*
 * Wraps the remote user, changelog, discount and avatar calls, saves user and discount results
 * into Realm, and keeps the last map location in shared preferences. The API, Realm and SharePref
 * are pulled from Koin's global context when the class is built, so Koin must already be started.
 * Stored users reach the UI through the live Realm query: the mediator's source callback maps each
 * user entity to a RegisterResponseStruct and posts the list into userRegisterList. Each network
 * method turns an HttpException into an error response instead of throwing it.
 */
package com.cyvedor.app.model.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.cyvedor.app.di.CYVEDOR_API_QUALIFIER
import com.cyvedor.app.model.local.entity.DiscountEntityStruct
import com.cyvedor.app.model.local.entity.MarketEntityStruct
import com.cyvedor.app.model.local.entity.Picture
import com.cyvedor.app.model.local.entity.UserEntityStruct
import com.cyvedor.app.model.local.sharepref.SharePref
import com.cyvedor.app.model.remote.domain.DiscountStruct
import com.cyvedor.app.model.remote.domain.RegisterResponseStruct
import com.cyvedor.app.model.remote.domain.ResponseStruct
import com.cyvedor.app.model.remote.http.RemoteApi
import com.cyvedor.app.utils.LiveRealmResults
import io.realm.Realm
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.core.context.GlobalContext
import retrofit2.HttpException
import java.io.File

class UserRepository {
    private val remoteApi: RemoteApi = GlobalContext.get().get<RemoteApi>(CYVEDOR_API_QUALIFIER)
    private val realm: Realm = GlobalContext.get().get<Realm>()
    private val sharePref: SharePref = GlobalContext.get().get<SharePref>()

    /**
     * Covers every stored user; updateUserAvatar treats the first result as the current user.
     */
    private val userEntityStruct: LiveRealmResults<UserEntityStruct> = LiveRealmResults<UserEntityStruct>(
        realm.where(UserEntityStruct::class.java).findAll()
    )

    var userRegisterList = MutableLiveData<List<RegisterResponseStruct>>()
    val userInfoMediator: MediatorLiveData<List<RegisterResponseStruct>> = MediatorLiveData()

    init {
        // A MediatorLiveData only forwards sources while it is observed, so userRegisterList stays
        // unchanged unless something observes userInfoMediator.
        userInfoMediator.addSource(userEntityStruct) {
            userRegisterList.postValue(it?.map { item ->
                RegisterResponseStruct.convert(item)
            })
        }
    }

    suspend fun changeLog(versionName: String): ResponseStruct<*> {
        return try {
            remoteApi.changeLog(versionName)
        } catch (error: HttpException) {
            ResponseStruct.parseError(error)
        }
    }

    suspend fun userInfo(): ResponseStruct<*> {
        return try {
            val response = remoteApi.userInfo()
            // A response with code 1 is returned without saving; any other code with a non-null
            // payload is written to Realm.
            if (response.code != 1) {
                val userRegisterStruct = (response.transferData() as RegisterResponseStruct?)
                userRegisterStruct?.let {
                    saveUserInfo(userRegisterStruct)
                }
            }
            response
        } catch (error: HttpException) {
            ResponseStruct.parseError(error)
        }
    }

    suspend fun updateUserInfo(
        name: String = "",
        address: String = "",
        postalcode: String = ""
    ): ResponseStruct<*> {
        return try {
            val response = remoteApi.updateUserInfo(name, address, postalcode)
            // Unlike userInfo, this saves any non-null payload without checking the response code.
            val userRegisterStruct = (response.transferData() as RegisterResponseStruct?)
            userRegisterStruct?.let {
                saveUserInfo(userRegisterStruct)
            }
            response
        } catch (error: HttpException) {
            ResponseStruct.parseError(error)
        }
    }

    suspend fun getDiscount(): ResponseStruct<*> {
        return try {
            val response = remoteApi.getDiscount()
            // A null payload leaves the stored discounts as they are.
            val discount = response.transferData() as List<DiscountStruct>?
            if (discount != null) {
                saveDiscount(discount)

            }
            return response
        } catch (error: HttpException) {
            ResponseStruct.parseError(error)
        }
    }

    /**
     * The file is sent as a multipart part named avatar. The response is not saved here, so the
     * local picture changes only through updateUserAvatar.
     */
    suspend fun uploadAvatar(avatar: File): ResponseStruct<*> {
        try {
            val requestFile: RequestBody =
                avatar.asRequestBody("image/*".toMediaTypeOrNull())
            val body: MultipartBody.Part =
                MultipartBody.Part.createFormData("avatar", avatar.name, requestFile)
            val response = remoteApi.uploadAvatar(body)

            return response
        } catch (error: HttpException) {
            return ResponseStruct.parseError(error)
        }
    }

    fun saveUserInfo(registerResponseStruct: RegisterResponseStruct) {
        // The write runs asynchronously on a background Realm thread, so it may not be finished
        // when this returns. insertOrUpdate replaces a stored record with the same primary key.
        realm.executeTransactionAsync { r ->
            val userEntityStruct = UserEntityStruct.convert(registerResponseStruct)
            r.insertOrUpdate(userEntityStruct)
        }
    }

    private fun saveDiscount(discountStructList: List<DiscountStruct>){
        realm.executeTransactionAsync { r ->

            // attach the matching discount to each stored market
            val marketStructList= r.where(MarketEntityStruct::class.java).findAll()

            // Each stored market gets the first discount whose marketId equals its id. Discounts
            // for markets that are not stored are never inserted. For example, with discounts for
            // markets 3 and 7 and stored markets 3 and 5, only market 3 is linked, and market 5
            // keeps its current link.
            marketStructList.map { marketStruct ->
                val discountStruct =
                    discountStructList.find {
                        it.marketId == marketStruct.id
                    }
                discountStruct?.let {
                    val discountEntityStruct = DiscountEntityStruct.convert(discountStruct)
                    r.insertOrUpdate(discountEntityStruct)
                    // The link is set to the stored row found again by marketId.
                    marketStruct.discountEntityStruct = r.where(DiscountEntityStruct::class.java)
                        .equalTo("marketId", discountStruct.marketId).findFirst()
                }
            }
        }
    }
    fun updateUserAvatar(avatar: String){
        // If the live result holds no user, nothing is changed.
        val userEntityStruct = userEntityStruct.value?.firstOrNull()
        userEntityStruct?.let {
            // Runs synchronously on the calling thread. A Picture is created first when missing so
            // that its url can be set.
            realm.executeTransaction { r ->
                if (userEntityStruct.picture == null) userEntityStruct.picture = Picture()
                userEntityStruct.picture?.url = avatar
            }
        }
    }

    fun saveUserLastLocation(latitude: Double?, longitude: Double?){
        // Saved as "latitude,longitude" text. A null coordinate becomes the text null, so (52.1,
        // null) is stored as "52.1,null".
        val list = listOf(latitude, longitude)
        sharePref.put("last_location", list.joinToString(separator = ","))
    }

    fun getLastLocation(): LatLng?{
        if(!sharePref.contains("last_location")){
           return null
        }else{
            val lastLocation = sharePref.get("last_location", "")!!.split(",")

            // If either part fails to parse, the method returns null at once, so "52.1,null" gives
            // null rather than a LatLng.
            return LatLng(lastLocation[0].toDoubleOrNull() ?: return null, lastLocation[1].toDoubleOrNull() ?: return null)
        }
    }

}
