/*
 * Declares everything TutuPointsFeature reacts to: UI clicks, explicit refreshes and changes in
 * login, order price and payment option state.
 */
package ru.torbetra.checkout.ui.feature.tutu_points.intent

import ru.torbetra.checkout.ui.feature.order_price.state.OrderPriceState
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOptionFeatureState

/** Интенты [TutuPointsFeature]. */
internal interface TutuPointsIntents : TutuPointsUiCallbacks {
    /**
     * Reloads the points from the repository.
     */
    fun refresh()

    fun handleLoginStateChanged(loginFeatureState: Boolean)
    fun handleOrderPriceStateChanged(state: OrderPriceState)
    fun handlePaymentOptionChanged(paymentOptionFeatureState: PaymentOptionFeatureState)
}
