/*
 * Builds the settlement view of a shopping cart in a dialog, listing cart items grouped under one
 * label per market and computing the amount to pay. All state lives in the shared
 * ProductViewModel. The cardShopList observer rebuilds the adapter list and writes the formatted
 * sum into the view model's total, and the paymentResult observer opens the returned URL. Every
 * observer is attached in onEveryInitialization before initialSettlement is called.
 */
package com.cyvedor.app.ui.fragment

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentSettlementBinding
import com.cyvedor.app.ui.adapter.ShopCardAdapter
import com.cyvedor.app.ui.templates.MvvmDialogFragment
import com.cyvedor.app.utils.SocialIntent
import com.cyvedor.app.viewModel.ProductViewModel
import java.text.DecimalFormat

class SettlementFragment : MvvmDialogFragment<FragmentSettlementBinding, ProductViewModel>(R.layout.fragment_settlement,
    ProductViewModel::class.java) {

    lateinit var adapter: ShopCardAdapter

    override fun onEveryInitialization(savedBundle: Bundle?) {
        adapter = ShopCardAdapter(data)
        binding.recCardShop.adapter = adapter
        // Observing keeps this MediatorLiveData active so its sources are collected; the callback
        // itself only logs.
        data.cardShopMediatorList.observe(viewLifecycleOwner) {
            Log.d(javaClass.simpleName, "")
        }
        // Example: market A ships for "5000" and holds x (price "10000", delPrice "0", count 2)
        // and y ("5000", "1000", 1), and market B ships for "3000" and holds z ("8000", null, 1).
        // The list becomes Label A, x, y, Label B, z. Shipping gives 8000, items give 20000 + 4000
        // + 8000, and the total is "40,000" plus the currency label.
        data.cardShopList.observe(viewLifecycleOwner) { cardStructList ->
            var data = mutableListOf<ShopCardAdapter.ShopCardTemplateStruct>()
            var decimal = 0
            val nameMarkets = mutableListOf<String?>()
            // one label per market followed by its items; each market's shipping counts once
            cardStructList.forEach{ struct ->
                struct.marketStruct?.run {
                    if (name != null && !nameMarkets.contains(name)) {
                        data.add(ShopCardAdapter.LabelStruct(name!!, shipping!!))
                        nameMarkets.add(name!!)
                        // Filtering the whole list gathers every item of this market even when
                        // items arrive out of order. Items with no market name get no label and
                        // are not listed, but they are still summed below.
                        data.addAll(cardStructList.filter { it.marketStruct?.name?.equals(name) == true })
                        decimal += shipping!!.toInt()
                    }
                }
            }
            adapter.updateCustom(data)
            // price minus discount, times quantity
            cardStructList.forEach { out ->
                decimal += (out.price!!.toInt() -
                        if (out.delPrice.isNullOrEmpty() || out.delPrice.equals("0")) 0 else out.delPrice!!.toInt()) * out.count
            }
            // this.data is the view model; the local list named data shadows it inside this
            // lambda.
            this.data.total.value = getPriceCommaSeparated(decimal)
        }
        data.paymentResult.observe(viewLifecycleOwner) {
            // The cast throws if the hosting activity is not an AppCompatActivity.
            SocialIntent.openUrl(requireActivity() as AppCompatActivity, it)
        }
        data.initialSettlement()
    }

    private fun getPriceCommaSeparated(price: Int): String{
        // The pattern groups digits in threes, using the locale's separator, and the result ends
        // with a fixed currency label.
        return "${DecimalFormat("#,###,###").format(price)} تومان"
    }
}
