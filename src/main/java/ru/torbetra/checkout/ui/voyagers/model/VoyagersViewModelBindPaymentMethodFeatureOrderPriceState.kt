/*
 * Suspend callback bound to one payment methods feature that sends each order price state
 * unchanged to handleOrderPriceStateChanged and returns when that call returns.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.ui.feature.order_price.state.OrderPriceState
import ru.torbetra.checkout.ui.feature.payment_method.PaymentMethodsFeature

internal class VoyagersViewModelBindPaymentMethodFeatureOrderPriceState(private val receiver: PaymentMethodsFeature) :
    suspend (OrderPriceState) -> Unit {
    override suspend fun invoke(orderPriceState: OrderPriceState) {
        receiver.handleOrderPriceStateChanged(orderPriceState)
    }
}
