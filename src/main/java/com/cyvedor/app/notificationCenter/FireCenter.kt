/*
 * Holds app-wide observable channels in one singleton, so any screen or service can post a value
 * and any observer can react without either holding a reference to the other.
 */
package com.cyvedor.app.notificationCenter

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.cyvedor.app.model.remote.domain.CollectionStruct
import com.cyvedor.app.model.remote.domain.MarketStruct
import com.cyvedor.app.model.remote.domain.ProductStruct
import com.hodhod.tv.utils.SingleLiveEvent

object FireCenter {
    val readyToGoProductList = SingleLiveEvent<Pair<MarketStruct, Int>>()

    val readyToGoMoreMarketList = SingleLiveEvent<CollectionStruct<MarketStruct>>()
    val readyToGoMoreProductList = SingleLiveEvent<Pair<CollectionStruct<ProductStruct>, Boolean>>()
    val currentMarket = SingleLiveEvent<MarketStruct>()
    val goToByBundle = SingleLiveEvent<Pair<Int, Bundle>>()
    /**
     * Plain MutableLiveData, so an observer that starts observing late still receives the last
     * posted throwable.
     */
    val coroutineException = MutableLiveData<Throwable>()

    val smsRetriever = SingleLiveEvent<String>()

    val toolbarTile = MutableLiveData<String>()


    val deleteLocalProduct = MutableLiveData<Int>()
    val deleteLocalCardShop = MutableLiveData<Int>()

}
