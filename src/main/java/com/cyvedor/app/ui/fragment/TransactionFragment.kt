/*
 * Shows a list of transactions in a dialog fragment backed by a payment view model. On each
 * initialization it has the view model prepare itself, hands it to the list adapter, then observes
 * two live lists for the view's lifetime. Each new transaction list goes into the adapter and
 * toggles an empty-state image.
 */
package com.cyvedor.app.ui.fragment

import android.os.Bundle
import android.util.Log
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentTransactionBinding
import com.cyvedor.app.messenger.bindingAdapters.gone
import com.cyvedor.app.messenger.bindingAdapters.visible
import com.cyvedor.app.ui.adapter.TransactionAdapter
import com.cyvedor.app.ui.templates.MvvmDialogFragment
import com.cyvedor.app.viewModel.PaymentViewModel
import java.text.DecimalFormat

class TransactionFragment : MvvmDialogFragment<FragmentTransactionBinding, com.cyvedor.app.viewModel.PaymentViewModel>(
    R.layout.fragment_transaction, com.cyvedor.app.viewModel.PaymentViewModel::class.java
) {

    private lateinit var transactionAdapter: TransactionAdapter

    override fun onEveryInitialization(savedBundle: Bundle?) {
        data.initTransactionFragment()

        // The adapter is created and attached before the observers below, so the first list they
        // emit never finds the lateinit field unset.
        transactionAdapter = TransactionAdapter(data).also {
            binding.recTransaction.adapter = it
        }

        data.transactionMediatorList.observe(viewLifecycleOwner) {
            Log.d(this::class.java.simpleName, "sdsdad")
        }

        data.transactionList.observe(viewLifecycleOwner) {
            transactionAdapter.updateCustom(it)
            if (it.isEmpty()) binding.imgEmpty.visible() else binding.imgEmpty.gone()
        }
    }

    /**
     * Groups digits in threes, so 1234567 becomes 1,234,567 using the default locale's separator,
     * then appends a fixed currency suffix.
     */
    private fun getPriceCommaSeparated(price: Int): String {
        val decimalFormat = DecimalFormat("#,###,###")
        val formattedString = decimalFormat.format(price)

        return "$formattedString تومان"

    }
}
