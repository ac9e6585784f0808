/*
 * Shows the shopping cart in a dialog. Each time the view model's card list changes, the items are
 * regrouped under one label row per market and handed to the adapter. A grand total is then
 * written back to the view model's total as formatted text: each market's shipping counted once,
 * plus every item's discounted price times its count.
 */
package com.cyvedor.app.ui.fragment

import android.os.Bundle
import android.util.Log
import com.cyvedor.app.R
import com.cyvedor.app.databinding.FragmentCardShopBinding
import com.cyvedor.app.model.remote.domain.CardShopStruct
import com.cyvedor.app.ui.adapter.ShopCardAdapter
import com.cyvedor.app.ui.templates.MvvmDialogFragment
import com.cyvedor.app.viewModel.ProductViewModel
import java.text.DecimalFormat

class CardShopFragment : MvvmDialogFragment<FragmentCardShopBinding, ProductViewModel>(
    layoutRes = R.layout.fragment_card_shop,
    viewModelClazz = ProductViewModel::class.java
) {

    /**
     * Set in onEveryInitialization from the view model, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ShopCardAdapter

    override fun onEveryInitialization(savedBundle: Bundle?) {
        adapter = ShopCardAdapter(data)
        binding.recCardShop.adapter = adapter
        data.cardShopMediatorList.observe(viewLifecycleOwner) {
            Log.d(javaClass.simpleName, "")
        }
        data.cardShopList.observe(viewLifecycleOwner) { cardList: List<CardShopStruct> ->
            val companyList = mutableListOf<ShopCardAdapter.ShopCardTemplateStruct>()
            // Market names that already have a label. A market's block is emitted only where its
            // name first appears, so blocks keep the order in which markets first occur in
            // cardList.
            val companyNameList = mutableListOf<String>()
            var total = 0
            // Group items under a label per market and add each market's shipping once
            cardList.forEach {
                val marketStruct = it.marketStruct
                if (marketStruct?.name != null && !companyNameList.contains(marketStruct.name)) {
                    // A market with a null shipping throws here, and a shipping not parsed as an
                    // integer fails at toInt below.
                    val marketName = marketStruct.name!!
                    val shipping = marketStruct.shipping!!
                    companyList.add(ShopCardAdapter.LabelStruct(marketName, shipping))
                    companyNameList.add(marketName)
                    val filterItems =
                        cardList.filter { it?.marketStruct?.name == marketName }
                    companyList.addAll(filterItems)
                    // Shipping is added once per distinct market name, not once per item.
                    total += shipping.toInt()
                }

            }
            // Items with a null market or market name never reach the adapter list, yet the next
            // loop still counts them in the total.
            adapter.updateCustom(companyList)
            cardList.forEach {
                // Example: price "1000", delPrice "200" and count 2 add (1000-200)*2 = 1600. With
                // that market's shipping "500", total is 2100 and the text starts with "2,100".
                total += if (it.delPrice.isNullOrEmpty() || it.delPrice == "0") {
                    it.price!!.toInt() * it.count
                } else {
                    (it.price!!.toInt() - it.delPrice!!.toInt()) * it.count
                }
            }
            data.total.value = getPriceCommaSeparated(total)

        }
    }

    private fun getPriceCommaSeparated(price: Int): String {
        // The pattern only groups digits by thousands with commas, and the Int input never has a
        // fraction part.
        val formatter = DecimalFormat("#,###,###")
        return "${formatter.format(price)} تومان"
    }

}
