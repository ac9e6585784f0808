/*
 * Shows a market screen made of a banner slider and a list of market items grouped into widgets by
 * category title, optionally limited to one parent category. The fragment attaches the adapter and
 * registers its LiveData observers on the view model first, then calls initMarketFragment to start
 * loading. The slider observer and the adapter update act only once per view setup, guarded by
 * local flags. Auto-sliding stops when the fragment pauses.
 */
package com.cyvedor.app.ui.fragment

import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentMarketBinding
import com.cyvedor.app.model.remote.domain.CollectionStruct
import com.cyvedor.app.model.remote.domain.MarketStruct
import com.cyvedor.app.ui.adapter.MarketWidgetBuilderAdapter
import com.cyvedor.app.ui.customeView.banner.SliderUtils
import com.cyvedor.app.ui.templates.MvvmFragment
import com.cyvedor.app.viewModel.MarketViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The category id passed to the constructor is kept in the fragment arguments, so a fragment the
 * system recreates (through the no-argument constructor) keeps its category.
 */
class MarketFragment(
    categoryId: Int = 0
) : MvvmFragment<FragmentMarketBinding, MarketViewModel>(
    R.layout.fragment_market, MarketViewModel::class.java
) {
    init { arguments = bundleOf("category_id" to categoryId) }
    /**
     * Reads the value stored by the init block under the same key; 0 means no category filter.
     */
    private val categoryId: Int get() = requireArguments().getInt("category_id")

    lateinit var widgetAdapter: MarketWidgetBuilderAdapter

    private val job = Job()
    /**
     * Coroutines run on the main dispatcher, so the launched block may touch the binding and the
     * adapter directly.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    override fun onEveryInitialization(savedInstanceState: Bundle?) {
        widgetAdapter = MarketWidgetBuilderAdapter(data, )
        binding.recMovieWidget.adapter = widgetAdapter

        // Local to this call, so a recreated view starts with a fresh flag and builds its slider
        // again.
        var sliderRefresh = false
        data.sliderMediatorList.observe(viewLifecycleOwner, {
            Log.d(javaClass.simpleName, "sdasdas")
        })
        data.sliderList.observe(viewLifecycleOwner, { slides ->
            if (!sliderRefresh){
                // An empty list leaves the flag unset, so a later non-empty emission can still
                // build the slider.
                if (slides.isNotEmpty()) {
                    sliderRefresh = true
                    sliderUtils = SliderUtils(
                        lifecycle,
                        initDelay = 800,
                        duration = 4000,
                        animationDuration = 500
                    ).apply {
                        load(
                            binding.sliderLayoutFullscreen.viewpagerBanner,
                            binding.sliderLayoutFullscreen.prgBanner,
                            binding.sliderLayoutFullscreen.indicator,
                            slides,
                            childFragmentManager,
                            scaleType = ImageView.ScaleType.FIT_CENTER
                        )
                        setIndicator()
                        autoSlide()
                    }
                }
            }
        })

        var refresh = false
        data.marketMediator.observe(viewLifecycleOwner, Observer {
            Log.d(javaClass.simpleName, "sdad")
        })
        data.marketList.observe(viewLifecycleOwner, Observer {

            scope.launch {
                async {
                    binding.prgLy.hideDialog()
                    val collections: ArrayList<CollectionStruct<MarketStruct>> = ArrayList()

                    // With categoryId 5, only items whose categoryStruct.parent is 5 are kept;
                    // items with a null categoryStruct are dropped.
                    val list = if (categoryId != 0){
                        it?.filter { market -> market.categoryStruct?.parent == categoryId }
                    } else
                        it

                    // Group market items by their category title
                    list?.forEach { marketItem ->
                        var hasList = false
                        // Linear search by title: items titled A, B, A give two collections, A
                        // holding items 1 and 3 and B holding item 2.
                        collections.forEach { collection ->
                            if (marketItem.categoryStruct?.title == collection.title) {
                                if (collection.list == null)
                                    collection.list = ArrayList()
                                collection.list?.add(marketItem)
                                hasList = true
                            }
                        }

                        // An item with a null category title matches no collection and is not
                        // added to a new one, so it never appears.
                        if (!hasList){
                            if (marketItem.categoryStruct?.title != null)
                                collections.add(CollectionStruct(marketItem.categoryStruct?.title!!, arrayListOf(marketItem)))
                        }
                    }

                    // Only the first emission that yields at least one collection reaches the
                    // adapter; later emissions still hide the progress dialog but leave the
                    // widgets unchanged.
                    if (!refresh && collections.size > 0){
                        refresh = true
                        widgetAdapter.updateCustom(collections)
                    }
                }.await()
            }

        })

        // The view model receives null instead of 0 to mean all categories.
        data.initMarketFragment(
            if (categoryId == 0)
                null
            else
                categoryId
        )
    }
    var sliderUtils: SliderUtils? = null
    override fun onPause() {
        super.onPause()
        // sliderUtils stays null until a non-empty slide list arrives, hence the safe call.
        sliderUtils?.stopAutoSlide()
    }

    companion object {
        @JvmStatic
        fun newInstance(category: Int) =
            MarketFragment(category)
    }

    inner class ClickHandler{

    }
}
