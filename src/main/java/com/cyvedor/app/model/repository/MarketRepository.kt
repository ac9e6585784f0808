/*
 * Keeps a local Realm copy of markets in step with the remote API and exposes it as LiveData.
 * getMarket and getMarketById fetch from the server and pass results to the two saveMarket
 * overloads, which write in async Realm transactions. The live query built in init sees those
 * writes, and marketMediatorList converts them into MarketStruct lists posted to
 * marketRegisterList. Detail responses are also cached in shared preferences and reused when the
 * server answers with code 1.
 */
package com.cyvedor.app.model.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyvedor.app.di.CYVEDOR_API_QUALIFIER
import com.cyvedor.app.extention.md5
import com.cyvedor.app.messenger.extention.currentTimeCheckTimeZone
import com.cyvedor.app.model.local.entity.MarketEntityStruct
import com.cyvedor.app.model.local.sharepref.SharePref
import com.cyvedor.app.model.remote.domain.MarketStruct
import com.cyvedor.app.model.remote.domain.ResponseStruct
import com.cyvedor.app.model.remote.http.RemoteApi
import com.cyvedor.app.notificationCenter.FireCenter
import com.cyvedor.app.utils.LiveRealmResults
import io.realm.Realm
import io.realm.Sort
import org.koin.core.context.GlobalContext
import retrofit2.HttpException

class MarketRepository {

    private val remoteApi: RemoteApi =
        GlobalContext.get().scopeRegistry.rootScope.get(qualifier = CYVEDOR_API_QUALIFIER)
    private val realm: Realm = GlobalContext.get().scopeRegistry.rootScope.get()
    private val sharePref: SharePref = GlobalContext.get().scopeRegistry.rootScope.get()

    /**
     * Async live query of entities with status "ok", highest id first. It is assigned in init,
     * which runs before the marketMediatorList initializer further down, so addSource receives an
     * initialized source.
     */
    private val marketEntityStruct: LiveRealmResults<MarketEntityStruct>
    var marketRegisterList: MutableLiveData<List<MarketStruct>> =
        MutableLiveData()

    init {
        marketEntityStruct = LiveRealmResults(
            realm.where(MarketEntityStruct::class.java)
                .sort("id", Sort.DESCENDING)
                .equalTo("status", "ok")
                .findAllAsync()
        )

    }

    /**
     * A response code of 1 leaves storage untouched. With categoryId set, markets are only
     * upserted one by one. Without it, the list replaces everything stored under parentCategoryId,
     * and markets the server no longer returns are deleted. HTTP failures are caught here, so
     * callers see no error.
     */
    suspend fun getMarket(parentCategoryId: Int? = null, categoryId: Int? = null) {
        try {
            val response = remoteApi.getMarkets(parentCategoryId, categoryId)
            if (response.code != 1) {
                (response.transferData() as List<MarketStruct>?)?.also {
                    if (categoryId != null) {
                        it.forEach { market -> saveMarket(market) }
                    } else {
                        saveMarket(it, parentCategoryId)
                    }
                }
            }
        } catch (t: HttpException) {
            ResponseStruct.parseError(t)
        }

    }

    private suspend fun getMarketDetail(
        marketId: Int,
        platform: String = "android"
    ): ResponseStruct<*> {

        // The key is the MD5 of the path template, id and platform, for example id 42 hashes
        // "v3/market/{id}42android", so each market and platform pair has its own entry.
        val cacheKey =
            ("v3/market/{id}$marketId$platform").md5()
        try {
            var response = remoteApi.getMarketDetail(marketId, platform)
            try {
                // code 1 falls back to the cached response, otherwise the fresh one is cached
                if (response.code == 1) {
                    // With an empty stored value Gson yields null, and the fetched response is
                    // kept then.
                    val data = CacheHandler.sharePref.get(cacheKey, "")
                    val cached: ResponseStruct<MarketStruct>? = Gson().fromJson(
                        data!!,
                        object : TypeToken<ResponseStruct<MarketStruct>>() {

                        }.type
                    )
                    if (cached != null) {
                        response = cached
                    }

                } else {
                    CacheHandler.cacheData(response, cacheKey)
                    // Stores the write time beside the cached data, under the key plus
                    // timeoutPrefix.
                    CacheHandler.sharePref.put(
                        cacheKey + CacheHandler.timeoutPrefix,
                        currentTimeCheckTimeZone()
                    )
                }
                // Checked again because a cached response may have replaced the fresh one, so a
                // usable response from either source is written to Realm.
                if (response.code != 1) {
                    (response.transferData() as MarketStruct?)?.run {
                        saveMarket(this)
                    }
                }
                return response

            } catch (t: HttpException) {
                return ResponseStruct.parseError(t)
            }
        } catch (t: HttpException) {
            return ResponseStruct.parseError(t)
        }
    }

    /**
     * Reads Realm first and goes to the network only when no entity has this id. The network path
     * also stores the market through getMarketDetail, so later calls are served locally.
     */
    suspend fun getMarketById(marketId: Int): MarketStruct? {
        return realm.where(MarketEntityStruct::class.java)
            .equalTo("id", marketId)
            .sort("id", Sort.DESCENDING)
            .findFirst()?.let { MarketStruct.convert(it) }
            ?: (getMarketDetail(marketId).transferData() as MarketStruct?)
    }

    private fun saveMarket(marketList: List<MarketStruct>, parentCategoryId: Int?) {

        val marketEntityList = marketList.map {
            MarketEntityStruct.convert(
                it
            )
        }
        // Example: stored ids 1, 2 and 3 under the parent with API ids 2, 3 and 4 delete 1, update
        // 2 and 3, and insert 4. Deletion runs before the insert, so returned markets are never
        // removed.
        realm.executeTransactionAsync { inRealm ->
            inRealm.where(MarketEntityStruct::class.java).equalTo("categoryStruct.parent",parentCategoryId).findAll()!!.forEach { realmMarket ->
                var exist = false
                marketList.forEach { apiMarket ->
                    if (realmMarket.id == apiMarket.id) {
                        exist = true
                    }
                }
                if (!exist) {
                    // The id is posted before deleteFromRealm because a deleted Realm object can
                    // no longer be read.
                    FireCenter.deleteLocalCardShop.postValue(realmMarket.id)
                    FireCenter.deleteLocalProduct.postValue(realmMarket.id)
                    realmMarket.deleteFromRealm()
                }
            }

            inRealm.insertOrUpdate(marketEntityList)
        }

    }

    private fun saveMarket(market: MarketStruct) {

        // Upsert only: nothing is deleted, so stale markets stay until a parent-wide refresh.
        realm.executeTransactionAsync { inRealm ->
            inRealm.insertOrUpdate(
                MarketEntityStruct.convert(
                    market
                )
            )

        }

    }



    val marketMediatorList: MediatorLiveData<List<MarketStruct>> =
        MediatorLiveData<List<MarketStruct>>().apply {
            // A MediatorLiveData observes its sources only while it has active observers, so
            // marketRegisterList is filled only then.
            addSource(this@MarketRepository.marketEntityStruct) {
                // An empty result posts nothing, so marketRegisterList keeps its last non-empty
                // list.
                if (it?.size!! > 0) {
                    marketRegisterList.postValue(it.map { marketStruct ->
                        MarketStruct.convert(marketStruct)
                    })
                }
            }
        }

}
