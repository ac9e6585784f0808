/*
 * Suspend block that starts a call to the market a product belongs to, looking the market up
 * through ProductViewModel.findMarket.
 */
package com.cyvedor.app.viewModel

import com.cyvedor.app.ApplicationActivity
import com.cyvedor.app.model.remote.domain.ProductStruct
import com.cyvedor.app.utils.SocialIntent
import kotlinx.coroutines.CoroutineScope

internal class CallProductMarket(
    private val product: ProductStruct,
    private val viewModel: ProductViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any missing link (no market id, no market, no tell) ends silently.
        product.marketId?.let { market ->
            viewModel.findMarket(market)?.tell?.let { tell ->
                SocialIntent.openCallIntent(ApplicationActivity.instance, tell)
            }
        }
    }
}
