/*
 * Shows one product's details, taking the product from the navigation arguments that
 * ProductDetailFragmentArgs decodes. Each initialization binds the item to the layout, looks up
 * the market name for the title, strikes through the price text and, when the product has
 * pictures, builds an image slider that slides by itself. Header buttons open search or the
 * basket, or go back. onPause stops the slider's auto-slide if a slider was created.
 */
package com.cyvedor.app.ui.fragment

import android.graphics.Paint
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentProductDetailBinding
import com.cyvedor.app.ui.customeView.banner.SliderUtils
import com.cyvedor.app.ui.templates.MvvmDialogFragment
import com.cyvedor.app.viewModel.ProductViewModel
import kotlinx.coroutines.launch

class ProductDetailFragment : MvvmDialogFragment<FragmentProductDetailBinding, ProductViewModel>(
    R.layout.fragment_product_detail,
    ProductViewModel::class.java
) {
    /**
     * Assigned only inside the picture branch, so reading it before that branch has run throws.
     */
    lateinit var sliderUtils: SliderUtils
    override fun onEveryInitialization(savedInstanceState: Bundle?) {
        // Without arguments only the click listeners below are set up.
        arguments?.let {
            var item = ProductDetailFragmentArgs.fromBundle(it).item
            data.initialProductList(item.marketId!!)
            // The title is set inside a coroutine launched in the view model's scope, so it can
            // appear after the rest of the layout is bound. An unknown market gives a null name
            // and leaves the title empty.
            data.viewModelScope.launch {
                binding.txtTitle.text = data.findMarket(item.marketId!!)?.name
            }
            binding.apply {
                this.item = item
                txtPrice.apply {
                    // OR-ing keeps the flags already on the text and only adds strike-through.
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }

                item.picture?.let { picture ->
                    sliderUtils = SliderUtils(lifecycle, 800, 4000, 500).apply {
                        // Each picture's url is appended to one fixed base path, so n pictures
                        // give n slider images in the same order.
                        var images = picture.map { "https://shop.example/upload/images/product/" + it.url }
                        load(
                            sliderLayoutFullscreen.viewpagerBanner,
                            sliderLayoutFullscreen.prgBanner,
                            sliderLayoutFullscreen.indicator,
                            images,
                            childFragmentManager,
                            ImageView.ScaleType.FIT_CENTER
                        )
                        // The indicator and auto-slide are started only after load has received
                        // the views and the image list.
                        setIndicator()
                        autoSlide()
                    }
                }
            }
        }
        binding.imgSearch.setOnClickListener {
            findNavController().navigate(R.id.searchFragment)
        }
        binding.frmBasket.setOnClickListener {
            findNavController().navigate(R.id.cardShopFragment)
        }
        binding.imageButtonArrowBack.setOnClickListener {
            findNavController().popBackStack()
        }

    }

    override fun onPause() {
        super.onPause()
        // The slider exists only when the product has pictures
        if (::sliderUtils.isInitialized) {
            sliderUtils.stopAutoSlide()
        }
    }
}
