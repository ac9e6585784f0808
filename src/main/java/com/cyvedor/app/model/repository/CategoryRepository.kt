/*
 * Keeps market and product categories in a local Realm database and exposes them as LiveData of
 * CategoryStruct. getCategory fetches categories and sub-categories from the remote API and writes
 * each list through saveCategory. The Realm queries then pick up the written rows, and the two
 * mediators convert them and post them into the public lists. Those lists only update while the
 * matching mediator is observed.
 */
package com.cyvedor.app.model.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.cyvedor.app.di.CYVEDOR_API_QUALIFIER
import com.cyvedor.app.model.local.entity.CategoryEntityStruct
import com.cyvedor.app.model.remote.domain.CategoryStruct
import com.cyvedor.app.model.remote.domain.ResponseStruct
import com.cyvedor.app.model.remote.http.RemoteApi
import com.cyvedor.app.utils.LiveRealmResults
import io.realm.Realm
import org.koin.core.context.GlobalContext
import retrofit2.HttpException

class CategoryRepository {
    private val remoteApi = GlobalContext.get()
        .scopeRegistry.rootScope.get<RemoteApi>(qualifier = CYVEDOR_API_QUALIFIER)
    private val realm = GlobalContext.get()
        .scopeRegistry.rootScope.get<Realm>()


    /**
     * Matches only rows with parent 0 and type market, so market sub-categories are left out.
     */
    private val categoryMarketEntityStruct: LiveRealmResults<CategoryEntityStruct> =
        LiveRealmResults(
            realm.where(CategoryEntityStruct::class.java)
                .equalTo("parent", 0)
                .and()
                .equalTo("type", "market")
                .findAllAsync()
        )

    /**
     * Has no parent filter, so product rows at every level match.
     */
    private val categoryProductParentEntityStruct: LiveRealmResults<CategoryEntityStruct> =
        LiveRealmResults(
            realm.where(CategoryEntityStruct::class.java)
                .equalTo("type", "product")
                .findAllAsync()
        )

    var categoryMarketList: MutableLiveData<List<CategoryStruct>> = MutableLiveData()
    var categoryProductParentList: MutableLiveData<List<CategoryStruct>> = MutableLiveData()

    /**
     * addSource callbacks run only while this mediator has an active observer. The mediator never
     * holds a value itself; it just fills categoryMarketList.
     */
    private val categoryMarketMediatorList: MediatorLiveData<List<CategoryStruct>> =
        MediatorLiveData<List<CategoryStruct>>().also { mediator ->
            mediator.addSource(categoryMarketEntityStruct) { categoryList ->
                categoryMarketList.postValue(categoryList?.map { CategoryStruct.convert(it) })
            }
        }

    private val categoryProductParentMediatorList: MediatorLiveData<List<CategoryStruct>> =
        MediatorLiveData<List<CategoryStruct>>().also { mediator ->
            mediator.addSource(categoryProductParentEntityStruct) { categoryList ->
                categoryProductParentList.postValue(categoryList?.map { CategoryStruct.convert(it) })
            }
        }

    fun getCategoryMarketMediatorList() = categoryMarketMediatorList

    fun getCategoryProductParentMediatorList() = categoryProductParentMediatorList

    /**
     * Top-level categories are requested and saved before sub-categories.
     */
    suspend fun getCategory() {
        try {
            remoteApi.getCategory().transferData<List<CategoryStruct>>()?.let {
                saveCategory(it)
            }
            remoteApi.getSubCategory().transferData<List<CategoryStruct>>()?.let {
                saveCategory(it)
            }
        } catch (e: HttpException) {
            // HTTP failures go to parseError and are not rethrown. Other exceptions propagate to
            // the caller.
            ResponseStruct.parseError(e)
        }
    }

    /**
     * A synchronous query, so it must run on the thread that owns this Realm. Returns null when no
     * row has this id.
     */
    fun findCategory(id: Int): CategoryEntityStruct? {
        return realm.where(CategoryEntityStruct::class.java)
            .equalTo("id", id)
            .findFirst()
    }

    private fun saveCategory(categoryList: List<CategoryStruct>) {
        // The write runs asynchronously, so this returns before the rows are stored.
        realm.executeTransactionAsync { r ->
            r.insertOrUpdate(categoryList.map { CategoryEntityStruct.convert(it) })
        }
    }
}
