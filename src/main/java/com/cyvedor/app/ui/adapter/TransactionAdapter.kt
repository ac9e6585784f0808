/*
 * Lists transactions in a RecyclerView with one data-bound row type: onCreateViewHolder inflates
 * item_transaction and onBindViewHolder passes the item at the position to the holder.
 */
package com.cyvedor.app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyvedor.app.R
import com.cyvedor.app.databinding.ItemTransactionBinding
import com.cyvedor.app.model.remote.domain.TransactionStruct
import com.cyvedor.app.viewModel.PaymentViewModel

class TransactionAdapter(val paymentViewModel: PaymentViewModel) :
    DefaultDiffAdapter<TransactionAdapter.TransactionViewHolder, TransactionStruct>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val binding: ItemTransactionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_transaction,
            parent,
            false
        )
        return TransactionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        holder.bind(items[position] as TransactionStruct)
    }

    inner class TransactionViewHolder(private val binding: ItemTransactionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(transactionStruct: TransactionStruct) {
            binding.item = transactionStruct
            // Every row gets the same PaymentViewModel held by the adapter.
            binding.data = paymentViewModel
            // Forces the bindings to apply at once, so the row shows this transaction before
            // layout instead of a recycled row's old data.
            binding.executePendingBindings()
        }
    }
}
