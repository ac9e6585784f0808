/*
 * Declares the Retrofit endpoints of the app's v3 backend, each a suspend function returning the
 * result wrapped in ResponseStruct. Requests pass through TokenInterceptor, which adds a Bearer
 * header when a token is stored. GET methods marked @Cacheable are then sent at most once per six
 * hours for the same method and URL. Inside that window they get a synthetic body with code 1 and
 * null data, which CacheHandler.fetchCache replaces with the copy it saved. Every other request is
 * forced to the network, and a failed GET is retried against cached responses up to a day stale.
 */
package com.cyvedor.app.model.remote.http

import com.google.gson.JsonObject
import com.cyvedor.app.model.remote.domain.CategoryStruct
import com.cyvedor.app.model.remote.domain.ChangeLogResponseStruct
import com.cyvedor.app.model.remote.domain.DiscountStruct
import com.cyvedor.app.model.remote.domain.LookupResponseStruct
import com.cyvedor.app.model.remote.domain.MarketStruct
import com.cyvedor.app.model.remote.domain.OrderStruct
import com.cyvedor.app.model.remote.domain.ProductStruct
import com.cyvedor.app.model.remote.domain.RegisterMarketLocationResponseStruct
import com.cyvedor.app.model.remote.domain.RegisterResponseStruct
import com.cyvedor.app.model.remote.domain.ResponseStruct
import com.cyvedor.app.model.remote.domain.SearchResultStruct
import com.cyvedor.app.model.remote.domain.SliderStruct
import com.cyvedor.app.model.remote.domain.TransactionStruct
import okhttp3.MultipartBody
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
    @POST("v3/lookup")
    suspend fun lookup(
        @Field("phone") phoneNumber: String,
        @Field("role") role: String
    ): ResponseStruct<LookupResponseStruct>

    @FormUrlEncoded
    @POST("v3/changeLog")
    suspend fun changeLog(@Field("version_name") versionName: String): ResponseStruct<ChangeLogResponseStruct>

    /**
     * PUT with a form body; the wrapped data stays a raw JsonObject rather than a typed struct.
     */
    @FormUrlEncoded
    @PUT("v3/fcm")
    suspend fun updateFcmToken(@Field("fcm_token") fcm_token: String): ResponseStruct<JsonObject>

    /**
     * Sends the temporary user token with the code; the Authorization header is only added once a
     * token is stored under "token", which AuthRepository.saveToken writes.
     */
    @FormUrlEncoded
    @POST("v3/login")
    suspend fun verifyCode(
        @Field("phone") phoneNumber: String,
        @Field("code") code: String,
        @Field("temp_user_token") tempUserToken: String,
        @Field("fcm_token") fcmToken: String
    ): ResponseStruct<RegisterResponseStruct>

    @FormUrlEncoded
    @PUT("v3/user")
    suspend fun updateUserInfo(
        @Field("name") name: String,
        @Field("address") address: String,
        @Field("postalcode") postalcode: String
    ): ResponseStruct<RegisterResponseStruct>

    /**
     * Within six hours of a 200 response, a repeated call returns code 1 and null data, so callers
     * must read the saved copy through CacheHandler.
     */
    @Cacheable
    @GET("v3/user")
    suspend fun userInfo() : ResponseStruct<RegisterResponseStruct>

    @Cacheable
    @GET("v3/category")
    suspend fun getCategory() : ResponseStruct<List<CategoryStruct>>

    @Cacheable
    @GET("v3/subCategory")
    suspend fun getSubCategory() : ResponseStruct<List<CategoryStruct>>

    /**
     * The caller builds the MultipartBody.Part, including its form name and media type.
     */
    @Multipart
    @POST("v3/uploadAvatar")
    suspend fun uploadAvatar(@Part avatar: MultipartBody.Part): ResponseStruct<String>

    @GET("v3/discount")
    suspend fun getDiscount() : ResponseStruct<List<DiscountStruct>>

    @GET("v3/transaction")
    suspend fun transActionList() : ResponseStruct<List<TransactionStruct>>

    /**
     * Retrofit leaves out query parameters whose value is null, so with isMap at its null default
     * no map parameter is sent and the URL, and with it the six-hour throttle key, differs from a
     * call with map=false.
     */
    @Cacheable
    @GET("v3/search")
    suspend fun search(
        @Query("q") searchQuery:String?,
        @Query("platform") platform:String?,
        @Query("map") isMap: Boolean? = null,
    ): ResponseStruct<SearchResultStruct>

    @Cacheable
    @GET("v3/markets")
    suspend fun getMarkets(
        @Query("parent_category_id") parentCategoryId:Int?,
        @Query("category_id") categoryId: Int?,
    ): ResponseStruct<List<MarketStruct>>

    @Cacheable
    @GET("v3/market/{id}")
    suspend fun getMarketDetail(
        @Path("id") id:Int,
        @Query("platform") platform:String,
    ): ResponseStruct<MarketStruct>

    @Cacheable
    @GET("v3/product")
    suspend fun getProductList(
        @Query("market_id") marketId:Int,
        @Query("category_id") categoryId:Int?,
        @Query("child_category_id") childCategoryId:Int?,
    ): ResponseStruct<List<ProductStruct>>

    @Cacheable
    @GET("v3/product/{id}")
    suspend fun getProductDetail(
        @Path("id") id:Int,
        @Query("platform") platform:String?,
    ): ResponseStruct<ProductStruct>

    @FormUrlEncoded
    @POST("v3/order")
    suspend fun order(
        @Field("products") products: String,
        @Field("counts") counts: String,
        @Field("user_agent") userAgent: String
    ): ResponseStruct<String>

    @FormUrlEncoded
    @POST("v3/order/confirm")
    suspend fun confirmOrderDelivery(
        @Field("order_id") orderId: Int
    ): ResponseStruct<String>

    @FormUrlEncoded
    @POST("v3/saveLocation")
    suspend fun saveLocation(
        @Field("name") name: String?,
        @Field("phone") phone: String?,
        @Field("location") latLng: String?,
    ): ResponseStruct<RegisterMarketLocationResponseStruct>

    @GET("v3/order")
    suspend fun orderList() : ResponseStruct<List<OrderStruct>>

    /**
     * The type=home query is written into the path, so it is part of the URL that the interceptor
     * hashes for its throttle key.
     */
    @Cacheable
    @GET("v3/banner?type=home")
    suspend fun slider() : ResponseStruct<List<SliderStruct>>

}
