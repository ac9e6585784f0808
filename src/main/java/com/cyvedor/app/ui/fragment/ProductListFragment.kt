/*
 * Shows one market's products for a single category as grouped widgets, with a description and an
 * auto-sliding banner above them. On each initialization it creates the adapter on the shared view
 * model, asks it to load the market's products, and observes productPairList. Only pairs whose
 * first value equals this fragment's categoryId are turned into title groups and handed to the
 * adapter. That handling also starts watching sliderList so one banner slider is built.
 * initProductListFragment runs after the observer is registered, and onPause stops the auto-slide.
 */
package com.cyvedor.app.ui.fragment

import android.os.Bundle
import android.widget.ImageView
import androidx.core.os.bundleOf

import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentProductListBinding
import com.cyvedor.app.model.remote.domain.CollectionStruct
import com.cyvedor.app.model.remote.domain.ProductStruct
import com.cyvedor.app.ui.adapter.ProductWidgetBuilderAdapter
import com.cyvedor.app.ui.customeView.banner.SliderUtils
import com.cyvedor.app.ui.templates.MvvmFragment
import com.cyvedor.app.viewModel.ProductViewModel

/**
 * Market and category ids come in through the constructor and are kept in the fragment arguments,
 * so a fragment the system recreates (through the no-argument constructor) keeps them.
 */
class ProductListFragment(
    marketId: Int = 0,
    categoryId: Int = 0
) : MvvmFragment<FragmentProductListBinding, ProductViewModel>(
    R.layout.fragment_product_list, ProductViewModel::class.java
) {
    init { arguments = bundleOf("market_id" to marketId, "category_id" to categoryId) }
    /**
     * getInt returns 0 when the key is missing, and init always sets the arguments, so
     * requireArguments does not throw here.
     */
    val marketId: Int get() = requireArguments().getInt("market_id")
    private val categoryId: Int get() = requireArguments().getInt("category_id")

    private lateinit var widgetAdapter: ProductWidgetBuilderAdapter
    var sliderUtils: SliderUtils? = null

    companion object {

        @JvmStatic
        fun newInstance(marketId: Int, categoryId: Int) = ProductListFragment(marketId, categoryId)
    }

    override fun onEveryInitialization(savedInstanceState: Bundle?) {

        widgetAdapter = ProductWidgetBuilderAdapter(data)
        binding.recProductList.adapter = widgetAdapter

        data.initialProductList(marketId)

        data.productPairList.observe(viewLifecycleOwner) {
            // A pair for another category is ignored, and an empty product list returns early, so
            // the adapter keeps what it showed before.
            if (it != null && categoryId == it.first) {
                if (it.second.isEmpty()) return@observe
                // Group products by category title: at most 3 products per group, at most 40 groups
                val finalMap = mutableListOf<CollectionStruct<ProductStruct>>()

                // Example: titles A, A, A, A, B give group A with three products (the fourth is
                // dropped) and group B with one.
                it.second.forEach { product ->
                    var itemExists = false
                    // Every group is checked, but a title only gets a new group when none matches,
                    // so each title appears at most once.
                    finalMap.forEach { collectionStruct ->
                        if (product.categoryStruct?.title == collectionStruct.title) {
                            itemExists = true
                            // A group's list can be null, so it is created here before the size
                            // check and the add.
                            if (collectionStruct.list == null)
                                collectionStruct.list = arrayListOf()
                            val currentList = collectionStruct.list
                            if (currentList != null && currentList.size < 3)
                                collectionStruct.list?.add(product)
                        }
                    }

                    // Once 40 groups exist, products with a new title are dropped, while products
                    // for existing titles are still added up to three.
                    if (!itemExists && finalMap.size < 40) {
                        finalMap.add(
                            CollectionStruct(
                                product.categoryStruct?.title.toString(),
                                arrayListOf(product)
                            )
                        )
                    }
                }

                widgetAdapter.updateCustom(finalMap)

                // The flag is local to this emission, so each matching pair registers a further
                // sliderList observer with its own flag.
                var run = false

                binding.txtDescription.text = data.selectedMarket.value?.content

                data.sliderList.observe(viewLifecycleOwner) { sliderUrls ->
                    if (!run) {
                        // An empty URL list leaves run false, so a later non-empty value can still
                        // build the slider.
                        if (sliderUrls.isNotEmpty()) {
                            run = true
                            // Any earlier slider is stopped before the new one replaces it in
                            // sliderUtils.
                            sliderUtils?.stopAutoSlide()
                            val utils = SliderUtils(lifecycle, 800L, 4000L, 500)

                            utils.load(
                                binding.sliderLayoutFullscreen.viewpagerBanner,
                                binding.sliderLayoutFullscreen.prgBanner,
                                binding.sliderLayoutFullscreen.indicator,
                                sliderUrls,
                                childFragmentManager,
                                ImageView.ScaleType.FIT_CENTER
                            )

                            utils.setIndicator()
                            utils.autoSlide()
                            sliderUtils = utils
                        }
                    }
                }
            }
        }
        // The observer is registered before this call, so it is already in place when the view
        // model posts results.
        data.initProductListFragment(marketId, categoryId)
    }

    override fun onPause() {
        super.onPause()
        // The slider stays in sliderUtils after it is stopped, so a later slider build can stop it
        // again before replacing it.
        sliderUtils?.stopAutoSlide()
    }
}
