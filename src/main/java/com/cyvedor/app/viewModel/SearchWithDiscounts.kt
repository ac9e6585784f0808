/*
 * Suspend block that runs a search, merges the discounts from userRepository into the found
 * markets and posts the result to searchResult, with inProgress true meanwhile.
 */
package com.cyvedor.app.viewModel

import com.cyvedor.app.model.remote.domain.DiscountStruct
import com.cyvedor.app.model.remote.domain.SearchResultStruct
import kotlinx.coroutines.CoroutineScope

internal class SearchWithDiscounts(
    private val viewModel: BottomViewModel,
    private val q: String,
    private val isMap: Boolean?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.inProgress.value = true
        // The discount request always goes out, and its code is never checked before its data is
        // read.
        val discount = viewModel.userRepository.getDiscount()
        val response = viewModel.searchRepository.search(
            searchQuery = q,
            isMap = isMap
        )
        if (response.code == 200){
            // Attach each discount to the market it belongs to before publishing the result
            response.transferData<SearchResultStruct?>()?.apply {
                // Discounts for absent markets are skipped; several for one market leave the last.
                discount.transferData<List<DiscountStruct>?>()?.forEach { discountStruct ->
                    marketList
                        ?.firstOrNull { it.id == discountStruct.marketId }
                        ?.apply { this.discountStruct = discountStruct }
                }
            }?.let {
                viewModel.searchResult.postValue(it)
            }
        }
        viewModel.inProgress.value = false
    }
}
