/*
 * Suspend block that fetches one market's products for a category and publishes them to
 * productPairList, paired with the category id.
 */
package com.cyvedor.app.viewModel

import com.cyvedor.app.model.remote.domain.ProductStruct
import kotlinx.coroutines.CoroutineScope

internal class LoadMarketProducts(
    private val categoryId: Int,
    private val viewModel: ProductViewModel,
    private val marketId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.productRepository.getProductList(
            marketId,
            if (categoryId == 0)
                null
            else
                categoryId,
            null
        ).apply {
            if (code == 200)
                transferData<List<ProductStruct>>()?.let { productList ->
                    viewModel.productPairList.value = Pair(
                        categoryId,
                        productList
                    )
                }
        }
        // The dialog is hidden even when the code is not 200 or no list came back.
        viewModel.showProgressDialog.value = false
    }
}
