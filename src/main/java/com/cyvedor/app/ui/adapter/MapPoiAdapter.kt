package com.cyvedor.app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyvedor.app.R
import com.cyvedor.app.databinding.ItemMapSearchBinding
import com.cyvedor.app.model.remote.domain.MarketStruct
import com.cyvedor.app.viewModel.MarketViewModel

/**
 * The market cards above the map search (item_map_search): name, distance from the last known
 * location, description, credit in that market, and buttons for directions, the shop, a call and
 * the messenger, all bound by the layout to the item and data variables.
 *
 * MapSearchFragment reads the card at a scroll position from its search result list, so callers
 * must pass the markets in that list's order.
 */
class MapPoiAdapter(val marketViewModel: MarketViewModel) :
    DefaultDiffAdapter<MapPoiAdapter.MapPoiViewHolder, MarketStruct>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapPoiViewHolder {
        val binding: ItemMapSearchBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_map_search,
            parent,
            false
        )
        return MapPoiViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MapPoiViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class MapPoiViewHolder(private val binding: ItemMapSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(marketStruct: MarketStruct) {
            binding.setItem(marketStruct)
            binding.setData(marketViewModel)
            binding.executePendingBindings()
        }
    }
}
