/*
 * Puts a shop name and number into the fragment view model's pending fields, then calls its
 * registerMarket.
 */
package com.cyvedor.app.ui.fragment

internal class RegisterMarketAction(private val fragment: MapSearchFragment) :
    Function2<String, String, Unit> {
    override fun invoke(storeName: String, storeNumber: String) {
        fragment.data.pendingName = storeName
        fragment.data.pendingNumber = storeNumber
        fragment.data.registerMarket()
    }
}
