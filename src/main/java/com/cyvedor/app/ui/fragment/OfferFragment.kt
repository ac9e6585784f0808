/*
 * Builds an offers screen from view-model data: the first non-empty slider list becomes an
 * auto-sliding banner, and each search result is grouped by category title into collections for a
 * product widget adapter. onEveryInitialization sets up the adapter and observers, then calls
 * initOfferListFragment last. The slider is kept in a field so onPause can stop its auto-slide.
 */
package com.cyvedor.app.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentOfferBinding
import com.cyvedor.app.model.remote.domain.CollectionStruct
import com.cyvedor.app.model.remote.domain.ProductStruct
import com.cyvedor.app.ui.adapter.ProductWidgetBuilderAdapter
import com.cyvedor.app.ui.customeView.banner.SliderUtils
import com.cyvedor.app.ui.templates.MvvmFragment
import com.cyvedor.app.viewModel.OfferViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class OfferFragment :
    MvvmFragment<FragmentOfferBinding, OfferViewModel>(R.layout.fragment_offer, OfferViewModel::class.java) {

    /**
     * Stays null until a non-empty slider list arrives, so onPause must allow for it being absent.
     */
    internal var sliderUtils: SliderUtils? = null
    internal lateinit var widgetAdapter: ProductWidgetBuilderAdapter

    private val job = Job()
    /**
     * The Main dispatcher means the grouping work launched below runs on the UI thread, where it
     * may touch views and the adapter.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    @SuppressLint("FragmentLiveDataObserve")
    override fun onEveryInitialization(savedBundle: Bundle?) {
        // This flag is local to each call, so each initialization builds the banner at most once.
        // An empty list leaves it unset, which lets a later non-empty emission still build the
        // banner.
        var isSliderLoaded = false
        data.sliderList2.observe(viewLifecycleOwner) {
            if (isSliderLoaded) return@observe

            if (it.isNotEmpty()) {
                isSliderLoaded = true
                sliderUtils = SliderUtils(lifecycle, 800, 4_000, 500).apply {
                    load(
                        binding.sliderLayoutFullscreen.viewpagerBanner,
                        binding.sliderLayoutFullscreen.prgBanner,
                        binding.sliderLayoutFullscreen.indicator,
                        it, childFragmentManager, ImageView.ScaleType.FIT_CENTER
                    )
                    setIndicator()
                    autoSlide()
                }
            }
        }

        data.sliderMediatorList.observe(viewLifecycleOwner) {
            Log.d(this.javaClass.simpleName, "sdasdas")
        }

        // This is assigned to the field before the searchResult observer is registered, because
        // the grouping code reads widgetAdapter.
        val adapter = ProductWidgetBuilderAdapter(data, false)
        binding.recProductList.adapter = adapter
        widgetAdapter = adapter

        data.searchResult.observe(viewLifecycleOwner) {
            scope.launch {
                async {
                    // The progress indicator is hidden on every result, including an empty one
                    // that returns right after.
                    binding.prgLy.hideDialog()

                    if (it.productList.isEmpty()) return@async
                    // Group the products into collections by category title
                    val temp = arrayListOf<CollectionStruct<ProductStruct>>()

                    // Each product is checked against every collection built so far. For example,
                    // products A (Shoes), B (Bags) and C (Shoes) yield [Shoes: A, C] and [Bags:
                    // B], in order of first appearance.
                    it.productList.forEach { productStruct ->
                        var isExist: Boolean = false
                        temp.forEach { collection ->
                            if (productStruct.categoryStruct?.title == collection.title) {
                                if (collection.list == null) {
                                    collection.list = arrayListOf()
                                }
                                collection.list?.add(productStruct)
                                isExist = true
                            }
                        }

                        // Collection titles are never null, so a product with a null category or
                        // title matches none of them. Such products are not added here either, so
                        // they are left out.
                        if (!isExist) {
                            if (productStruct.categoryStruct != null) {
                                if (productStruct.categoryStruct?.title != null) {
                                    val collection =
                                        CollectionStruct(
                                            productStruct.categoryStruct?.title.toString(),
                                            arrayListOf(productStruct)
                                        )
                                    temp.add(collection)
                                }
                            }
                        }
                    }

                    // The adapter receives the whole grouped list, while an empty result leaves
                    // the adapter untouched because of the early return.
                    widgetAdapter.updateCustom(temp)
                }.await()
            }
        }
        data.initOfferListFragment()

    }

    override fun onPause() {
        super.onPause()
        // The ?. call does nothing when no banner was built.
        sliderUtils?.stopAutoSlide()
    }

}
