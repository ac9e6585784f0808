/*
 * Caches home slider items in Realm and exposes them as LiveData. An async Realm query, wrapped as
 * LiveData, is a source of sliderMediatorList, and its callback maps entities to SliderStruct and
 * posts them to sliderList as strings. fetchHomeSlider loads remote data and replaces the stored
 * rows.
 */
package com.cyvedor.app.model.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.cyvedor.app.di.CYVEDOR_API_QUALIFIER
import com.cyvedor.app.model.local.entity.SliderEntityStruct
import com.cyvedor.app.model.remote.domain.SliderStruct
import com.cyvedor.app.model.remote.http.RemoteApi
import com.cyvedor.app.utils.LiveRealmResults
import io.realm.Realm
import org.koin.core.context.GlobalContext

class SliderRepository {

    private val remoteApi: RemoteApi
    private val realm: Realm
    private val sliderEntityStruct: LiveRealmResults<SliderEntityStruct>

    var sliderList: MutableLiveData<List<String>>

    val sliderMediatorList: MediatorLiveData<List<SliderStruct>>

    init {
        remoteApi = GlobalContext.get()
            .get(CYVEDOR_API_QUALIFIER)
        realm = GlobalContext.get().get()

        val localResult = realm.where(SliderEntityStruct::class.java).findAllAsync()
        sliderEntityStruct = LiveRealmResults(localResult)

        sliderList = MutableLiveData()
        sliderMediatorList = MediatorLiveData<List<SliderStruct>>().apply {
            // The mediator observes this source only while it has an active observer, so
            // sliderList receives values only then; the mediator's own value is never set here.
            addSource(sliderEntityStruct) { data ->
                data?.map { SliderStruct.convert(it) }.let {
                    sliderList.postValue(SliderStruct.convertToStrArray(it?.toTypedArray()))
                }
            }
        }
    }


    suspend fun fetchHomeSlider() {
        remoteApi.slider()?.let {
            // Non-200 or null responses leave the stored rows untouched.
            if (it.code == 200) {
                it.transferData()?.let { slider ->
                    saveSlider(slider)
                }
            }
        }
    }

    private fun saveSlider(slider: List<SliderStruct>) {
        // The deletion commits synchronously before the async insert, so observers can briefly see
        // an empty list.
        realm.executeTransaction {
            realm.delete(SliderEntityStruct::class.java)
        }

        realm.executeTransactionAsync {
            val sliderEntity = slider.map { item -> SliderEntityStruct.convert(item) }
            it.insertOrUpdate(sliderEntity)
        }
    }
}
