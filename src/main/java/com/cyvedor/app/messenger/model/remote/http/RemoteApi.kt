/*
 * Declares the messenger's HTTP endpoints for Retrofit as suspend functions, each wrapping its
 * payload in ResponseStruct. Form-encoded calls send parameters as fields, and Retrofit drops any
 * field or query whose value is null. That is how the nullable arguments here vanish from a
 * request. Most group and channel calls answer with a GroupStruct.
 */
package com.cyvedor.app.messenger.model.remote.http

import com.google.gson.JsonObject
import com.cyvedor.app.messenger.model.remote.domain.ChangeLogResponseStruct
import com.cyvedor.app.messenger.model.remote.domain.ContactStruct
import com.cyvedor.app.messenger.model.remote.domain.DialogResponseStruct
import com.cyvedor.app.messenger.model.remote.domain.GroupStruct
import com.cyvedor.app.messenger.model.remote.domain.LookupResponseStruct
import com.cyvedor.app.messenger.model.remote.domain.MessageResponseStruct
import com.cyvedor.app.messenger.model.remote.domain.RegisterResponseStruct
import com.cyvedor.app.messenger.model.remote.domain.ResponseStruct
import com.cyvedor.app.messenger.model.remote.domain.SearchResultStruct
import com.cyvedor.app.messenger.model.remote.domain.SliderStruct
import okhttp3.MultipartBody
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface RemoteApi {

    @FormUrlEncoded
    @POST("lookup")
    suspend fun lookup(@Field("phone") phone: String): ResponseStruct<LookupResponseStruct>

    /**
     * Named verifyCode but posts to login. It returns RegisterResponseStruct, the same type that
     * userInfo() and updateUserInfo() return.
     */
    @FormUrlEncoded
    @POST("login")
    suspend fun verifyCode(
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("temp_user_token") temp_token: String,
        @Field("fcm_token") fcmToken: String
    ): ResponseStruct<RegisterResponseStruct>

    /**
     * Sends the new token and the one to revoke together; both are required.
     */
    @FormUrlEncoded
    @PUT("fcm")
    suspend fun updateFcmToken(
        @Field("fcm_token") fcm_token: String,
    @Field("revoke_fcmToken") revoke_fcmToken: String
    ): ResponseStruct<JsonObject>

    @FormUrlEncoded
    @POST("client-versions")
    suspend fun changeLog(
        @Field("version_name") version: String
    ): ResponseStruct<ChangeLogResponseStruct>

    /**
     * userNames defaults to null, so a call with only phone numbers sends no user_names field.
     */
    @FormUrlEncoded
    @POST("syncContacts")
    suspend fun syncContacts(
        @Field("phone_numbers") phoneNumbers: String?,
        @Field("user_names") userNames: String? = null
    ): ResponseStruct<List<ContactStruct>>

    @GET("user")
    suspend fun userInfo(): ResponseStruct<RegisterResponseStruct>

    @Multipart
    @POST("uploadAvatar")
    suspend fun uploadAvatar(
        @Part avatar: MultipartBody.Part
    ): ResponseStruct<String>

    @Multipart
    @POST("uploadGroupAvatar")
    suspend fun uploadGroupAvatar(
        @Part avatar: MultipartBody.Part
    ): ResponseStruct<String>

    @FormUrlEncoded
    @PUT("user")
    suspend fun updateUserInfo(
        @Field("name") name: String,
        @Field("bio") bio: String
    ): ResponseStruct<RegisterResponseStruct>

    @GET("dialogs")
    suspend fun getDialogs(): ResponseStruct<List<DialogResponseStruct>>

    /**
     * Adds target_timestamp and per_page to the chats query; the overload below sends only
     * chat_id.
     */
    @GET("chats")
    suspend fun getChats(
        @Query("chat_id") chat_id: Int,
        @Query("target_timestamp") targetTimeStamp: Long,
        @Query("per_page") perPage: Int,
    ): ResponseStruct<List<MessageResponseStruct>>

    @GET("chats")
    suspend fun getChats(
        @Query("chat_id") chat_id: Int
    ): ResponseStruct<List<MessageResponseStruct>>

    /**
     * The block flag goes as an Int field, not a boolean.
     */
    @FormUrlEncoded
    @PUT("chat/{chat_id}")
    suspend fun blockUser(
        @Path("chat_id") chat_id: Int,
        @Field("is_blocked") isBlocked: Int,
    ): ResponseStruct<String>


    /**
     * Page defaults to 1 and page size to 50 when omitted.
     */
    @GET("group/member/{groupId}")
    suspend fun groupMember(
        @Path("groupId") groupId: Int,
        @Query("page") page: Int = 1,
        @Query("per_page") per_page: Int = 50
    ): ResponseStruct<GroupStruct>

    /**
     * A null role leaves the role field out.
     */
    @PUT("group/member")
    @FormUrlEncoded
    suspend fun promoteMember(
        @Field("group_id") groupId: Int,
        @Field("member_id") memberId: Int,
        @Field("role") role: String?
    ): ResponseStruct<GroupStruct>

    /**
     * The channel id is sent under group_id and comes back as a GroupStruct, so channels share the
     * group model.
     */
    @POST("channel/member")
    @FormUrlEncoded
    suspend fun joinChannel(@Field("group_id") channelId: Int): ResponseStruct<GroupStruct>


    @DELETE("group/member/{group_id}/{member_id}")
    suspend fun deleteMember(
        @Path("group_id") groupId: Int,
        @Path("member_id") memberId: Int,
    ): ResponseStruct<GroupStruct>

    /**
     * All member ids go in one String field.
     */
    @POST("group/member")
    @FormUrlEncoded
    suspend fun addMember(
        @Field("group_id") groupId: Int,
        @Field("member_ids") memberId: String?
    ): ResponseStruct<GroupStruct>

    /**
     * Null fields are left out of the form. mode is set only here, because updateGroups sends
     * none.
     */
    @FormUrlEncoded
    @POST("groups")
    suspend fun createGroups(
        @Field("title") title: String?,
        @Field("username") username: String?,
        @Field("description") description: String?,
        @Field("avatar") avatar: String?,
        @Field("mode") mode: String?,
    ): ResponseStruct<GroupStruct>

    @PUT("groups/{id}")
    @FormUrlEncoded
    suspend fun updateGroups(
        @Path("id") id: Int,
        @Field("title") title: String?,
        @Field("username") username: String?,
        @Field("description") description: String?,
        @Field("avatar") avatar: String?,
    ): ResponseStruct<GroupStruct>

    /**
     * groupsId holds a username placed in the path, while getGroup below takes the numeric id.
     */
    @GET("groupInfo/{username}")
    suspend fun fetchGroupsInfo(
        @Path("username") groupsId: String?,
    ): ResponseStruct<GroupStruct>

    @GET("groups/{id}")
    suspend fun getGroup(@Path("id") groupsId: Int): ResponseStruct<GroupStruct>

    @GET("groups")
    suspend fun getGroupsList(@Query("mode") mode: String?): ResponseStruct<List<GroupStruct>>

    /**
     * The type=home query is fixed in the path string, so this call cannot ask for another banner
     * type.
     */
    @GET("v3/banner?type=home")
    suspend fun slider(): ResponseStruct<List<SliderStruct>>

    @GET("v3/search")
    suspend fun search(@Query("q") searchQuery: String?): ResponseStruct<SearchResultStruct>

}
