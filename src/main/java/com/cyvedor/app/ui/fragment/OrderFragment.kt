/*
 * Shows the view model's orders in a dialog through an OrderAdapter, with an empty-state image
 * when there are none. The adapter and observers are set up before initOrderFragment is called.
 */
package com.cyvedor.app.ui.fragment

import android.os.Bundle
import android.util.Log
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentOrderBinding
import com.cyvedor.app.messenger.bindingAdapters.gone
import com.cyvedor.app.messenger.bindingAdapters.visible
import com.cyvedor.app.ui.adapter.OrderAdapter
import com.cyvedor.app.ui.templates.MvvmDialogFragment
import com.cyvedor.app.viewModel.PaymentViewModel
import java.text.DecimalFormat

class OrderFragment :
    MvvmDialogFragment<FragmentOrderBinding, PaymentViewModel>(R.layout.fragment_order, PaymentViewModel::class.java) {

    lateinit var orderAdapter: OrderAdapter

    override fun onEveryInitialization(savedBundle: Bundle?) {

        val adapter = OrderAdapter(data)
        binding.recOrder.adapter = adapter
        orderAdapter = adapter

        data.orderMediatorList.observe(viewLifecycleOwner) {
            Log.d(this.javaClass.simpleName, "sdadasd")
        }

        // Each emission replaces the adapter's content and toggles the image to match. For
        // example, zero orders shows the image, and a later emission of three hides it.
        data.orderList.observe(viewLifecycleOwner) {
            orderAdapter.updateCustom(it)

            if (it.isEmpty()) {
                binding.imgEmpty.visible()
            } else binding.imgEmpty.gone()
        }

        data.initOrderFragment()
    }

    private fun getPriceCommaSeparated(price: Int): String {
        return DecimalFormat("#,###,###").format(price) + " " + "تومان"
    }

}
