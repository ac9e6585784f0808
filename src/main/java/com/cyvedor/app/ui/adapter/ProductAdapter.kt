package com.cyvedor.app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyvedor.app.R
import com.cyvedor.app.databinding.ItemProductBinding
import com.cyvedor.app.model.remote.domain.ProductStruct
import com.cyvedor.app.viewModel.ProductViewModel

/**
 * One product card per row (item_product): picture, title, prices and an add-to-cart button, all
 * bound by the layout from the item and data variables. Tapping the card opens the product
 * through data.onProductItemClicked(item).
 */
class ProductAdapter(val productViewModel: ProductViewModel) :
    DefaultDiffAdapter<ProductAdapter.ProductViewHolder, ProductStruct>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding: ItemProductBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_product,
            parent,
            false
        )
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ProductViewHolder(private val binding: ItemProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(productStruct: ProductStruct) {
            binding.setItem(productStruct)
            binding.setData(productViewModel)
            binding.executePendingBindings()
            // Set after the bindings ran, so this card-level listener is the one that stays.
            binding.root.setOnClickListener { productViewModel.onProductItemClicked(productStruct) }
        }
    }
}
