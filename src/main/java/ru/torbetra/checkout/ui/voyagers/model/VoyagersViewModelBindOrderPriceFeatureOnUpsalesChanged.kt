/*
 * Suspend callback bound to one order price feature that passes every upsales state it is invoked
 * with straight to that feature's onUpsalesChanged.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.ui.feature.order_price.OrderPriceFeature
import ru.torbetra.checkout.ui.feature.upsales.state.UpsalesFeatureState

internal class VoyagersViewModelBindOrderPriceFeatureOnUpsalesChanged(private val receiver: OrderPriceFeature) :
    suspend (UpsalesFeatureState) -> Unit {
    override suspend fun invoke(upsalesState: UpsalesFeatureState) {
        receiver.onUpsalesChanged(upsalesState)
    }
}
