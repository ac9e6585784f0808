package com.cyvedor.app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvedor.app.R
import com.cyvedor.app.databinding.ItemProductWidgetBuilderBinding
import com.cyvedor.app.model.remote.domain.CollectionStruct
import com.cyvedor.app.model.remote.domain.ProductStruct
import com.cyvedor.app.viewModel.ProductViewModel

/**
 * One row per product category (item_product_widget_builder): the category title, a "more" link
 * and a horizontal list of that category's products, shown by an inner ProductAdapter.
 *
 * filterMarket is handed to data.onMoreProductClick: true (a market's own product list) limits the
 * "more" list to that market, false (the offers feed) shows the category across all markets.
 */
class ProductWidgetBuilderAdapter(
    val productViewModel: ProductViewModel,
    val filterMarket: Boolean = true
) : DefaultDiffAdapter<ProductWidgetBuilderAdapter.WidgetViewHolder, CollectionStruct<*>>() {

    /** The inner lists share one pool, so product cards are reused across rows. */
    private val sharedPool = RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetViewHolder {
        val binding: ItemProductWidgetBuilderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_product_widget_builder,
            parent,
            false
        )
        binding.recProductList.setRecycledViewPool(sharedPool)
        if (binding.recProductList.layoutManager == null) {
            binding.recProductList.layoutManager =
                LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        }
        return WidgetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WidgetViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class WidgetViewHolder(private val binding: ItemProductWidgetBuilderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(collection: CollectionStruct<*>) {
            binding.setItem(collection)
            binding.setData(productViewModel)
            binding.setFilterMarket(filterMarket)
            binding.executePendingBindings()
            binding.txtMore.setOnClickListener {
                productViewModel.onMoreProductClick(collection, filterMarket)
            }

            // A fresh inner adapter per bind: a recycled row never animates from another
            // category's products to this one's.
            val inner = ProductAdapter(productViewModel)
            binding.recProductList.adapter = inner
            inner.updateCustom(collection.list?.filterIsInstance<ProductStruct>() ?: emptyList())
        }
    }
}
