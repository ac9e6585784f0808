/*
 * Fetches product lists and product details from the remote API. When the API answers with code 1,
 * it uses a locally cached JSON copy of an earlier response instead; otherwise it caches the fresh
 * response with a timestamp. Product lists fetched for a category are also written to Realm. A
 * sorted asynchronous Realm query then feeds the stored products back out through productList. The
 * Koin root scope must already hold the API client and a Realm instance when the class is
 * constructed.
 */
package com.cyvedor.app.model.repository

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyvedor.app.di.CYVEDOR_API_QUALIFIER
import com.cyvedor.app.extention.md5
import com.cyvedor.app.messenger.extention.currentTimeCheckTimeZone
import com.cyvedor.app.model.local.entity.CategoryEntityStruct
import com.cyvedor.app.model.local.entity.ProductEntityStruct
import com.cyvedor.app.model.remote.domain.ProductStruct
import com.cyvedor.app.model.remote.domain.ResponseStruct
import com.cyvedor.app.model.remote.http.RemoteApi
import com.cyvedor.app.utils.LiveRealmResults
import io.realm.Realm
import io.realm.Sort
import org.koin.core.context.GlobalContext

class ProductRepository {

    /**
     * Filled by the mediator source below, not by the network calls, and keeps its last value when
     * the Realm results become empty.
     */
    var productList = MutableLiveData<List<ProductStruct>>()
    val productMediatorList: MediatorLiveData<List<ProductStruct>>

    private val remoteApi: RemoteApi
    private val realm: Realm
    private val productEntityStruct: LiveRealmResults<ProductEntityStruct>

    init {
        val scope = GlobalContext.get().scopeRegistry.rootScope
        remoteApi = scope.get(qualifier = CYVEDOR_API_QUALIFIER)
        realm = scope.get()

        // Asynchronous query over all stored products, newest id first; it stays empty until Realm
        // finishes loading, and its updates reach the mediator below.
        productEntityStruct = realm.where(ProductEntityStruct::class.java)
            .sort("id", Sort.DESCENDING)
            .findAllAsync()
            .let { LiveRealmResults(it) }

        // The source only runs while this mediator has an active observer, so productList is
        // refreshed only while something observes productMediatorList; the mediator's own value is
        // never set here.
        productMediatorList = MediatorLiveData<List<ProductStruct>>().apply {
            addSource(productEntityStruct, {
                if (it.size > 0) {
                    productList.postValue(it.map { item -> ProductStruct.convert(item) })
                }
            })
        }


    }

    suspend fun getProductList(marketId: Int, categoryId: Int?, childCategoryId: Int?): ResponseStruct<*> {
        var response: ResponseStruct<*> = remoteApi.getProductList(marketId, categoryId, childCategoryId)
        // Cache data
        val cacheKey = "v3/product$marketId$categoryId$childCategoryId".md5()
        with(CacheHandler) {
            // Code 1: use the locally cached response instead
            if (response.code == 1) {
                val cacheResponse = sharePref.get(cacheKey, "")
                val gson = Gson()
                // A missing cache entry gives an empty string, which Gson turns into null; the
                // API response is kept in that case.
                response = gson.fromJson(cacheResponse, object : TypeToken<ResponseStruct<List<ProductStruct>>?>() {}.type) ?: response
            } else {
                // A fresh response replaces the cached copy, and the current time is stored under
                // the key plus timeoutPrefix.
                cacheData(response, cacheKey)
                sharePref.put("$cacheKey$timeoutPrefix", currentTimeCheckTimeZone())
            }
        }

        // Checked after any cache replacement, so a cached response whose own code is not 1 is
        // also written to Realm.
        if (response.code != 1) {
            val productStructs = response.transferData<List<ProductStruct?>?>() as List<ProductStruct>?
            if (productStructs != null && categoryId != null) {
                // Without a categoryId nothing is persisted, since saveProducts deletes and
                // replaces by category.
                saveProducts(productStructs, categoryId)
            }
        }
        return response
    }

    private fun saveProducts(productList: List<ProductStruct>, categoryId: Int) {
        // Conversion runs on the calling thread before the transaction, so the background
        // transaction only receives entity objects that are already built.
        val data = productList.map { ProductEntityStruct.convert(it) }
        // Delete and insert share one asynchronous transaction on the lambda's background realm.
        // Products whose category has categoryId as parent are dropped first, so any of them
        // missing from the new list are gone afterwards.
        realm.executeTransactionAsync { realm ->
            realm.where(ProductEntityStruct::class.java)
                .equalTo("categoryEntitiyStruct.parent", categoryId)
                .findAll()
                .also { it.deleteAllFromRealm() }
            realm.insertOrUpdate(data)
        }
    }

    private fun saveProduct(product: ProductStruct) {
        realm.insertOrUpdate(ProductEntityStruct.convert(product))
    }

    fun deleteProduct(marketId: Int?) {
        // Removes every stored product with this marketId in a background transaction, after which
        // the sorted query above delivers the reduced list.
        realm.executeTransactionAsync { realm ->
            realm.where(ProductEntityStruct::class.java)
                    .equalTo("marketId", marketId)
                    .findAll()
                    .also { it.deleteAllFromRealm() }
        }
    }

    suspend fun getProductDetail(id: Int, platform: String? = "android"): ResponseStruct<*> {
        var response: ResponseStruct<*> = remoteApi.getProductDetail(id, platform)
        // Cache data
        with(CacheHandler) {
            // The "{id}" text is kept literally, so id 42 with platform "android" hashes
            // "v3/product/{id}42android"; details are cached but never written to Realm.
            val cacheKey = "v3/product/{id}$id$platform".md5()
            // Code 1: use the locally cached response instead
            if (response.code == 1) {
                val cacheResponse = sharePref.get(cacheKey, "")
                val gson = Gson()
                // A missing cache entry parses to null; the API response is kept in that case.
                response = gson.fromJson(cacheResponse, object : TypeToken<ResponseStruct<ProductStruct?>?>() {}.type) ?: response
            } else {
                cacheData(response, cacheKey)
                sharePref.put("$cacheKey$timeoutPrefix", currentTimeCheckTimeZone())
            }
        }
        return response
    }
    private fun logAllProducts() {
        // Opens its own default Realm instance rather than the injected one and closes it
        // afterwards; it logs every stored category, not products.
        val realm = Realm.getDefaultInstance()
        val allCategories = realm.where(CategoryEntityStruct::class.java).findAll()

        Log.d("RealmLog", "Total Categories: ${allCategories.size}")

        for (category in allCategories) {
            Log.d(
                "RealmLog",
                "ID=${category.id}, Name=${category.title}, Type=${category.type}, Parent=${category.parent}"
            )
        }

        realm.close()
    }

}
