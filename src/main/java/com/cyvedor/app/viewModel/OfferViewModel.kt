/*
 * Loads the offer screen in one coroutine. It raises `inProgress`, sends a search request,
 * publishes the result, fetches the home slider and then clears `inProgress`. Slider data is
 * exposed from the slider repository that the view model resolves from Koin at construction.
 */
package com.cyvedor.app.viewModel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.cyvedor.app.model.remote.domain.ResponseStruct
import com.cyvedor.app.model.remote.domain.SearchResultStruct
import com.cyvedor.app.model.remote.domain.SliderStruct
import com.cyvedor.app.model.repository.SearchRepository
import com.cyvedor.app.model.repository.SliderRepository
import com.hodhod.tv.utils.SingleLiveEvent
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

class OfferViewModel : ProductViewModel() {
    private val sliderRepository: SliderRepository = GlobalContext.get().get()
    private val searchRepository: SearchRepository = GlobalContext.get().get()

    val sliderMediatorList: MediatorLiveData<List<SliderStruct>> =
        sliderRepository.sliderMediatorList
    val sliderList2: MutableLiveData<List<String>> = sliderRepository.sliderList
    val searchResult: MutableLiveData<SearchResultStruct> = MutableLiveData()
    val inProgress: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>().apply { value = false }

    fun initOfferListFragment() {
        scope.launch {
            inProgress.value = true

            // An empty query, not a map search, is sent to fetch the offer listing; the response is cast
            // to the expected result type.
            val searchResponse: ResponseStruct<SearchResultStruct> =
                searchRepository.search(
                    searchQuery = "",
                    isMap = null
                ) as ResponseStruct<SearchResultStruct>

            // Only a 200 response with non-null transferred data replaces `searchResult`. Any
            // other code keeps the previous result, but the slider fetch and clearing the progress
            // flag still run.
            if (searchResponse.code == 200) {
                val searchResultStruct: SearchResultStruct? =
                    searchResponse.transferData()
                searchResultStruct?.let { searchResult.value = searchResultStruct }
            }
            sliderRepository.fetchHomeSlider()
            inProgress.value = false
        }
    }
}
