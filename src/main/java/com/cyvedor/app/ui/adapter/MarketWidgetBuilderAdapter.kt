package com.cyvedor.app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvedor.app.R
import com.cyvedor.app.databinding.ItemMarketWidgetBuilderBinding
import com.cyvedor.app.model.remote.domain.CollectionStruct
import com.cyvedor.app.model.remote.domain.MarketStruct
import com.cyvedor.app.viewModel.MarketViewModel

/**
 * One row per market category (item_market_widget_builder): the category title, a "more" link
 * (bound by the layout to data.onMoreMarketClick(item)) and a horizontal list of that category's
 * markets, shown by an inner MarketAdapter.
 *
 * Rows are CollectionStruct<*> so that lists of CollectionStruct<MarketStruct> can be passed to
 * updateCustom; entries of the collection that are not MarketStruct are skipped.
 */
class MarketWidgetBuilderAdapter(val marketViewModel: MarketViewModel) :
    DefaultDiffAdapter<MarketWidgetBuilderAdapter.WidgetViewHolder, CollectionStruct<*>>() {

    /** The inner lists share one pool, so market rows scrolled out of one row are reused in another. */
    private val sharedPool = RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetViewHolder {
        val binding: ItemMarketWidgetBuilderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_market_widget_builder,
            parent,
            false
        )
        binding.recMovieWidget.setRecycledViewPool(sharedPool)
        if (binding.recMovieWidget.layoutManager == null) {
            binding.recMovieWidget.layoutManager =
                LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        }
        return WidgetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WidgetViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class WidgetViewHolder(private val binding: ItemMarketWidgetBuilderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(collection: CollectionStruct<*>) {
            binding.setItem(collection)
            binding.setData(marketViewModel)
            binding.executePendingBindings()

            // A fresh inner adapter per bind: a recycled row never animates from another
            // category's markets to this one's.
            val inner = MarketAdapter(marketViewModel)
            binding.recMovieWidget.adapter = inner
            inner.updateCustom(collection.list?.filterIsInstance<MarketStruct>() ?: emptyList())
        }
    }
}
