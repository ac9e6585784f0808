/*
 * Keeps the shopping cart, orders and transactions in a local Realm database and publishes them as
 * LiveData, syncing with a remote API. Each table is read through a live query sorted by id
 * descending, wrapped in LiveRealmResults and added as a source of a MediatorLiveData, whose
 * observer converts entity rows to domain structs and posts them to a plain MutableLiveData list.
 * Writes go through Realm transactions, and the changed query results then flow out through the
 * mediators. Because MediatorLiveData only listens to its sources while it is active, the plain
 * lists update only while something observes the matching mediator.
 */
package com.cyvedor.app.model.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.cyvedor.app.di.CYVEDOR_API_QUALIFIER
import com.cyvedor.app.model.local.entity.CardShopEntityStruct
import com.cyvedor.app.model.local.entity.OrderEntityStruct
import com.cyvedor.app.model.local.entity.TransactionEntityStruct
import com.cyvedor.app.model.remote.domain.CardShopStruct
import com.cyvedor.app.model.remote.domain.OrderStruct
import com.cyvedor.app.model.remote.domain.ResponseStruct
import com.cyvedor.app.model.remote.domain.TransactionStruct
import com.cyvedor.app.model.remote.http.RemoteApi
import com.cyvedor.app.utils.LiveRealmResults
import io.realm.Realm
import io.realm.Sort
import org.koin.core.context.GlobalContext
import retrofit2.HttpException

class PaymentRepository {

    /**
     * Both dependencies are resolved from Koin's global context at construction, so Koin must
     * already be started when this class is created.
     */
    private val remoteApi: RemoteApi = GlobalContext.get().get(CYVEDOR_API_QUALIFIER)

    private val realm: Realm = GlobalContext.get().get()

    private val cardShopEntityStruct: LiveRealmResults<CardShopEntityStruct>
    val cardShopMediatorList: MediatorLiveData<List<CardShopStruct>>

    /**
     * Filled only by the cart mediator's observer; createOrder and getProductCount read its
     * current value, which is null until the first post.
     */
    var cardShopList = MutableLiveData<List<CardShopStruct>>()

    var transactionList = MutableLiveData<List<TransactionStruct>>()

    var orderList = MutableLiveData<List<OrderStruct>>()

    private val transactionEntityStruct: LiveRealmResults<TransactionEntityStruct>

    val transactionMediatorList: MediatorLiveData<List<TransactionStruct>>

    private val orderEntityStruct: LiveRealmResults<OrderEntityStruct>

    val orderMediatorList: MediatorLiveData<List<OrderStruct>>

    init {

        cardShopEntityStruct = LiveRealmResults(
            realm.where(CardShopEntityStruct::class.java)
                .sort("id", Sort.DESCENDING)
                .findAllAsync()
        )
        cardShopMediatorList = MediatorLiveData()
        cardShopMediatorList.addSource(cardShopEntityStruct) {
            // postValue hands the value to the main thread later, so a read of cardShopList.value
            // right after a Realm change can still see the previous list; null results are posted
            // as null.
            cardShopList.postValue(
                it?.map { cartEntityStruct -> CardShopStruct.convert(cartEntityStruct) }
            )
        }

        // Unlike the other two queries this uses findAll, so the results are loaded synchronously
        // while the constructor runs.
        orderEntityStruct = LiveRealmResults(
            realm.where(OrderEntityStruct::class.java)
                .sort("id", Sort.DESCENDING)
                .findAll()
        )
        orderMediatorList = MediatorLiveData()
        orderMediatorList.addSource(orderEntityStruct) {
            orderList.postValue(
                it?.map { orderEntityStruct -> OrderStruct.convert(orderEntityStruct) }
            )
        }

        transactionEntityStruct = LiveRealmResults(
            realm.where(TransactionEntityStruct::class.java)
                .sort("id", Sort.DESCENDING)
                .findAllAsync()
        )
        transactionMediatorList = MediatorLiveData()
        transactionMediatorList.addSource(transactionEntityStruct) {
            transactionList.postValue(
                it?.map { transActionEntityStruct ->
                    TransactionStruct.convert(
                        transActionEntityStruct
                    )
                }
            )
        }
    }

    /**
     * The write runs in a background transaction and the method returns before it commits; the
     * stored rows reach transactionList through the live query.
     */
    fun saveTransactions(transactionList: List<TransactionStruct>) {
        realm.executeTransactionAsync {
            it.insertOrUpdate(transactionList.map { transActionStruct ->
                TransactionEntityStruct.convert(
                    transActionStruct
                )
            })
        }
    }

    private fun saveOrders(orderList: List<OrderStruct>) {
        realm.executeTransactionAsync {
            it.insertOrUpdate(orderList.map { orderStruct ->
                OrderEntityStruct.convert(
                    orderStruct
                )
            })
        }
    }

    /**
     * Runs synchronously: an existing row with the same id gets its count raised by one (2 becomes
     * 3), otherwise the struct is inserted with whatever count it carries.
     */
    fun incrementCountShopCard(cardShopStruct: CardShopStruct) {
        realm.executeTransaction { realm ->
            realm.where(CardShopEntityStruct::class.java)
                .equalTo("id", cardShopStruct.id)
                .findFirst()
                ?.also { it.count++ }
                ?: realm.insertOrUpdate(CardShopEntityStruct.convert(cardShopStruct))
        }
    }

    fun decrementCountShopCard(cardShopStruct: CardShopStruct) {
        realm.executeTransactionAsync { realm ->
            // Remove the item once its count would drop to zero
            realm.where(CardShopEntityStruct::class.java)
                .equalTo("id", cardShopStruct.id)
                .findFirst()?.also {
                    // Count 3 becomes 2, and count 1 removes the row; an id not in the cart
                    // changes nothing.
                    if (it.count > 1) {
                        it.count--
                    } else {
                        it.deleteFromRealm()
                    }
                }
        }
    }

    /**
     * Empties the cart table in a background transaction.
     */
    fun deleteCardShops() {
        realm.executeTransactionAsync {
            it.delete(CardShopEntityStruct::class.java)
        }
    }

    /**
     * Deletes the cart rows of that market (the market the server no longer lists).
     */
    fun deleteCardShops(marketId: Int?) {
        realm.executeTransactionAsync {
            it.where(CardShopEntityStruct::class.java).equalTo("marketEntityStruct.id", marketId)
                .findAll().run {
                    this.deleteAllFromRealm()
                }
        }
    }

    /**
     * Sends the cart as two parallel comma-separated strings; a cart of [id 7 count 2, id 3 count
     * 1] gives products "7,3" and counts "2,1", in the cart list's id-descending order.
     */
    suspend fun createOrder(): ResponseStruct<*>? {
        // Returns null when the cart LiveData has never been posted or the posted list is empty.
        val cardShops = cardShopList.value?.takeIf { it.isNotEmpty() } ?: return null
        var shopId = cardShops[0].id.toString()
        var shopCount = cardShops[0].count.toString()

        // Starts at index 1 because the first item already seeded both strings.
        cardShopList.value?.subList(1, cardShops.size)?.onEach {
            shopId += ",${it.id}"
            shopCount += ",${it.count}"
        }

        shopId.also { shopId ->

            shopCount.also { shopCount ->

                return try {
                    // An HttpException becomes a parsed error response; any other exception
                    // propagates to the caller.
                    remoteApi.order(
                        products = shopId,
                        counts = shopCount,
                        userAgent = "android"
                    )
                } catch (exception: HttpException) {
                    ResponseStruct.parseError(exception)
                }

            }

        }
    }


    /**
     * A null payload saves nothing, and on HTTP failure the parsed error is discarded, so the
     * caller sees no result either way.
     */
    suspend fun getTransaction() {
        try {
            val response = remoteApi.transActionList()
            response.transferData<List<TransactionStruct>>()?.also {
                saveTransactions(it)
            }
        } catch (exception: HttpException) {
            ResponseStruct.parseError<TransactionStruct>(exception)
        }
    }

    /**
     * Mirrors getTransaction for orders, persisting through the private saveOrders.
     */
    suspend fun getOrder() {
        try {
            val response = remoteApi.orderList()

            response.transferData<List<OrderStruct>>()?.also {
                saveOrders(it)
            }
        } catch (exception: HttpException) {
            ResponseStruct.parseError<OrderStruct>(exception)
        }
    }

    /**
     * Scans the last posted cart list and returns the first matching item's count, or 0 when the
     * id is absent or nothing was posted yet.
     */
    fun getProductCount(id: Int): Int {
        cardShopList.value?.onEach {
            if (it.id == id)
                return it.count
        }

        return 0
    }

    /**
     * Unlike the fetch methods, the HTTP error is returned to the caller instead of being dropped.
     */
    suspend fun confirmDelivery(orderId: Int): ResponseStruct<*> {
        return try {
            remoteApi.confirmOrderDelivery(orderId)
        } catch (exception: HttpException) {
            ResponseStruct.parseError<Any>(exception)
        }
    }
}
