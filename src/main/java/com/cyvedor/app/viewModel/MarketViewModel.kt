/*
 * Backs a market listing screen. It exposes market and slider LiveData taken from the repositories
 * when the view model is built, fills them on request inside `scope`, and turns taps on a market
 * into navigation events or external intents. All three repositories are resolved from Koin's
 * global context as fields initialise, so Koin must be started before this class is created. The
 * contact actions go through `SocialIntent` with `ApplicationActivity.instance` as the context.
 */
package com.cyvedor.app.viewModel

import android.location.Location
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.cyvedor.app.ApplicationActivity
import com.cyvedor.app.model.remote.domain.CollectionStruct
import com.cyvedor.app.model.remote.domain.MarketStruct
import com.cyvedor.app.model.remote.domain.SliderStruct
import com.cyvedor.app.model.repository.MarketRepository
import com.cyvedor.app.model.repository.SliderRepository
import com.cyvedor.app.model.repository.UserRepository
import com.cyvedor.app.notificationCenter.FireCenter
import com.cyvedor.app.utils.SocialIntent
import com.hodhod.tv.utils.SingleLiveEvent
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

class MarketViewModel : ScopeViewModel() {
    private val sliderRepository: SliderRepository = GlobalContext.get().get()
    private val marketRepository: MarketRepository = GlobalContext.get().get()
    private val userRepository: UserRepository = GlobalContext.get().get()

    val marketMediator: MediatorLiveData<List<MarketStruct>> =
        marketRepository.marketMediatorList
    val marketList: MutableLiveData<List<MarketStruct>> = marketRepository.marketRegisterList

    val sliderMediatorList: MediatorLiveData<List<SliderStruct>> =
        sliderRepository.sliderMediatorList
    val sliderList: MutableLiveData<List<String>> = sliderRepository.sliderList
    val inProgress: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }

    /**
     * Each field starts as an empty string rather than null, so a binding that reads it before any
     * value is set gets a non-null string.
     */
    val name: ObservableField<String> = ObservableField<String>().apply { set("") }
    val phone: ObservableField<String> = ObservableField<String>().apply { set("") }
    val address: ObservableField<String> = ObservableField<String>().apply { set("") }
    val avatar: ObservableField<String> = ObservableField<String>().apply { set("") }

    /**
     * `parentCategoryId` may be null and is passed unchanged to the market request. Within the one
     * coroutine the market request is made before the home slider fetch.
     */
    fun initMarketFragment(parentCategoryId: Int?) {
        scope.launch {
            marketRepository.getMarket(parentCategoryId = parentCategoryId)
            sliderRepository.fetchHomeSlider()
        }
    }


    fun onMarketItemClick(marketStruct: MarketStruct) {
        // A market without a category or category id publishes nothing, so the tap is ignored.
        marketStruct.categoryStruct?.id?.let {
            FireCenter.readyToGoProductList.value =
                Pair(marketStruct, it)
        }
    }

    /**
     * The phone string goes to the call intent as given, with no format check here.
     */
    fun onCallClicked(phone: String) {
        SocialIntent.openCallIntent(ApplicationActivity.instance, phone)
    }

    /**
     * Opens the messenger only when the market has both a name and a whatsapp value; if either is
     * null, nothing happens.
     */
    fun onMessengerClicked(market: MarketStruct) {
        market.name?.let {
            market.whatsapp?.let { it1 ->
                SocialIntent.startMessengerForSupport(
                    ApplicationActivity.instance,
                    it,
                    it1
                )
            }
        }
    }

    /**
     * Latitude, longitude and name are passed to the direction intent exactly as stored on the
     * market, with no checks here.
     */
    fun onDirectionClicked(marketStruct: MarketStruct) {
        SocialIntent.direction(
            ApplicationActivity.instance,
            marketStruct.lat,
            marketStruct.lng,
            marketStruct.name
        )
    }

    /**
     * Because of type erasure, the cast checks only that the value is a `CollectionStruct`. Its
     * element type is not checked when the event is published.
     */
    fun onMoreMarketClick(collectionStruct: CollectionStruct<*>) {
        FireCenter.readyToGoMoreMarketList.value = collectionStruct as CollectionStruct<MarketStruct>
    }

    /**
     * Returns null when the repository has no last location. Otherwise it copies only latitude and
     * longitude into a fresh `Location`, leaving every other field at its default.
     */
    fun getLastLocation(): Location? {
        return userRepository.getLastLocation()?.run {
            Location("").apply {
                latitude = this@run.latitude
                longitude = this@run.longitude
            }
        }
    }
}
