/*
 * Lists the products of one category, optionally limited to a single market. The fragment reads
 * categoryId and marketId, asks ProductViewModel to load products for them, and filters every
 * emitted product list into a ProductAdapter. The title comes from the first emitted item. The
 * search, basket and back buttons navigate. With no arguments, only the empty adapter is attached.
 */
package com.cyvedor.app.ui.fragment

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentAllProductListBinding
import com.cyvedor.app.ui.adapter.ProductAdapter
import com.cyvedor.app.ui.templates.MvvmDialogFragment
import com.cyvedor.app.viewModel.ProductViewModel

class AllProductListFragment :
    MvvmDialogFragment<FragmentAllProductListBinding, ProductViewModel>(
        R.layout.fragment_all_product_list,
        ProductViewModel::class.java
    ) {

    override fun onEveryInitialization(savedBundle: Bundle?) {
        val adapter = ProductAdapter(data)
        binding.recProductList.adapter = adapter
        this.adapter = adapter
        arguments?.let {
            val args = AllProductListFragmentArgs.fromBundle(it)

            data.AllproductPairList.observe(viewLifecycleOwner, { list ->
                binding.txtTitle.text = list.firstOrNull()?.categoryStruct?.title

                // a marketId of -1 means products of every market are shown
                val newList = list.filter {
                    (args.marketId == -1 || it.marketId == args.marketId) &&
                            it.categoryStruct?.id == args.categoryId
                }
                this.adapter.updateCustom(newList)
            })

            data.initAllProduct(args.marketId, args.categoryId)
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
    }

    /**
     * Assigned at the start of onEveryInitialization, before the observer that calls updateCustom
     * on it is registered.
     */
    private lateinit var adapter: ProductAdapter
}
