/*
 * Lists market categories and binds each CategoryStruct, through data binding, with the shared
 * MarketViewModel so the row layout can read both. Rows take their CategoryStruct by position from
 * the base adapter's getItems() list, and each holder is inflated from item_category.
 */
package com.cyvedor.app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyvedor.app.R
import com.cyvedor.app.databinding.ItemCategoryBinding
import com.cyvedor.app.model.remote.domain.CategoryStruct
import com.cyvedor.app.viewModel.MarketViewModel

class CategoryAdapter constructor(val marketViewModel: MarketViewModel) : DefaultDiffAdapter<CategoryAdapter.CategoryViewHolder,CategoryStruct>() {


    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(getItems()[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_category,
                parent, false
        ) as ItemCategoryBinding
        return CategoryViewHolder(binding)
    }

    inner class CategoryViewHolder(private val binding:ItemCategoryBinding ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * executePendingBindings applies the new values at once, so a recycled row does not
         * briefly show its previous category until the next frame.
         */
        fun bind(categoryStruct: CategoryStruct) {
            binding.item=categoryStruct
            binding.data=marketViewModel
            binding.executePendingBindings()
        }

    }

}
