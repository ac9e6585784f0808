/*
 * Turns a list of MarketStruct into item_market rows: updateCustom from DefaultDiffAdapter swaps
 * in the list, each new row inflates its binding once, and each bind points the layout at one
 * market and at the MarketViewModel shared by every row.
 */
package com.cyvedor.app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyvedor.app.R
import com.cyvedor.app.databinding.ItemMarketBinding
import com.cyvedor.app.model.remote.domain.MarketStruct
import com.cyvedor.app.viewModel.MarketViewModel

/**
 * One market per row (item_market): the market's picture inside its ring and its name. The layout
 * binding calls data.onMarketItemClick(item) when the picture is tapped.
 */
class MarketAdapter(val marketViewModel: MarketViewModel) :
    DefaultDiffAdapter<MarketAdapter.MarketViewHolder, MarketStruct>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketViewHolder {
        // The row is inflated with attachToRoot false, because RecyclerView attaches the view
        // itself.
        val binding: ItemMarketBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_market,
            parent,
            false
        )
        return MarketViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MarketViewHolder, position: Int) {
        // items holds the list last passed to updateCustom, so position indexes straight into it.
        holder.bind(items[position])
    }

    inner class MarketViewHolder(private val binding: ItemMarketBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(marketStruct: MarketStruct) {
            binding.setItem(marketStruct)
            binding.setData(marketViewModel)
            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show the previous market's picture and name.
            binding.executePendingBindings()
        }
    }
}
