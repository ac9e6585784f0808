package com.cyvedor.app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvedor.app.R
import com.cyvedor.app.databinding.ItemMetaOrderBinding
import com.cyvedor.app.databinding.ItemOrderBinding
import com.cyvedor.app.model.remote.domain.MetaOrder
import com.cyvedor.app.model.remote.domain.OrderStruct
import com.cyvedor.app.viewModel.PaymentViewModel

/**
 * One order per row (item_order): title, status, count and total come from the layout bindings,
 * the confirm-delivery button is bound by the layout to data.onConfirmOrder(item), and the order's
 * lines (item.metaOrders) are listed in recMetaOrder by a MetaOrderAdapter.
 */
class OrderAdapter(val paymentViewModel: PaymentViewModel) :
    DefaultDiffAdapter<OrderAdapter.OrderViewHolder, OrderStruct>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding: ItemOrderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_order,
            parent,
            false
        )
        if (binding.recMetaOrder.layoutManager == null) {
            binding.recMetaOrder.layoutManager = LinearLayoutManager(parent.context)
        }
        // The lines are part of the order card; the outer list does the scrolling.
        binding.recMetaOrder.isNestedScrollingEnabled = false
        return OrderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class OrderViewHolder(private val binding: ItemOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(orderStruct: OrderStruct) {
            binding.setItem(orderStruct)
            binding.setData(paymentViewModel)
            binding.executePendingBindings()

            val lines = MetaOrderAdapter(paymentViewModel)
            binding.recMetaOrder.adapter = lines
            lines.updateCustom(orderStruct.metaOrders ?: emptyList())
        }
    }

    /**
     * The lines of one order (item_meta_order): product title, count and price, bound by the
     * layout from item and data.
     */
    class MetaOrderAdapter(val paymentViewModel: PaymentViewModel) :
        DefaultDiffAdapter<MetaOrderAdapter.MetaOrderViewHolder, MetaOrder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MetaOrderViewHolder {
            val binding: ItemMetaOrderBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_meta_order,
                parent,
                false
            )
            return MetaOrderViewHolder(binding)
        }

        override fun onBindViewHolder(holder: MetaOrderViewHolder, position: Int) {
            holder.bind(items[position])
        }

        inner class MetaOrderViewHolder(private val binding: ItemMetaOrderBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(metaOrder: MetaOrder) {
                binding.setItem(metaOrder)
                binding.setData(paymentViewModel)
                binding.executePendingBindings()
            }
        }
    }
}
